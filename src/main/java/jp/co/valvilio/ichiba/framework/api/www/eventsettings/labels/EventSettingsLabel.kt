/*
 * A Gson-mapped, Parcelable label entry that pairs an optional payload with its display info and a
 * doublePrice flag. Each field is nullable, so a key missing from the JSON leaves it null.
 */
package jp.co.valvilio.ichiba.framework.api.www.eventsettings.labels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class EventSettingsLabel(
    @SerializedName("payload") val payload: EventSettingsLabelPayload? = null,
    @SerializedName("displayInfo") val displayInfo: EventSettingsLabelDisplayInfo? = null,
    @SerializedName("doublePrice") val doublePrice: Boolean? = null
) : Parcelable
