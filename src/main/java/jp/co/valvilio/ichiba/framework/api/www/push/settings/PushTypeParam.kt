package jp.co.valvilio.ichiba.framework.api.www.push.settings

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The push type settings take no input; the param only keys the cached response.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
class PushTypeParam : Parcelable
