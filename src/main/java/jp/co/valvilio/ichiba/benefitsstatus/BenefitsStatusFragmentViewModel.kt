/*
 * Turns a parcelled benefits status response from a Bundle into up to two adapter sections, base
 * points and bonus points, exposed as LiveData, and tracks which campaign item is selected.
 * loadFromBundle must run first: it sets the response, the selected campaign and both section
 * fields. While it builds the sections, buildSection reads selectedCampaign and writes
 * selectedItem. The page view parameter and its tracking depend on selectedCampaign, and openLink
 * sends an item's link to either an external browser or a web view.
 */
package jp.co.valvilio.ichiba.benefitsstatus

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo.BenefitsStatusInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.DisplaySectionsItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign.CampaignsItem
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

class BenefitsStatusFragmentViewModel @Inject constructor(
    appContext: Application,
    private val ratTracker: RatTracker
) : CoreViewModel(appContext) {

    /**
     * Null when the bundle has no response or display sections; otherwise the list holds the base
     * section, then the bonus section, and only those that exist.
     */
    private val sectionsData = MutableLiveData<ArrayList<BenefitsStatusAdapterSection>?>()

    val sections: LiveData<ArrayList<BenefitsStatusAdapterSection>?>
        get() = sectionsData

    private var benefitsStatusInfo: BenefitsStatusInfo? = null

    private val pageName = "pointdisplay"

    var basePointSection: DisplaySectionsItem? = null
        private set

    var bonusPointSection: DisplaySectionsItem? = null
        private set

    var selectedItem: BenefitsStatusAdapterSectionItem? = null

    var selectedCampaign: CampaignsItem? = null
        private set

    fun buildPageViewTrackerParam() : PageViewTrackerParam {
        val pageViewTrackerParam = BenefitsStatusPageViewTrackerParam()
        pageViewTrackerParam.setPageName(pageName)
        // A campaign id of "x1" gives "spugadget_x1"; with no selected campaign it gives
        // "spugadget_seeall".
        val pointName = String.format("spugadget_%s", selectedCampaign?.id ?: "seeall")
        pageViewTrackerParam.setPointName(pointName)
        return pageViewTrackerParam
    }

    fun getPointLimitationInfo() : String? {
        // Returns the first static content whose name matches, or null if no response is loaded or
        // nothing matches.
        return benefitsStatusInfo?.data?.staticContents?.find {
            it?.contentName == "POINT_LIMITATION_INFO_BY_DEVICE"
        }?.content
    }

    fun openLink(context: Context, item: BenefitsStatusAdapterSectionItem) {
        if(WebViewHelper.isExternalBrowser(item.item.link)){
            WebViewHelper.openExternal(context, item.item.link)
        }else{
            WebViewHelper.openInWebView(context, item.item.link)
        }
    }

    fun trackPageView() {
        ratTracker.track(buildPageViewTrackerParam())
        // Runs after tracking and stores the joined page name in the shared RatConstants.value.
        RatConstants.value = RatFormatter.joinSscAndPgn(null, pageName)
    }

    fun loadFromBundle(bundle: Bundle?) {
        // A null bundle sets the response, the campaign, both sections and the sections value to
        // null.
        benefitsStatusInfo = bundle?.getParcelable("BUNDLE_RESPONSE")
        selectedCampaign = bundle?.getParcelable("BUNDLE_SELECTED_ITEM")
        val displaySections = benefitsStatusInfo?.data?.displaySections
        basePointSection = displaySections?.find { item -> item?.id == "spuBasePoint" }
        bonusPointSection = displaySections?.find { item -> item?.id == "bonusPoint" }
        // Sections with any other id are dropped, so if neither id is present the value is an
        // empty list rather than null.
        sectionsData.value = displaySections?.let {
            val result = ArrayList<BenefitsStatusAdapterSection>()
            // The base section is built before the bonus section, so with no selected campaign the
            // preselected item is the first base campaign, or the first bonus campaign if base has
            // none.
            basePointSection?.let {
                result.add(buildSection(it))
            }
            bonusPointSection?.let {
                result.add(buildSection(it))
            }
            return@let result
        }
    }

    private fun buildSection(section: DisplaySectionsItem): BenefitsStatusAdapterSection {
        val header = BenefitsStatusAdapterSectionHeader(section)
        val items = ArrayList<BenefitsStatusAdapterSectionItem>()
        // Null campaigns are skipped, and a null campaign list gives a section with a header and
        // no items.
        section.campaigns?.filterNotNull()?.forEach { item ->
            val sectionItem = BenefitsStatusAdapterSectionItem(section, item)
            // Without a selected campaign the first item is preselected; otherwise the item of the selected campaign.
            if((selectedCampaign == null && selectedItem == null) || (selectedCampaign != null && selectedCampaign == item)){
                selectedItem = sectionItem
            }
            items.add(sectionItem)
        }
        return BenefitsStatusAdapterSection(header, items)
    }

}
