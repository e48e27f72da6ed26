// Stand-in for the sign-in SDK's session mediation. The login SDK is a
// sign-in service and is not rebuilt: this only carries what the app's callers hand
// in -- when a session may be mediated, the activity that could show sign-in, and the option. It
// starts no UI itself.
package unnamed

import android.app.PendingIntent
import androidx.fragment.app.FragmentActivity
import r10.one.auth.MediationOptions

/** When the SDK may mediate (ask the user) to get a session. */
enum class MediationPolicy { ALWAYS, WHENEVER_REQUIRED, NEVER }

/** How a mediation is shown; the app only asks for the default. */
enum class MediationOption { Default }

class SessionMediation(
    val mode: MediationPolicy,
    val currentActivity: FragmentActivity? = null,
    val option: MediationOption = MediationOption.Default,
) {
    fun value(): MediationPolicy = mode

    /** The sign-in options that answer to the given intent when sign-in completes or fails. */
    fun forPendingIntent(pendingIntent: PendingIntent) = MediationOptions(complete = pendingIntent)

    /** What the mediation holds of an activity; it holds nothing, so detaching frees nothing. */
    val lifecycle = Lifecycle()

    class Lifecycle {
        fun detach(activity: FragmentActivity) = Unit
    }

    companion object {
        /** Mediates only when no session can be had otherwise; without an activity nothing is shown. */
        fun default() = SessionMediation(MediationPolicy.WHENEVER_REQUIRED)

        /** Never mediates: an existing session or none. */
        fun silent() = SessionMediation(MediationPolicy.NEVER)

        /** Single sign-on without UI: never mediates. */
        fun silentSSO() = SessionMediation(MediationPolicy.NEVER)

        fun create() = default()
    }
}
