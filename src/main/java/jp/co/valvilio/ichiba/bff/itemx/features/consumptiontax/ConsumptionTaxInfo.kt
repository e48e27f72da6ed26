/*
 * Wraps the consumption tax feature response: Gson puts "data" into ConsumptionTaxInfoData and
 * "error" into BFFFeatureError, and either may be absent.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.consumptiontax

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * Being Parcelable, the whole result, nested data included, can be passed through a Bundle or
 * Intent.
 */
@Parcelize
data class ConsumptionTaxInfo(
    @SerializedName("data")
    val data: ConsumptionTaxInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
