package jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.analytics

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Model class for a purchase event passed from web content.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AnalyticsPurchaseEventModel(
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("variantId")
    val variantId: String? = null
) : Parcelable
