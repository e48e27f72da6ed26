package jp.co.valvilio.ichiba.framework.firebase.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Please use constant from [Event] from firebase library
 * Sending wrong value would crash application and result in lost of data
 */

@Deprecated(
    message = "sending wrong event value would result exception at firebase and event will be lost, so event names should be directly access from SDK",
    replaceWith = ReplaceWith("com.google.firebase.analytics.Event")
)
/**
 * value is the raw event name. Being sealed, a when over these needs no else branch.
 */
sealed class FirebaseTrackingEvent(val value: String) : Parcelable {
    /**
     * Parcelize lets these singletons travel in Bundles and Intents.
     */
    @Parcelize
    object ItemView : FirebaseTrackingEvent("view_item")

    @Parcelize
    object AddToCart : FirebaseTrackingEvent("add_to_cart")

    @Parcelize
    object Purchase : FirebaseTrackingEvent("purchase")
}
