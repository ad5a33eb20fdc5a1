// Stand-in for the location SDK's fix (a device service); its member names stay as the app calls them.
package com.baidu.location

import locationsdk.LocationResult

class BDLocation(
    private val latitude: Double,
    private val longitude: Double,
    private val errorCode: Int,
    private val result: LocationResult?
) {
    fun VQsw0gjel(): Double = latitude

    fun zGt2P2xQs(): Double = longitude

    fun s1Y2vn62w(): Int = errorCode

    fun nI8cvYQG(): LocationResult? = result
}
