/*
 * Bundles optional authentication hints, required prompts and locales with PendingIntents; being
 * Parcelable, the options can travel inside Android intents or bundles.
 */
package r10.one.auth

import android.app.PendingIntent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.PromptType
import unnamed.VisibilityMode

/**
 * Only complete is mandatory; failure reuses the complete intent unless another is given.
 */
@Parcelize
data class MediationOptions(
    val requestedAuthenticationMethod: String? = null,
    val forceAccount: VisibilityMode? = null,
    val guestLogin: Boolean? = null,
    val requiredPrompts: Set<PromptType> = setOf(),
    val locales: LinkedHashSet<String>? = null,
    val complete: PendingIntent,
    val failure: PendingIntent = complete,
) : Parcelable
