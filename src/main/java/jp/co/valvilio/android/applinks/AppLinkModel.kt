/*
 * Parcelable app link with an optional target, a mutable url and a tracker type that defaults to
 * None.
 */
package jp.co.valvilio.android.applinks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLinkModel(
    val target: String? = null,
    var url: String? = null,
    val type: TrackerType = TrackerType.None
) : Parcelable {
    /**
     * Every subtype is a parcelized object, so the type field can be parceled as well.
     */
    sealed class TrackerType : Parcelable {
        @Parcelize
        object Affiliate : TrackerType()
        @Parcelize
        object RedirectRMP : TrackerType()
        @Parcelize
        object None : TrackerType()
    }
}
