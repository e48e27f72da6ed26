/*
 * Holds the JSON disclaimers array; the list and each element may be null.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.disclaimerinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Disclaimers(
    @SerializedName("disclaimers")
    val disclaimers: List<Disclaimer?>? = null,
) : Parcelable
