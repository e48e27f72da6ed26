/*
 * Carries one shipping fee and its free-shipping flag, the shape used for both the first and base
 * entries of DefaultShipping.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.defaultshipping

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The fee is kept as the String sent in the JSON, and either property is null when its key is
 * absent.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DefaultShippingFee(
    @SerializedName("fee")
    val fee: String? = null,

    @SerializedName("isFreeShipping")
    val isFreeShipping: Boolean? = null
) : Parcelable
