/*
 * Holds the current SimpleVideoBean in a process-wide singleton beside market-list hooks that
 * accept a nullable MarketList.
 */
package video

import com.hnly.cyhbt.entity.MarketList
import com.hnly.cyhbt.entity.SimpleVideoBean

/**
 * 视频状态管理
 */
object VideoState {
    var currentVideo: SimpleVideoBean? = null
    
    fun onMarketListLoaded(marketList: MarketList?) {
    }
    
    fun onMarketListRefreshed(marketList: MarketList?) {
    }
    
    fun onMarketListFailed(marketList: MarketList?) {
    }
    
    fun onMarketListUpdated(marketList: MarketList?) {
    }
}
