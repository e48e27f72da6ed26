/*
 * Holds redisplay settings that Gson maps from JSON: a logo value as a string and a day count as
 * an integer.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RakumaRedisplayConfigResponse(
    @SerializedName("widget_rakuma_logo")
    val widgetRakumaLogo: String? = null,

    @SerializedName("widget_redisplay_days_app")
    val widgetRedisplayDaysApp: Int? = null
) : Parcelable
