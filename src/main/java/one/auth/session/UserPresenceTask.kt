/*
 * Starts a mediation through the provider's client, using the attempt's request together with the
 * given activity and options.
 */
package one.auth.session

import androidx.fragment.app.FragmentActivity
import r10.one.auth.MediationOptions

internal class UserPresenceTask(
    private val provider: SessionProvider,
    private val attempt: SessionProvider.MediationAttempt,
    private val activity: FragmentActivity,
    private val options: MediationOptions
) {
    suspend operator fun invoke() {
        with(attempt) {
            provider.client.startMediation(request, activity, options)
        }
    }
}
