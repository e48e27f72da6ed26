// Stand-in for the sign-in SDK's mediation response service (the service that the browser sign-in
// flow answers through a PendingIntent). The sign-in SDK is not rebuilt: the promise
// it hands out is answered by the stand-in's sign-in page (r10.one.auth.SignInActivity) with the
// member's pending session, or with the error that ended the sign-in. One mediation runs at a time;
// a new one ends a previous one that no page answered.
package unnamed

import android.app.PendingIntent
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CompletableDeferred
import r10.one.auth.UserCancelledError

object MediationResponseService {

    @Volatile
    private var awaiting: CompletableDeferred<PromiseResult>? = null

    fun fromActivity(activity: FragmentActivity): MediationResponsePromise {
        val result = CompletableDeferred<PromiseResult>()
        awaiting?.complete(PromiseResult.Failure(UserCancelledError(MessageCode.IDUC0001, "Another sign-in started")))
        awaiting = result
        return MediationResponsePromise(
            PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE),
            result,
        )
    }

    /** Ends the mediation that is waiting, if any, with the sign-in page's result. */
    fun answer(result: PromiseResult) {
        awaiting?.complete(result)
        awaiting = null
    }
}
