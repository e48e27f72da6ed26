/*
 * Describes one recommended item as Gson reads it: every field is nullable and defaults to null,
 * so a key missing from the JSON leaves that property null. Being Parcelable lets it travel inside
 * BundleRecommendData.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundlerecommend

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class BundleRecommendItem(
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemPrice")
    val itemPrice: Double? = null,
    @SerializedName("postageFlg")
    val postageFlg: Int? = null,
    @SerializedName("shopId")
    val shopId: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("rtg")
    val rtg: String? = null
) : Parcelable, Indexable
