// Stand-in for the location SDK's option (a device service): its setters take their values and no more.
package com.baidu.location

class LocationClientOption {
    enum class LocationMode { Battery_Saving }

    fun setLocationMode(mode: LocationMode) {}

    fun vYFOs(value: Boolean) {}

    fun YJ8abxx(value: String) {}

    fun f7cKWf(value: Int) {}

    fun IgrCWRDA7B(value: Boolean) {}

    fun cmVC3V3s(value: Boolean) {}

    fun iAhC8sM(value: Boolean) {}

    fun wATaGkd4(value: Boolean) {}

    fun tsM5DV(value: Int) {}

    fun SylYTG(value: Boolean) {}
}
