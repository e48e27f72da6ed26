/*
 * Holds one reducer for banner actions on ItemState, registered under the simple class name of
 * BannerAction. Each BannerAction case returns a copy of the state in which only mnoBanner
 * changes. UpdateMNOBanner replaces isTablet and config. The two tracker actions set or clear
 * isAppearTrackerSent.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

object ItemStoreHolder {
    /**
     * The action is cast straight to BannerAction, so any other action that reaches this lambda
     * throws instead of being ignored.
     */
    val store: ItemStoreActionReducer<BannerAction> =
        ItemStoreActionReducer(BannerAction::class.java.simpleName) { state: ItemState, action: Action ->
            when (val bannerAction = action as BannerAction) {
                is BannerAction.UpdateMNOBanner -> {
                    state.copy(
                        mnoBanner = state.mnoBanner.copy(
                            isTablet = bannerAction.isTablet,
                            config = bannerAction.mnoBannerConfig,
                        ),
                    )
                }

                is BannerAction.MarkAppearTrackerAsSent -> {
                    // The tracker cases change only the flag, so isTablet and config keep their
                    // current values.
                    state.copy(
                        mnoBanner = state.mnoBanner.copy(
                            isAppearTrackerSent = true,
                        ),
                    )
                }

                is BannerAction.ResetIsAppearTrackerSent -> {
                    state.copy(
                        mnoBanner = state.mnoBanner.copy(
                            isAppearTrackerSent = false,
                        ),
                    )
                }
            }
        }
}
