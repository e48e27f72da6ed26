/*
 * Holds a label's long and short display variants, each an optional EventSettingsLabelInfo. The
 * property names match the JSON keys long and short.
 */
package jp.co.valvilio.ichiba.framework.api.www.eventsettings.labels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
@Suppress("ktlint")
data class EventSettingsLabelDisplayInfo(
    @SerializedName("long") val `long`: EventSettingsLabelInfo? = null,
    @SerializedName("short") val `short`: EventSettingsLabelInfo? = null
) : Parcelable
