/*
 * A parcelable set of four on/off flags, so it can travel in a Bundle or saved state.
 */
package jp.co.valvilio.ichiba.feature.item.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigData(
    val isDoublePriceEnabled: Boolean,
    val isStaging: Boolean,
    val isSkuDisclaimerEnabled: Boolean,
    val isSaikyoNextDayEnabled: Boolean
) : Parcelable
