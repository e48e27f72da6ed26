/*
 * Backs a screen that lists benefit campaigns grouped into rows and sends tracking events for it.
 * restoreArguments reads the navigation parameter, stores the response and the preselected
 * campaign, then builds the rows and publishes them through sections. The selected set of item
 * indexes is shared state: buildSections seeds it from the preselected campaign, and select and
 * deselect change it afterwards. Click and page-view events are sent in coroutines on
 * viewModelScope, so they stop when the view model is cleared.
 */
package jp.co.valvilio.ichiba.feature.benefitsstatus

import android.app.Application
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.BenefitsStatusInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.DisplaySectionsItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign.CampaignsItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.staticContents.StaticContentsItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsStatusNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toInt
import jp.co.valvilio.lib.extensions.toLiveData

import kotlinx.coroutines.launch

import unnamed.BenefitsStatusSectionItem
import unnamed.BonusPointSection
import unnamed.CampaignSectionItem
import unnamed.RowSection

class BenefitsStatusFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Only restoreArguments assigns this, and it must do so before buildSections runs, because
     * buildSections compares each campaign against it.
     */
    var selectedCampaign: CampaignsItem? = null
        private set

    private var response: BenefitsStatusInfo? = null

    private val mutableSections = MutableLiveData<List<RowSection>>()
    val sections: LiveData<List<RowSection>> = mutableSections.toLiveData()

    private val selectedIndexes = HashSet<String>()
    /**
     * Read-only view of the same set object, so changes made by select and deselect show through
     * it.
     */
    val readonlySelectedIndexes: Set<String> = selectedIndexes

    /**
     * If the preselected campaign appears in both sections, the BonusPoint item is assigned last
     * and wins.
     */
    var selectedBenefitsStatus: CampaignSectionItem? = null
        private set

    @VisibleForTesting
    fun buildSections(response: BenefitsStatusInfo?): List<RowSection> {
        // The SpuBasePoint row always comes before the BonusPoint row. A null response, or one
        // without these sections, yields an empty list.
        val sections = ArrayList<RowSection>()
        response?.data
            ?.getDisplaySection(DisplaySectionsItem.Section.SpuBasePoint)
            ?.let { section ->
                sections.add(
                    RowSection(
                        BenefitsStatusSectionItem(
                            section,
                            response.data
                                ?.getStaticContent(StaticContentsItem.Content.SpuModalIntroLinkWithSCID)
                        ),
                        section.campaigns?.filterNotNull()?.map {
                            // Null campaigns were dropped by filterNotNull above. If the campaigns
                            // list itself is null, the row gets an empty item list.
                            CampaignSectionItem(it).also { item ->
                                // The campaign passed in the arguments starts out selected
                                if (it == selectedCampaign) {
                                    selectedBenefitsStatus = item
                                    // Entries are only added here and never cleared. Adding an
                                    // index that is already present leaves the set unchanged.
                                    selectedIndexes.add(item.index)
                                }
                            }
                        } ?: emptyList()
                    )
                )
            }

        response?.data
            ?.getDisplaySection(DisplaySectionsItem.Section.BonusPoint)
            ?.let { section ->
                sections.add(
                    RowSection(
                        BonusPointSection(section),
                        section.campaigns?.filterNotNull()?.map {
                            CampaignSectionItem(it).also { item ->
                                if (it == selectedCampaign) {
                                    selectedBenefitsStatus = item
                                    selectedIndexes.add(item.index)
                                }
                            }
                        } ?: emptyList()
                    )
                )
            }

        return sections
    }

    @VisibleForTesting
    fun buildClickTrackingParam(benefitsStatus: CampaignSectionItem): TrackingParam =
        trackingParam {
            eventType = EventType.Click
            // For example, an item whose id is 42 gives "spumodal_42.Tap".
            targetElement = String.format("spumodal_%s.Tap", benefitsStatus.item.id)
        }

    @VisibleForTesting
    fun buildPageViewTrackingParam(): TrackingParam =
        trackingParam {
            eventType = EventType.PageView
            section = ""
            page = "pointdisplay"
            // With no preselected campaign this becomes "spugadget_seeall.Tap".
            targetElement = String.format("spugadget_%s.Tap", selectedCampaign?.id ?: "seeall")
            customParameter {
                // The achieve parameter is sent only when a campaign was preselected. Its value is
                // isQualified() converted with toInt.
                selectedCampaign?.let {
                    put("achieve", it.isQualified().toInt())
                }
            }
        }

    fun restoreArguments(args: Bundle?) {
        // If the bundle is null or has no parameter under this key, nothing changes and sections
        // keeps its earlier value.
        args?.getParcelableCompat(
            "EXTRA_PARAM",
            BenefitsStatusNavigatorParam::class.java
        )?.let { params ->
            response = params.response
            selectedCampaign = params.item

            // Setting value directly requires this to be called on the main thread.
            mutableSections.value = buildSections(response)
        }
    }

    fun deselect(benefitsStatus: CampaignSectionItem) {
        // Removing an index that is not present does nothing. Unlike select, it sends no tracking
        // event.
        selectedIndexes.remove(benefitsStatus.index)
    }

    fun select(benefitsStatus: CampaignSectionItem) {
        // Every call sends a click event, even when the index was already selected.
        selectedIndexes.add(benefitsStatus.index)
        sendClickTracking(benefitsStatus)
    }

    @VisibleForTesting
    fun sendClickTracking(benefitsStatus: CampaignSectionItem) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildClickTrackingParam(benefitsStatus))
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildPageViewTrackingParam())
            // The referrer is updated only after the send call returns, inside the same coroutine.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "pointdisplay")
        }
    }

    companion object
}
