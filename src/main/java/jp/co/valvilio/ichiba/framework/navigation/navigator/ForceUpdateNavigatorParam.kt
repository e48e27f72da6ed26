/*
 * Parcelable holder for the single URL passed when launching the force-update screen; the URL may
 * be null.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
public data class ForceUpdateNavigatorParam(
    val url: String?
) : Parcelable
