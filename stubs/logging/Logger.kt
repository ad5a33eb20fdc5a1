// Stand-in for the app's logging library: hands each message on to android.util.Log.
package logging

import android.util.Log

object Logger {
    fun error(msg: String) {
        Log.e("Logger", msg)
    }
}
