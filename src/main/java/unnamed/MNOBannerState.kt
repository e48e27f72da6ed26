/*
 * Holds banner state: displayable only when the config has both image and landing URLs and tablet
 * status is known.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.sdk.pitari.mno.BannerConfig

data class MNOBannerState(
    val isTablet: Boolean? = null,
    val config: BannerConfig? = null,
    val isAppearTrackerSent: Boolean = false
) {
    val isDisplayable: Boolean
        get() = with(config) {
            this?.imageUrl != null && this.landingUrl != null
        } && (isTablet != null)
}
