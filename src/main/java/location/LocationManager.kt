/*
 * Wraps one location client in a process-wide singleton that caches the last good fix and passes
 * it to registered observers. startLocation stops any earlier client, creates a new one, registers
 * the shared LocationListener, applies configureClient's options and starts it; configureClient
 * acts only on an existing client, so it must run after construction. Each callback stores the fix
 * on success, stops the client, then notifies observers, which unsubscribe by returning true. The
 * getters and currentAddress keep the last successful values and stay 0.0 and empty until one
 * arrives.
 */
package location

import logging.Logger
import locationsdk.BaseLocationListener
import locationsdk.LocationClient
import locationsdk.LocationResult

import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption
import com.hnly.cyhbt.application.App

/**
 * 定位管理器
 */

object LocationManager {

    private var locationClient: LocationClient? = null

    private var locationFailed = false

    private var currentLatitude: Double = 0.0

    private var currentLongitude: Double = 0.0

    @JvmField
    var currentAddress: String = ""

    var locationResult: LocationResult? = null

    private val mLocationObservers = mutableListOf<LocationObserver>()

    // 定位监听
    private val mLocationListener = LocationListener()

    fun configureClient() {
        val option = LocationClientOption()

        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving) // 设置定位模式
        option.vYFOs(true)
        option.YJ8abxx("bd09ll") // 设置坐标类型
        option.f7cKWf(0)
        option.IgrCWRDA7B(true)
        option.cmVC3V3s(true)
        option.iAhC8sM(false)
        option.wATaGkd4(true)
        option.tsM5DV(1000 * 60 * 5)
        option.SylYTG(false)

        locationClient?.setLocOption(option)
    }

    // 百度定位回调监听
    class LocationListener : BaseLocationListener() {

        override fun onReceiveLocation(location: BDLocation) {
            val lat = location.VQsw0gjel()
            val lng = location.zGt2P2xQs()
            val errorCode = location.s1Y2vn62w()

            // A latitude of Double.MIN_VALUE marks a failed fix; the cached values are left as
            // they were, so observers still get the previous fix, or 0.0, 0.0 if none came.
            when (lat) {
                Double.MIN_VALUE -> {
                    locationFailed = true
                    Logger.error("定位失败, 错误码:$errorCode")
                }

                else -> {
                    currentLatitude = lat
                    currentLongitude = lng
                    locationResult = location.nI8cvYQG()
                    // A null address keeps the earlier currentAddress instead of clearing it.
                    locationResult?.address?.let { currentAddress = it }
                    locationFailed = false
                    // One good fix ends the session; another fix needs a new startLocation call.
                    stopLocation()
                }
            }
            // 倒序遍历，回调返回 true 的监听者在遍历中移除
            with(mLocationObservers) {
                for (index in indices.reversed()) {
                    val observer = this[index]
                    // The last argument is true when the error code is 62 or both cached
                    // coordinates are exactly 0.0, e.g. a failure before any successful fix.
                    if (observer.onLocationChanged(
                            currentLatitude, currentLongitude, currentAddress,
                            errorCode == 62 || (currentLatitude == 0.0 && currentLongitude == 0.0)
                        )
                    ) {
                        this.remove(observer)
                    }
                }
            }
        }
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        locationClient?.run {
            this.stop()
            // With the reference cleared, a second stopLocation does nothing and configureClient
            // has no client to configure.
            locationClient = null
        }
    }

    fun startLocation(): LocationManager {
        try {
            stopLocation()
            //初始化定位
            locationClient = LocationClient(App.getContext())
            // 设置定位监听
            locationClient?.registerLocationListener(mLocationListener)
            // 初始化配置
            configureClient()
            // 开启定位
            locationClient?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns the singleton so calls can chain, e.g. startLocation().addObserver(o).
        return this
    }

    fun getCurrentLatitude(): Double {
        return currentLatitude
    }

    fun getCurrentLongitude(): Double {
        return currentLongitude
    }

    fun addObserver(observer: LocationObserver?) {
        observer ?: return
        // Duplicates are ignored, so each observer is called at most once per callback.
        if (!mLocationObservers.contains(observer)) {
            mLocationObservers.add(observer)
        }
    }

    fun clearObservers() {
        try {
            mLocationObservers.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 定位监听者
     */
    interface LocationObserver {
        fun onLocationChanged(
            latitude: Double,
            longitude: Double,
            address: String,
            isSimulated: Boolean
        ): Boolean
    }
}
