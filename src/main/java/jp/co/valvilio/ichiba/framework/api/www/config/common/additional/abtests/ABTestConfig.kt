/*
 * Holds the "searchRppDisplay" section of a Gson-read config. A missing key leaves it null.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.common.additional.abtests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.www.config.common.additional.abtests.rppdisplay.RppDisplayConfig
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this object can be passed in a Bundle or Intent.
 */
@Parcelize
@IgnoreTestReportGenerated
data class ABTestConfig(
    @SerializedName("searchRppDisplay")
    val searchRppDisplay: RppDisplayConfig? = null
) : Parcelable
