/*
 * Sealed banner actions under ItemStoreAction: one update with a nullable tablet flag and config,
 * and two payload-free singleton objects.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.sdk.pitari.mno.BannerConfig

sealed class BannerAction : ItemStoreAction {
    data class UpdateMNOBanner(
        val isTablet: Boolean?,
        val mnoBannerConfig: BannerConfig?
    ) : BannerAction()

    data object MarkAppearTrackerAsSent : BannerAction()
    data object ResetIsAppearTrackerSent : BannerAction()
}
