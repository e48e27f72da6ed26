// Stand-in for the sign-in SDK's mediation response service (the service that the browser sign-in
// flow answers through a PendingIntent). The sign-in SDK is not rebuilt (DEVELOPERS.md) and this
// build has no sign-in UI: the promise it hands out answers at once that mediation is required.
package unnamed

import android.app.PendingIntent
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CompletableDeferred
import r10.one.auth.MediationRequiredError

object MediationResponseService {
    fun fromActivity(activity: FragmentActivity): MediationResponsePromise =
        MediationResponsePromise(
            PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE),
            CompletableDeferred(
                PromiseResult.Failure(
                    MediationRequiredError(MessageCode.IDMR0003, "No sign-in UI in this build")
                )
            ),
        )
}
