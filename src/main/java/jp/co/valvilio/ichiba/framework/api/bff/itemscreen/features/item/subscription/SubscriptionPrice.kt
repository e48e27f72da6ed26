/*
 * Holds the subscription price that Gson reads from the JSON key taxIncludedSubscriptionPrice, and
 * is Parcelable so it can be passed between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.subscription

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * price is null when the key is missing from the JSON.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SubscriptionPrice(
    @SerializedName("taxIncludedSubscriptionPrice")
    val price: Double? = null,
) : Parcelable
