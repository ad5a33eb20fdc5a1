/*
 * Declares two Retrofit GET endpoints for profile data; each returns an unsent Call whose wrapped
 * payload may be null.
 */
package app.profile

import com.dreamlin.data_core.model.BaseEntity
import com.hnly.cyhbt.entity.ShareUrl
import com.hnly.cyhbt.entity.UserMessage
import retrofit2.Call
import retrofit2.http.GET

interface ProfileApi {
    @GET("user/message")
    fun fetchUserMessage(): Call<BaseEntity<UserMessage?>>

    @GET("invite/shareUrl")
    fun fetchShareUrl(): Call<BaseEntity<ShareUrl?>>
}
