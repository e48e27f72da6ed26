/*
 * Closed set of UI events: one page view and two click kinds.
 */
package unnamed

sealed class UiEvent {
    data object PageView : UiEvent()

    data object AboutDetailUrlClick : UiEvent()

    data object PromotionBannerClick : UiEvent()
}
