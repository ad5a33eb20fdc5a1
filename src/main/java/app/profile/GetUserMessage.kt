/*
 * Exposes the profile repository's user-message lookup as a use case that callers run with no
 * parameters.
 */
package app.profile

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.hnly.cyhbt.business.profile.ProfileRepository
import com.hnly.cyhbt.entity.UserMessage

class GetUserMessage(private val repository: ProfileRepository) :
    UseCase<UserMessage, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, UserMessage> {
        // Passes the repository result through unchanged.
        return repository.userMessage()
    }
}
