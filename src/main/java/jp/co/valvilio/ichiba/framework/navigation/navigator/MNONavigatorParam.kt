/*
 * Parcelable holder for one URL string, so it can travel inside an Intent or Bundle.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class MNONavigatorParam(
    val url:String
) : Parcelable
