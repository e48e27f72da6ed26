/*
 * Parcelable wrapper around one CommonFilter. It lets the filter travel in a Bundle or Intent to
 * the info screen.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DcpLabelNavigatorParam(
    val filterInfo: CommonFilter
) : Parcelable
