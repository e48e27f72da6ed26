package jp.co.valvilio.ichiba.framework.api.bff.notifier.click

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * id is the clicked notification's id.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class NotifierClickParam(val id: Long) : Parcelable
