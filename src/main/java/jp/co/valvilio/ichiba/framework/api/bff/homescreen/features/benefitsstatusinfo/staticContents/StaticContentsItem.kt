/*
 * Parcelable record of one static content entry as Gson reads it, holding the content text and its
 * contentName. Nested inside is a sealed class whose singleton objects each carry one fixed name
 * string. Nothing in this class links a contentName to those names.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.staticContents

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class StaticContentsItem(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("contentName")
    val contentName: String? = null
) : Parcelable {
    /**
     * Every subclass is an object whose only state is the name passed up to this constructor, so
     * instances can be compared by identity or by name.
     */
    sealed class Content(val name: String) {
        object MaxPointRate : Content("MAX_POINT_RATE")
        object CWDAnnouncement : Content("CWD_ANNOUNCEMENT")

        object InfoMarkIconRed : Content("INFO_MARK_ICON_RED")
        object InfoMarkIcon : Content("INFO_MARK_ICON")

        /**
         * Names are kept exactly as written, including the lowercase with segment, so any exact
         * comparison against them must keep that casing.
         */
        object CWDAnnouncementLinkWithSCID : Content("CWD_ANNOUNCEMENT_LINK_with_SCID")
        object CWDAnnouncementLinkWithSCIDNonLogin :
            Content("CWD_ANNOUNCEMENT_LINK_with_SCID_NONLOGIN")
        object MaxPointRateLinkWithSCID :
            Content("MAX_POINT_RATE_LINK_with_SCID")
        object MaxPointRateLinkWithSCIDNonLogin :
            Content("MAX_POINT_RATE_LINK__with_SCID_NONLOGIN")
        object PointLimitationInfoByDevice : Content("POINT_LIMITATION_INFO_BY_DEVICE")
        object SpuBannerImageUrl : Content("SPU_BANNER_IMAGE_URL")
        object SpuModalIntroLinkWithSCID : Content("SPU_MODAL_INTRO_LINK_with_SCID")
        object SpuGadgetGuideByDevice : Content("SPU_GADGET_GUIDE_BY_DEVICE")
        object StartPointEntryInfo : Content("START_POINT_ENTRY_INFO")
    }
}
