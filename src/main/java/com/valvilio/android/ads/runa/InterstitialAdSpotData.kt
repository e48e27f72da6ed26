package com.valvilio.android.ads.runa

import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * The ad spot of an interstitial ad and how its screen looks: the ad's size, properties sent with
 * the request, the background colour and the close button's drawable (0: the defaults).
 */
class InterstitialAdSpotData @JvmOverloads constructor(
    val adSpotId: String = "",
    val adSpotCode: String = "",
    val adSpotBranchId: Int = 0,
    val adSize: AdSize = AdSize.DEFAULT,
    val properties: Bundle? = null,
    @ColorInt val backgroundColor: Int = 0,
    @DrawableRes val closeButtonDrawable: Int = 0
) : Serializable {

    /** The keys that the SDK's Bundle.toInterstitialSpotData reads back. */
    fun toBundle(): Bundle = Bundle().apply {
        putString("ad_spot_id", adSpotId)
        putString("ad_spot_code", adSpotCode)
        putInt("ad_size", adSize.get())
        if (adSize == AdSize.CUSTOM) {
            putInt("ad_size_width", adSize.width)
            putInt("ad_size_height", adSize.height)
        }
        properties?.let { putBundle("ad_properties", it) }
        putInt("ad_background_color", backgroundColor)
        putInt("ad_close_btn_res", closeButtonDrawable)
    }
}
