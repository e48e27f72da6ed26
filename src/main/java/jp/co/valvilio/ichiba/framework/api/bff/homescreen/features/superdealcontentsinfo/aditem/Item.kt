/*
 * Gson-mapped Parcelable item reference with a nullable code and URL; AdList exposes only url,
 * through getItemUrl, which is null when the item or url is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo.aditem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Item(
    @SerializedName("itemCode")
    val itemCode: String? = null, // 商品コード
    @SerializedName("url")
    val url: String? = null // 商品URL
) : Parcelable
