/*
 * Wraps the campaign banner list; the list and its entries are nullable, and it stays null when
 * the "banners" key is absent.
 */
package jp.co.valvilio.ichiba.bff.home.features.campaignInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
        @SerializedName("banners")
        val banners: List<Banner?>? = null
) : Parcelable
