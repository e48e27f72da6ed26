package jp.co.valvilio.ichiba.item.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Represents a user-selected item customization.
 */
@Parcelize
data class SelectedCustomization(
    val customizationKey: String?,
    val cartCompatibleValue: String?,
    val displayValue: String?
) : Parcelable
