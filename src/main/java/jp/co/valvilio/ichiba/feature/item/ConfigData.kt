/*
 * Holds three boolean flags as one Parcelable value, with parceling generated by Parcelize.
 */
package jp.co.valvilio.ichiba.feature.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigData(
    val isDoublePriceEnabled: Boolean,
    val isStaging: Boolean,
    val isSkuDisclaimerEnabled: Boolean,
) : Parcelable
