/*
 * Holds a Gson-read, Parcelable pair of an enable flag and a point prefix text; a missing JSON key
 * leaves the flag false, but an explicit null sets it to null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.hometownTaxInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class HometownTaxInfo(

    @SerializedName("basePointEnabled")
    val basePointEnabled: Boolean? = false,

    @SerializedName("pointDisplayPrefixText")
    val pointDisplayPrefixText: String? = null

) : Parcelable
