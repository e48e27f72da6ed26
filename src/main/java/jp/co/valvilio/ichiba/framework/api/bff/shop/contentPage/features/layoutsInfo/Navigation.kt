/*
 * Describes one navigation entry by a single ranking flag. The flag defaults to false when built
 * in Kotlin, but its type still allows null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.layoutsInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Navigation(
    @SerializedName("ranking")
    val ranking: Boolean? = false
) : Parcelable
