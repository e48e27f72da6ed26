/*
 * Maps an event name posted by the mini app's page to a SokuhaiEvent singleton. A null or
 * unmatched name yields UnknownSokuhaiEvent, and callers pass that object on like any other event.
 */
package jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.sokuhaiminiapp

sealed class SokuhaiEvent(val value: String?) {
    object UpdateCartBadgeEvent : SokuhaiEvent("updateCartBadge")

    object ShowBottomNaviEvent : SokuhaiEvent("showBottomNavi")

    object HideBottomNaviEvent : SokuhaiEvent("hideBottomNavi")

    object UnknownSokuhaiEvent : SokuhaiEvent(null)

    companion object {
        fun fromName(value: String?): SokuhaiEvent {
            return when(value) {
                UpdateCartBadgeEvent.value -> UpdateCartBadgeEvent
                ShowBottomNaviEvent.value -> ShowBottomNaviEvent
                HideBottomNaviEvent.value -> HideBottomNaviEvent
                else -> UnknownSokuhaiEvent
            }
        }
    }
}
