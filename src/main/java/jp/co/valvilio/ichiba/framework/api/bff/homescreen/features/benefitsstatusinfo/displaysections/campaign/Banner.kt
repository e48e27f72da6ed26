/*
 * Holds a campaign banner's text, colors and icon as Gson reads them from same-named JSON keys.
 * Every field is nullable with a null default, so absent keys leave null, and Parcelize lets
 * instances cross a Parcel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Banner(

    @field:SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @field:SerializedName("text")
    val text: String? = null,

    @field:SerializedName("textColor")
    val textColor: String? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("iconSvg")
    val iconSvg: String? = null
) : Parcelable
