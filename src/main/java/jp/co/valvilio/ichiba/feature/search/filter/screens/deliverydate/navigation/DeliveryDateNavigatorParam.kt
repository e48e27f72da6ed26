/*
 * Parcelable input for the delivery date screen, carrying the filter info and the currently
 * selected option; both can be null, so the receiving screen must handle either one missing.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DeliveryDateNavigatorParam(
    val filterInfo: CommonFilter?,
    val selected: DeliveryDateOption?
) : Parcelable
