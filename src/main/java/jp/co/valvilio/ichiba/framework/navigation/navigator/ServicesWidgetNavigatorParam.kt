/*
 * Wraps a single ServicesWidgetData value as a Parcelable so it can be handed to
 * ServicesWidgetNavigator.createIntent and carried in Intent extras.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.serviceswidgetinfo.ServicesWidgetData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ServicesWidgetNavigatorParam(
    val data: ServicesWidgetData
) : Parcelable
