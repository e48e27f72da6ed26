/*
 * Parcelable wrapper for a path string, which EventSettingsRequest exposes unchanged as its url.
 */
package jp.co.valvilio.ichiba.framework.api.www.eventsettings

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class EventSettingsParam(val path: String) : Parcelable
