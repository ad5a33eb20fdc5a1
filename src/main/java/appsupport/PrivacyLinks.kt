/*
 * Builds the privacy, agreement and third-party page URLs, and every public getter passes its
 * result through buildUrlWithHeaders so the current Common.headers ride along as query parameters.
 * The privacy and agreement getters resolve against RetrofitHelper.getBaseUrl(), while the channel
 * getters choose one of the static per-vendor pages by asking GlobalInstance's vendor checks in a
 * fixed order and fall back to the generic page. Headers are read on each call, so a returned
 * string reflects the headers present at that moment, not at object creation.
 */
package appsupport

import com.dreamlin.data_core.interceptor.Common
import com.hnly.cyhbt.global.GlobalInstance
import com.hnly.cyhbt.helper.RetrofitHelper

object PrivacyLinks {

    /**
     * Shared prefix; each page below adds its own suffix and ".html".
     */
    private const val OssUrl = "https://static.example/app/privacy/cyhbt/cyhbt"

    private val privacyUrl = OssUrl + "-privacy.html"
    private val huaweiPrivacyUrl = OssUrl + "-huawei-privacy.html"
    private val honorPrivacyUrl = OssUrl + "-honor-privacy.html"
    private val vivoPrivacyUrl = OssUrl + "-vivo-privacy.html"
    private val xiaomiPrivacyUrl = OssUrl + "-xiaomi-privacy.html"
    private val oppoPrivacyUrl = OssUrl + "-oppo-privacy.html"


    private val agreementUrl = OssUrl + "-agreement.html"
    private val huaweiAgreementUrl = OssUrl + "-huawei-agreement.html"
    private val honorAgreementUrl = OssUrl + "-honor-agreement.html"
    private val vivoAgreementUrl = OssUrl + "-vivo-agreement.html"
    private val xiaomiAgreementUrl = OssUrl + "-xiaomi-agreement.html"
    private val oppoAgreementUrl = OssUrl + "-oppo-agreement.html"

    fun getPrivacyPageUrl(): String {
        return buildUrlWithHeaders(RetrofitHelper.getBaseUrl() + "privacy.html")
    }

    fun getAgreementUrl(): String {
        return buildUrlWithHeaders(RetrofitHelper.getBaseUrl() + "agreement.html")
    }

    fun getThirdPartyPageUrl(): String {
        return buildUrlWithHeaders("https://pages.example/thirdPage.html")
    }

    fun getThirdPartyUrl(): String {
        // A local asset path gets the header query too, e.g. ".../third.html?a=1".
        return buildUrlWithHeaders("file:///android_asset/web/third.html")
    }

    fun getChannelPrivacyUrl(): String {
        // The first true check wins, so a device matched by two checks gets the earlier page; when
        // none is true, the generic page is used.
        return when {
            GlobalInstance.isHuawei() -> huaweiPrivacyUrl
            GlobalInstance.isXiaomi() -> xiaomiPrivacyUrl
            GlobalInstance.isVivo() -> vivoPrivacyUrl
            GlobalInstance.isOppo() -> oppoPrivacyUrl
            GlobalInstance.isHonor() -> honorPrivacyUrl
            else -> privacyUrl
        }.let {
            buildUrlWithHeaders(it)
        }
    }

    fun getChannelAgreementUrl(): String {
        // Same check order and fallback as getChannelPrivacyUrl, so both pages always come from
        // the same vendor.
        return when {
            GlobalInstance.isHuawei() -> huaweiAgreementUrl
            GlobalInstance.isXiaomi() -> xiaomiAgreementUrl
            GlobalInstance.isVivo() -> vivoAgreementUrl
            GlobalInstance.isOppo() -> oppoAgreementUrl
            GlobalInstance.isHonor() -> honorAgreementUrl
            else -> agreementUrl
        }.let {
            buildUrlWithHeaders(it)
        }
    }


    /**
     * Appends every Common.headers entry as key=value after "?" (after "&" when the url already has
     * a query), then drops the trailing "&", e.g. headers a=1 and b=2 give "url?a=1&b=2"; with no
     * headers the lone separator is dropped and the url comes back unchanged.
     */
    fun buildUrlWithHeaders(url: String): String {
        var buildUrl = if ("?" in url) "$url&" else "$url?"
        Common.headers.entries.forEach {
            buildUrl += "${it.key}=${it.value}&"
        }
        return buildUrl.substring(0, buildUrl.length - 1)
    }
}
