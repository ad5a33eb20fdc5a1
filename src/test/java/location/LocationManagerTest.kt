/*
 * Drives LocationManager through Robolectric's location service, with a Geocoder shadow that
 * returns one fixed address line. A recorded GPS fix reaches the observers through LocationClient.
 * Once that fix is cleared, the next start fails, and the test expects the earlier fix to be
 * delivered again.
 */
package location

import android.location.Address
import android.location.Geocoder
import android.location.Location
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.location.LocationManager as AndroidLocationManager

/** Answers every Geocoder, the stand-in's own too. */
@Implements(Geocoder::class)
class WuhanGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { setAddressLine(0, "武汉市洪山区") })
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WuhanGeocoder::class])
class LocationManagerTest {
    /**
     * Records each callback's four arguments. Its return value tells LocationManager whether to
     * drop this observer, as the assertions expect.
     */
    private class Recorder(private val remove: Boolean) : LocationManager.LocationObserver {
        val calls = mutableListOf<List<Any>>()

        override fun onLocationChanged(latitude: Double, longitude: Double, address: String, isSimulated: Boolean): Boolean {
            calls += listOf(latitude, longitude, address, isSimulated)
            return remove
        }
    }

    @Test
    fun observersGetTheFixAndKeepItWhenTheNextFails() {
        val android = RuntimeEnvironment.getApplication().getSystemService(AndroidLocationManager::class.java)
        shadowOf(android).simulateLocation(Location(AndroidLocationManager.GPS_PROVIDER).apply {
            latitude = 30.5
            longitude = 114.3
        })
        val once = Recorder(remove = true)
        val kept = Recorder(remove = false)
        // LocationManager is a shared object, so observers left by other tests are cleared first.
        LocationManager.clearObservers()
        LocationManager.addObserver(once)
        LocationManager.addObserver(kept)
        // Although kept is added twice, it gets one call per start, so the test expects a
        // duplicate add to be ignored.
        LocationManager.addObserver(kept)

        LocationManager.startLocation()
        val fix = listOf(30.5, 114.3, "武汉市洪山区")
        assertEquals(listOf(fix + false), once.calls)
        assertEquals(fix, listOf(LocationManager.getCurrentLatitude(), LocationManager.getCurrentLongitude(), LocationManager.currentAddress))

        // With neither a GPS nor a network fix, LocationClient sends Double.MIN_VALUE coordinates
        // and error code 62.
        shadowOf(android).setLastKnownLocation(AndroidLocationManager.GPS_PROVIDER, null)
        LocationManager.startLocation()
        assertEquals(1, once.calls.size)
        // once was removed after returning true, so it gets no second call; kept gets the earlier
        // fix again, with isSimulated true.
        assertEquals(listOf(fix + false, fix + true), kept.calls)
        LocationManager.stopLocation()
    }
}
