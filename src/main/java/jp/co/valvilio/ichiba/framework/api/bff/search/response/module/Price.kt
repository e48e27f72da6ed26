/*
 * Holds a product's main price detail and a list of others; the list and each of its entries may
 * be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(@SerializedName("main") val main: PriceDetail? = null,
                 @SerializedName("others") val others: List<PriceDetail?>? = null) : Parcelable
