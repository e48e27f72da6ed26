/*
 * Pairs a currency with an amount, both nullable strings kept exactly as Gson reads them, so no
 * numeric parsing happens here.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.price

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Value(
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
) : Parcelable
