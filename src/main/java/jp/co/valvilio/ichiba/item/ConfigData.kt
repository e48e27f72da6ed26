/*
 * Parcelable flags for double pricing and staging, generated by Parcelize.
 */
package jp.co.valvilio.ichiba.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigData(val isDoublePriceEnabled: Boolean, val isStaging: Boolean) : Parcelable
