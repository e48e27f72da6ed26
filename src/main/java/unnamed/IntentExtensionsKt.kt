/*
 * Reads an auth error and a pending session from an intent's extras, giving null when extras are
 * missing or the stored value has another type.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import r10.one.auth.Error
import r10.one.auth.PendingSession

internal val Intent.error: Error?
    get() = extras?.getSerializable("r10.error") as? Error

internal val Intent.pendingSession: PendingSession?
    get() = when {
        // On API 33 and above the typed lookup is used; older releases cast the untyped
        // parcelable.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            extras?.getParcelable("r10.pendingSession", PendingSession::class.java)

        else -> extras?.getParcelable<Parcelable>("r10.pendingSession") as? PendingSession
    }
