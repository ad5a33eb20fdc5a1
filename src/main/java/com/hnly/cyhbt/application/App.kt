/*
 * Application that keeps itself for getContext() and initializes MMKV in onCreate; getContext()
 * throws if called before onCreate runs.
 */
package com.hnly.cyhbt.application

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        MMKV.initialize(this)
    }

    companion object {
        private lateinit var context: Context

        fun getContext(): Context = context
    }
}
