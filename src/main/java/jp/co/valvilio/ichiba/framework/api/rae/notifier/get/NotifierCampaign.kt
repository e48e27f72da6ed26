/*
 * Holds one notifier campaign as read by Gson from the notifier API's lowercase JSON keys, and is
 * Parcelable so it can be put into an Intent or Bundle. Constructor defaults give null strings,
 * hideTime 0 and the Browser type value for any field left out. The helper methods derive a key, a
 * scid type, a launch type and a visibility flag from these raw strings. NotifierCampaignType
 * reads bannerUrl from this model when it builds the launch Intent.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.get

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.Calendar

/**
 * Notifier data model class
 */
@Suppress("DEPRECATION")
@Parcelize
data class NotifierCampaign(
    @SerializedName(value = "bannerimg") val bannerImg: String? = null,
    @SerializedName(value = "bannerurl") val bannerUrl: String? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "caption") val caption: String? = null,
    @SerializedName(value = "starttime") val startTime: String? = null,
    @SerializedName(value = "endtime") val endTime: String? = null,
    @SerializedName(value = "firetime") val fireTime: String? = null,
    @SerializedName(value = "hide_time") val hideTime: Int = 0,
    @SerializedName(value = "type") val _type: String? = NotifierCampaignType.Browser.apiValue
) : Parcelable {

    /**
     * Key of this campaign, made from bannerimg and bannerurl together.
     */
    @Deprecated(
        message = "This is duplicate logic with extension function on BFF data model. ",
        replaceWith = ReplaceWith("this.toBffModel().getNotificationIndex()", "jp.co.valvilio.ichiba.framework.api.rae.notifier.get.extensions.toBffModel", "jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions.getNotificationIndex")
    )
    /**
     * Kotlin string concatenation turns a null field into the text "null", so bannerImg "a.png"
     * with a null bannerUrl gives the key "a.png:null".
     */
    fun getNotificationIndex() = bannerImg + ":" + bannerUrl

    @Deprecated(
        message = "This is duplication logic with extension function on BFF data model. ",
        replaceWith = ReplaceWith("this.toBffModel().getScidType()", "jp.co.valvilio.ichiba.framework.api.rae.notifier.get.extensions.toBffModel", "jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions.getScidType")
    )
    /**
     * The result depends only on bannerUrl, which is handed unchanged to CampaignScidType.parse.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getScidType(): CampaignScidType = CampaignScidType.parse(this.bannerUrl)

    @Deprecated(
        message = "This is duplication logic with extension function on BFF data model. ",
        replaceWith = ReplaceWith("this.toBffModel().getType()", "jp.co.valvilio.ichiba.framework.api.rae.notifier.get.extensions.toBffModel", "jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions.getType")
    )
    /**
     * Because it goes through NotifierCampaignType.parse, a null or unrecognised _type yields
     * Browser, and so does the default "2".
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getType(): NotifierCampaignType = NotifierCampaignType.parse(this._type)

    /**
     * Checking time condition for [NotifierCampaign]:
     * true if the end time is after [now], false if it cannot be parsed.
     */
    @Deprecated(
        message = "This is duplication logic with extension function on BFF data model. ",
        replaceWith = ReplaceWith("this.toBffModel().isVisible()", "jp.co.valvilio.ichiba.framework.api.rae.notifier.get.extensions.toBffModel", "jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions.isVisible")
    )
    fun isVisible(now: Calendar = Calendar.getInstance()): Boolean {
        return try {
            val endDate: Calendar = Calendar.getInstance()
            // endTime is read with the SIMPLE_DATE_TIME_FORMAT pattern. Any throwable raised here,
            // such as one from an unparseable string, is caught below.
            endDate.time = DateTimeFormatter.DateType.SIMPLE_DATE_TIME_FORMAT.parse(endTime)
            // The comparison is strict, so an end time equal to now counts as not visible.
            endDate.after(now)
        } catch (ex: Throwable) {
            // Catching Throwable means a parse failure hides the campaign instead of crashing the
            // caller.
            false
        }
    }
}
