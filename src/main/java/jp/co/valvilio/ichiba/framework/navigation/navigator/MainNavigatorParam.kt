package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parameters for main navigation transition.
 */
@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class MainNavigatorParam(
    val transitionTrackingParam: TrackingParam
) : Parcelable
