/*
 * Describes the standard shipping entry: the same fee and free-shipping fields as
 * DefaultShippingFee plus an isDCP flag, each read by Gson and parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.defaultshipping

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * A null flag means its key was absent, which callers must tell apart from false, since both
 * Booleans are nullable.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class StandardDefaultShipping(
    @SerializedName("isDCP")
    val isDCP: Boolean? = null,

    @SerializedName("fee")
    val fee: String? = null,

    @SerializedName("isFreeShipping")
    val isFreeShipping: Boolean? = null
) : Parcelable
