package jp.co.valvilio.ichiba.framework.api.bff.feed.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "This is a generated file, do not edit manually.")
data class Item(
    @SerializedName("itemId")
    val itemId: Long?,
    @SerializedName("itemName")
    val itemName: String?,
    @SerializedName("itemUrl")
    val itemUrl: String?,
    @SerializedName("itemPrice")
    val itemPrice: Double?,
    @SerializedName("hasPriceRange")
    val hasPriceRange: Boolean?,
    @SerializedName("reviewCount")
    val reviewCount: Int?,
    @SerializedName("reviewRating")
    val reviewRating: Double?,
    @SerializedName("images")
    val images: List<String>?
) : Parcelable
