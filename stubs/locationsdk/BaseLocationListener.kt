// Stand-in for the location SDK (a device service): the listener that LocationClient calls.
package locationsdk

import com.baidu.location.BDLocation

abstract class BaseLocationListener {
    abstract fun onReceiveLocation(location: BDLocation)
}
