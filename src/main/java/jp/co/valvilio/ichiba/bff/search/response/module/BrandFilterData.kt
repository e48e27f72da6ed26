/*
 * Describes a brand filter from the search response: the brand's id, its tag list, its name and
 * its Labels. Every field is nullable and the class is parcelable.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandFilterData(
    @SerializedName("brandId")
    val brandId: String? = null,
    @SerializedName("brandTags")
    val brandTags: List<String>? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("labels")
    val labels: Labels? = null
) : Parcelable
