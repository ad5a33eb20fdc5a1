/*
 * Checks the app-support helpers under Robolectric: the consent flag, the memory text built from
 * ActivityManager, the customer-service page launch and version comparison.
 */
package appsupport

import android.app.ActivityManager
import android.webkit.WebView
import com.dreamlin.data_core.interceptor.Common
import com.hnly.cyhbt.R
import com.hnly.cyhbt.common.component.WebActivity
import com.hnly.cyhbt.global.GlobalInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    @Test
    fun consentFlagIsKeptOnceAgreed() {
        assertFalse(AppUtils.isAgreed())
        AppUtils.setAgreed()
        assertTrue(AppUtils.isAgreed())
    }

    @Test
    fun memoryTextComesFromActivityManager() {
        val context = RuntimeEnvironment.getApplication()
        val memoryInfo = ActivityManager.MemoryInfo().apply {
            // 3221225472 bytes is 3072 MB and 1073741824 bytes is 1024 MB, so the expected used
            // figure is 3072 - 1024 = 2048 MB.
            totalMem = 3221225472
            availMem = 1073741824
        }
        shadowOf(context.getSystemService(ActivityManager::class.java)).setMemoryInfo(memoryInfo)
        assertEquals("总内存:3072MB\n已使用内存:2048MB\n可用内存:1024MB", AppUtils.getMemoryUsageText(context))
    }

    @Test
    fun customerServiceOpensChatPageWithUserIdAndHeaders() {
        GlobalInstance.setUserId("42")
        Common.headers.clear()
        Common.headers["token"] = "abc"
        val host = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        AppUtils.openCustomerService(host)

        // Takes the Intent that openCustomerService started, then launches a real WebActivity with
        // it to read the title and the loaded URL.
        val intent = shadowOf(host).nextStartedActivity
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("在线客服", web.title)
        // The chat URL must carry userId=42 and end with appVersion followed by the Common.headers
        // entries, here token=abc.
        assertTrue(url, url.startsWith("https://chat.example/chat.html?") && "userId=42&" in url && url.endsWith("appVersion=1.1.2&token=abc"))
        assertTrue(webView.settings.javaScriptEnabled)
    }

    @Test
    fun versionsCompareByNumericSegments() {
        // Missing segments count as zero, so 1.2 equals 1.2.0.
        assertEquals(0, AppUtils.compareVersions("1.2", "1.2.0"))
        // Segments compare as numbers: 10 > 9, although as text 1.10 sorts before 1.9.
        assertEquals(1, AppUtils.compareVersions("1.10", "1.9"))
        assertEquals(-1, AppUtils.compareVersions("1.9", "1.10"))
        // A non-numeric segment gives -1 on whichever side it appears.
        assertEquals(-1, AppUtils.compareVersions("1.x", "1.0"))
        assertEquals(-1, AppUtils.compareVersions("1.0", "1.x"))
    }
}
