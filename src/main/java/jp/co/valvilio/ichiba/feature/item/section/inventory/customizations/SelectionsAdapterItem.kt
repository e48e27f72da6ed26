/*
 * Wraps a SelectionsItem as a recycler view adapter item that can be written to a Parcel.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.customizations

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions.SelectionsItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writing and reading from the single item property, which needs a
 * Parcelize-supported type; two instances are equal when their items are.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SelectionsAdapterItem(val item: SelectionsItem) : Parcelable, Indexable
