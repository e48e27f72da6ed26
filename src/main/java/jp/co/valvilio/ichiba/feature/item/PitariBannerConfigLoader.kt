/*
 * Chooses the banner configuration for the item screen. It asks the view model's banner manager
 * for banners, then returns the tablet or phone variant based on the device type given at
 * construction.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.framework.sdk.pitari.mno.BannerConfig

class PitariBannerConfigLoader(private val isTablet: Boolean?, private val viewModel: ItemFragmentViewModel) {
    suspend fun load(): BannerConfig? {
        // When the device type is unknown, load returns null before any fetch is made.
        val isTablet = isTablet ?: return null

        // Any exception from the shop-code lookup or the banner fetch becomes null banners, so
        // load returns null.
        val banners = runCatching {
            // The shop code is fetched only for items the view model marks eligible; otherwise the
            // banner request gets a null shop code.
            val shopCode = if (viewModel.isEligibleForBanner()) {
                viewModel.fetchShopCode()
            } else {
                null
            }

            viewModel.mnoBannerManager.fetchMnoBanner(shopCode, null, "item_screen_pitari")
        }.getOrNull()

        return if (isTablet) {
            banners?.tablet
        } else {
            banners?.phone
        }
    }
}
