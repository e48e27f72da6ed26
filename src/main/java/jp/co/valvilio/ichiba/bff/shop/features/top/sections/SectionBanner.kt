/*
 * Holds a section's nullable list of possibly null banners from the JSON key banners, and hands
 * parentType to TopSection.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top.sections


import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Banner
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionBanner(
    val parentType: String? = null,
    @SerializedName("banners")
    val banners: List<Banner?>? = null
) : TopSection(parentType), Parcelable
