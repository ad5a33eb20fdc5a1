/*
 * Holds the process-wide user id, and reports whether Build.MANUFACTURER matches one of five maker
 * names, ignoring case.
 */
package com.hnly.cyhbt.global

import android.os.Build

object GlobalInstance {
    private var userId = ""

    /**
     * The signed-in user's id; empty until one is set.
     */
    fun getUserId(): String = userId

    fun setUserId(id: String) {
        userId = id
    }

    fun isHuawei() = isMaker("huawei")

    fun isXiaomi() = isMaker("xiaomi")

    fun isVivo() = isMaker("vivo")

    fun isOppo() = isMaker("oppo")

    fun isHonor() = isMaker("honor")

    private fun isMaker(name: String) = Build.MANUFACTURER.equals(name, ignoreCase = true)
}
