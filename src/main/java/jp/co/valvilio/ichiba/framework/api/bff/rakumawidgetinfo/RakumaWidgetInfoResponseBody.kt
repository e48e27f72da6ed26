/*
 * Holds the JSON body with one optional rakumaWidgetInfo object, read by Gson and passable between
 * Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The null default lets the field stay null when the key is absent.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class RakumaWidgetInfoResponseBody(

    @SerializedName("rakumaWidgetInfo")
    val rakumaWidgetInfo: RakumaWidgetInfo? = null

) : Parcelable
