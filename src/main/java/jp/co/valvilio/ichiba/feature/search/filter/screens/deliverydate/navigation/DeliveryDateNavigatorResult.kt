/*
 * Parcelable output of the delivery date screen; unlike the param, its selected option is
 * non-null, so every result names a chosen option.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateOption
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DeliveryDateNavigatorResult(val selected: DeliveryDateOption) : Parcelable
