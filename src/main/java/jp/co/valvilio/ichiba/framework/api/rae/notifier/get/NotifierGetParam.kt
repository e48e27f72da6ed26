package jp.co.valvilio.ichiba.framework.api.rae.notifier.get

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Carries the single option of the notifier GET request. By default campaign data is asked for,
 * which NotifierGetRequest sends as flag "1".
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class NotifierGetParam(
    val isCampaignDataRequested: Boolean = true
) : Parcelable
