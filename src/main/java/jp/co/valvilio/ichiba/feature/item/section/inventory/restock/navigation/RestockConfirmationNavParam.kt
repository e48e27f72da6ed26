/*
 * Carries the caption and variant id into RestockConfirmationDialog as a Parcelable argument;
 * either field may be null.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.restock.navigation

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RestockConfirmationNavParam(
    val deliveryCaption: CharSequence?,
    val variantId: String?
) : Parcelable
