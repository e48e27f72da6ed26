/*
 * Wraps a CustomizationOptionsItem as a recycler view adapter item that can be written to a
 * Parcel.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.customizations

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions.CustomizationOptionsItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from item alone, so item's type must be one Parcelize can
 * write; data class equality also compares only item.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class CustomizationOptionsAdapterItem(val item: CustomizationOptionsItem) : Parcelable,
        Indexable
