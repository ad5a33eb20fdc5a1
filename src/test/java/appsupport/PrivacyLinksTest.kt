/*
 * Checks the URLs PrivacyLinks builds: pages under the current base URL or under the app's assets
 * with Common.headers appended as a query, and channel pages chosen by device maker.
 */
package appsupport

import com.dreamlin.data_core.interceptor.Common
import com.hnly.cyhbt.helper.RetrofitHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class PrivacyLinksTest {
    private val pages = "https://static.example/app/privacy/cyhbt/cyhbt"

    @Before
    fun clearHeaders() = Common.headers.clear()

    @Test
    fun linksCarryCommonHeadersWhenThereAreAny() {
        // With no headers, no query string is added. The base URL is read rather than written out,
        // since other tests may change it.
        assertEquals(RetrofitHelper.getBaseUrl() + "privacy.html", PrivacyLinks.getPrivacyPageUrl())
        Common.headers["channel"] = "vivo"
        Common.headers["version"] = "1.1.2"
        // Entries join in insertion order, channel then version, as the linked map keeps them.
        assertEquals(RetrofitHelper.getBaseUrl() + "agreement.html?channel=vivo&version=1.1.2", PrivacyLinks.getAgreementUrl())
        assertEquals("file:///android_asset/web/third.html?channel=vivo&version=1.1.2", PrivacyLinks.getThirdPartyUrl())
        // Opening the asset shows that the URL points at a file that exists; open throws if it
        // does not.
        RuntimeEnvironment.getApplication().assets.open("web/third.html").close()
    }

    @Test
    fun channelPagesFollowTheDeviceMaker() {
        // HONOR in upper case still yields the lower-case honor pages, while Google yields pages
        // with no maker part.
        ShadowBuild.setManufacturer("HONOR")
        assertEquals("$pages-honor-privacy.html", PrivacyLinks.getChannelPrivacyUrl())
        assertEquals("$pages-honor-agreement.html", PrivacyLinks.getChannelAgreementUrl())
        ShadowBuild.setManufacturer("Google")
        assertEquals("$pages-privacy.html", PrivacyLinks.getChannelPrivacyUrl())
        assertEquals("$pages-agreement.html", PrivacyLinks.getChannelAgreementUrl())
    }
}
