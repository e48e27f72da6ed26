/*
 * Banner section of the shop top, holding a nullable list of nullable Banner entries.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * parentType has no SerializedName and is handed up to TopSection.
 */
@Parcelize
data class SectionBanner(
    val parentType: String? = null,
    @SerializedName("banners")
    val banners: List<Banner?>? = null,
) : TopSection(
    parentType
), Parcelable
