/*
 * Wraps the profile repository's share-URL lookup as a use case that needs no input.
 */
package app.profile

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.hnly.cyhbt.business.profile.ProfileRepository
import com.hnly.cyhbt.entity.ShareUrl

class GetShareUrl(private val repository: ProfileRepository) : UseCase<ShareUrl, Unit>() {
    /**
     * Returns the repository's Either unchanged, error included.
     */
    override suspend fun run(params: Unit): Either<Exception, ShareUrl> =
            repository.shareUrl()
}
