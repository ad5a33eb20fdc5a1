/*
 * Runs the profile use cases against a local MockWebServer, then checks both the parsed results
 * and the requests the server recorded. Each test builds its repository only after setup has
 * pointed RetrofitHelper at the server, because the Retrofit service takes the base URL current at
 * construction.
 */
package app.profile

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interceptor.Common
import com.hnly.cyhbt.business.profile.ProfileRepository
import com.hnly.cyhbt.entity.ShareUrl
import com.hnly.cyhbt.entity.UserMessage
import com.hnly.cyhbt.helper.RetrofitHelper
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileUseCaseTest {
    private val server = MockWebServer()

    @Before
    fun pointAtServer() {
        server.start()
        // This must come before any ProfileRepository is created. The headers are cleared because
        // Common.headers is shared by every test in the process.
        RetrofitHelper.setBaseUrl(server.url("/").toString())
        Common.headers.clear()
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun userMessageIsFetchedWithCommonHeaders() = runBlocking {
        // The client's interceptor reads Common.headers at request time, so this entry arrives at
        // the server as a token header.
        Common.headers["token"] = "abc"
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok","data":{"userId":"7","nickname":"小李"}}"""))
        assertEquals(Either.Right(UserMessage("7", "小李")), GetUserMessage(ProfileRepository()).run(Unit))
        val request = server.takeRequest()
        assertEquals("GET /user/message", "${request.method} ${request.path}")
        assertEquals("abc", request.getHeader("token"))
    }

    @Test
    fun shareUrlIsFetched() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok","data":{"url":"https://share.example/i/7"}}"""))
        assertEquals(Either.Right(ShareUrl("https://share.example/i/7")), GetShareUrl(ProfileRepository()).run(Unit))
        assertEquals("/invite/shareUrl", server.takeRequest().path)
    }

    @Test
    fun missingDataOrFailedCallGivesLeft() = runBlocking {
        // A null data field makes request return Left, with the envelope's msg as the exception
        // message.
        server.enqueue(MockResponse().setBody("""{"code":401,"msg":"未登录","data":null}"""))
        val missing = GetShareUrl(ProfileRepository()).run(Unit)
        assertEquals("未登录", (missing as Either.Left).value.message)
        // A 500 status makes Retrofit's await throw, and request catches that into a Left.
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(GetUserMessage(ProfileRepository()).run(Unit) is Either.Left)
    }
}
