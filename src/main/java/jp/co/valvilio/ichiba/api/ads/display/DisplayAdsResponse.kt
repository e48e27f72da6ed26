/*
 * Gson maps the JSON "adList" array into ads, which is left null when that key is absent.
 */
package jp.co.valvilio.ichiba.api.ads.display

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.ads.AdsResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayAdsResponse(
    @SerializedName("adList")
    val ads: List<DisplayAds>? = null
) : AdsResponse(), Parcelable
