/*
 * Holds one display setting as Gson reads it: an on/off flag, a default value and a list of
 * variants. Each field stays null when its key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.common.additional.abtests.rppdisplay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The variant list may itself hold null entries, so readers must skip them.
 */
@Parcelize
@IgnoreTestReportGenerated
data class RppDisplayConfig(
    @SerializedName("enabled")
    val enabled: Boolean? = null,

    @SerializedName("default")
    val default: String? = null,

    @SerializedName("variants")
    val variants: List<RppDisplayVariant?>? = null
) : Parcelable
