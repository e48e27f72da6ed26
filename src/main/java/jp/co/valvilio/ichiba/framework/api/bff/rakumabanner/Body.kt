/*
 * Parcelable wrapper for the response body, mapped by Gson; the widget info is read from the JSON
 * key rakumaWidgetInfo and stays null when that key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumabanner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class Body(
    @SerializedName("rakumaWidgetInfo")
    val rakumaWidgetInfo: RakumaBannerDataInfo? = null
): Parcelable
