package jp.co.valvilio.ichiba.framework.api.bff.notifier.open

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * id is the newest notification id the user has opened the list up to.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class NotifierOpenParam(val id: Long) : Parcelable
