/*
 * Fetches profile data through the ProfileApi service that RetrofitHelper builds, and turns each
 * server envelope into an Either. Both public calls pass their Call to request, which awaits it
 * and keeps only the data field. The service is built when the repository is constructed, so it
 * uses whatever base URL RetrofitHelper holds at that moment.
 */
package com.hnly.cyhbt.business.profile

import app.profile.ProfileApi
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.model.BaseEntity
import com.hnly.cyhbt.entity.ShareUrl
import com.hnly.cyhbt.entity.UserMessage
import com.hnly.cyhbt.helper.RetrofitHelper
import retrofit2.Call
import retrofit2.await

class ProfileRepository {
    private val api = RetrofitHelper.create(ProfileApi::class.java)

    suspend fun userMessage(): Either<Exception, UserMessage> = request(api.fetchUserMessage())

    suspend fun shareUrl(): Either<Exception, ShareUrl> = request(api.fetchShareUrl())

    /**
     * A failed call, or an envelope with no data (its msg as the message), gives Left.
     */
    private suspend fun <T : Any> request(call: Call<BaseEntity<T?>>): Either<Exception, T> =
        try {
            val entity = call.await()
            entity.data?.let { Either.Right(it) } ?: Either.Left(Exception(entity.msg))
        } catch (e: Exception) {
            Either.Left(e)
        }
}
