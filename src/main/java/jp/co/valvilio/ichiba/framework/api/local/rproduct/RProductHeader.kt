/*
 * Parcelable header data read by Gson: a title and a close-button flag that defaults to true when
 * built in Kotlin without that argument.
 */
package jp.co.valvilio.ichiba.framework.api.local.rproduct

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class RProductHeader(
    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("closeButton")
    val isShowCloseButton: Boolean? = true
) : Parcelable
