package jp.co.valvilio.ichiba.search.filter.sections.sorttype

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 *  This class store and hold all required data for propagating SortTypeOption data.
 */
@Parcelize
data class SortTypeOptionBundle(
    val sortTypeOption: SortTypeOption,
    val excludeShippingOptions: Boolean,
) : Parcelable
