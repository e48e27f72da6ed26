/*
 * Parcelable record of one chosen customization. Its key, cart value and display value may each be
 * null.
 */
package jp.co.valvilio.ichiba.feature.item.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCustomization(
    val customizationKey: String?,
    val cartCompatibleValue: String?,
    val displayValue: String?,
) : Parcelable
