// Stand-in for the location SDK (a device service): start() hands each listener the last fix of
// Android's LocationManager (GPS, else network) with its Geocoder address line, error code 61;
// with no fix, Double.MIN_VALUE coordinates and error code 62.
package locationsdk

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption

class LocationClient(private val context: Context) {
    private val listeners = mutableListOf<BaseLocationListener>()

    fun registerLocationListener(listener: BaseLocationListener) {
        listeners.add(listener)
    }

    fun setLocOption(option: LocationClientOption) {
    }

    fun start() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        val location = if (fix == null) {
            BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 62, null)
        } else {
            val address = runCatching {
                Geocoder(context).getFromLocation(fix.latitude, fix.longitude, 1)?.firstOrNull()?.getAddressLine(0)
            }.getOrNull()
            BDLocation(fix.latitude, fix.longitude, 61, LocationResult(address))
        }
        listeners.toList().forEach { it.onReceiveLocation(location) }
    }

    fun stop() {
        listeners.clear()
    }
}
