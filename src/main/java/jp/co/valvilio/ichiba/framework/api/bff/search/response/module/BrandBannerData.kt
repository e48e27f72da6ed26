/*
 * Wraps the optional native and visual banner parts of a brand banner and offers read-only
 * shortcuts to their fields, where each shortcut yields null when its part is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Brand Banner response data
 *
 * @property nativeBanner [NativeBanner]
 * @property visualBanner [VisualBanner]
 */
@Parcelize
data class BrandBannerData(
    @SerializedName("nativeBanner")
    val nativeBanner: NativeBanner? = null,
    @SerializedName("visualBanner")
    val visualBanner: VisualBanner? = null
) : Parcelable {

    /**
     * Returns the native banner's icon value; there is no separate URL field behind it.
     */
    val nativeBannerShopUrl: String?
        get() = nativeBanner?.icon

    val nativeBannerShopTitle: String?
        get() = nativeBanner?.title

    val nativeBannerShopText: String?
        get() = nativeBanner?.text

    val visualBannerImgUrl: String?
        get() = visualBanner?.image
}
