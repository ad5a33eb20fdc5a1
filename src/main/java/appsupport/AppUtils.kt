/*
 * Groups small app-wide helpers: a consent flag persisted in CoreMMKV, a memory summary read from
 * ActivityManager, a launcher that opens WebActivity on the chat page, and a dotted version
 * comparator. isAgreed and setAgreed share the "keyAgree" boolean, so isAgreed returns true only
 * after setAgreed has written it, and nothing here clears it. The chat link gets its query
 * parameters through PrivacyLinks.buildUrlWithHeaders before it goes into the Bundle.
 */
package appsupport

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle

import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.launchActivity
import com.dreamlin.utils.ThreadUtils
import com.hnly.cyhbt.common.component.WebActivity
import com.hnly.cyhbt.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport

object AppUtils {
    fun isAgreed(): Boolean {
        return CoreMMKV.mmkv.decodeBool("keyAgree", false)
    }

    fun setAgreed() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }


    /**
     * 获得内存使用情况文本。
     */
    fun getMemoryUsageText(context: Context): String {
        // When the service is absent or not an ActivityManager, the labels come back with no
        // figures.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return "总内存：\n已使用内存\n可用内存:"
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Integer division by 1024*1024 drops the remainder, e.g. totalMem 4294967296 prints
        // 4096MB and 1.9 MB prints as 1MB.
        val used = (memoryInfo.totalMem - memoryInfo.availMem) / (1024 * 1024)
        return "总内存:${memoryInfo.totalMem / (1024 * 1024)}MB\n" +
                "已使用内存:${used}MB\n" +
                "可用内存:${memoryInfo.availMem / (1024 * 1024)}MB"
    }

    /**
     * 打开在线客服页面。
     */
    fun openCustomerService(activity: NoBindActivity) {
        val chatUrl = "https://chat.example/chat.html?staffid=STAFF_ID&groupid=GROUP_ID&product=cyhbt&productName=财运合不停&" +
                "userId=${GlobalInstance.getUserId()}&appVersion=1.1.2"
        val bundle = Bundle().apply {
            putString("title", "在线客服")
            putString("linkUrl", PrivacyLinks.buildUrlWithHeaders(chatUrl))
        }
        activity.launchActivity(WebActivity::class.java, bundle)
    }

    /**
     * Compares integer segments left to right and pads the shorter list with 0, so "1.2" vs
     * "1.2.0" gives 0 and "1.10" vs "1.9" gives 1. A segment that fails toInt is reported to
     * CrashReport and yields -1 whichever side held it, but earlier segments decide first, so
     * "2.x" vs "1.0" gives 1.
     */
    fun compareVersions(version1: String, version2: String): Int {
        val splitA = version1.split(".")
        val splitB = version2.split(".")
        val maxLength = Math.max(splitA.size, splitB.size)

        for (i in 0 until maxLength) {
            try {
                val n1 = if (splitA.size > i) splitA[i].toInt() else 0
                val n2 = if (splitB.size > i) splitB[i].toInt() else 0
                val diff = n1 - n2
                if (diff > 0) {
                    return 1
                } else if (diff < 0) {
                    return -1
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e, ThreadUtils.mainThread)
                return -1
            }
        }
        return 0
    }
}
