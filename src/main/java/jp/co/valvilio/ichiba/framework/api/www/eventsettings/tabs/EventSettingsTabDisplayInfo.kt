/*
 * Holds how one tab is drawn, as decoded from JSON: its text plus background, text, unselected
 * text and border colors, all kept as raw strings.
 */
package jp.co.valvilio.ichiba.framework.api.www.eventsettings.tabs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Any field is null when its key is missing, and the color strings are neither parsed nor checked
 * here.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class EventSettingsTabDisplayInfo(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("textColorNotSelect")
    val textColorNotSelect: String? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
) : Parcelable
