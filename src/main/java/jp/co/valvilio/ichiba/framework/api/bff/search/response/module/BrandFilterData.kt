package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Brand filter response data
 *
 * @property brandId Brand ID
 * @property brandTags List of brand tags
 * @property brandName Brand name
 * @property labels [Labels]
 */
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
