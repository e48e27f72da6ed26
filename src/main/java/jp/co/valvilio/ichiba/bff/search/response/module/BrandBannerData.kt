/*
 * Wraps an optional native banner and visual banner from the JSON response. The getters below give
 * null-safe shortcuts into them, so callers need not check both levels for null.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandBannerData(
    @SerializedName("nativeBanner")
    val nativeBanner: NativeBanner? = null,
    @SerializedName("visualBanner")
    val visualBanner: VisualBanner? = null
) : Parcelable {
    /**
     * Each getter is computed on every access and has no backing field, so Parcelize stores only
     * the two constructor banners.
     */
    val nativeBannerShopText: String?
        get() {
            return nativeBanner?.text
        }

    val nativeBannerShopTitle: String?
        get() {
            return nativeBanner?.title
        }

    /**
     * Returns the native banner's icon value, and null when nativeBanner is absent.
     */
    val nativeBannerShopUrl: String?
        get() {
            return nativeBanner?.icon
        }

    val visualBannerImgUrl: String?
        get() {
            return visualBanner?.image
        }
}
