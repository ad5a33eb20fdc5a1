package app.profile

import async.AsyncResult
import com.dreamlin.data_core.model.BaseEntity
import com.hnly.cyhbt.entity.ShareUrl
import com.hnly.cyhbt.entity.UserMessage
import http.Get

interface ProfileApi {
    /**
     * The payload type is nullable, so a successful response may still carry no value; callers
     * must check.
     */
    @Get("user/message")
    fun fetchUserMessage(): AsyncResult<BaseEntity<UserMessage?>>

    @Get("invite/shareUrl")
    fun fetchShareUrl(): AsyncResult<BaseEntity<ShareUrl?>>
}
