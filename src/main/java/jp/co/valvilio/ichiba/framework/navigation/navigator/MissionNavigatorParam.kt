/*
 * Parcelable argument for MissionNavigator calls, carrying an optional transition TrackingParam
 * that defaults to null.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MissionNavigatorParam (val transitionTrackingParam: TrackingParam? = null): Parcelable
