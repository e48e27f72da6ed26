/*
 * Holds an item's standard, first and base shipping entries, filled by Gson from the JSON keys
 * shown and passed between Android components through Parcelize.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.defaultshipping

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every property defaults to null, so a key absent from the JSON leaves its entry null and callers
 * must check each one.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DefaultShipping(
    @SerializedName("standard")
    val standard: StandardDefaultShipping? = null,

    @SerializedName("first")
    val first: DefaultShippingFee? = null,

    @SerializedName("base")
    val base: DefaultShippingFee? = null
) : Parcelable
