/*
 * Reads a selection parameter from the bundle extras, then loads prefectures from the repository
 * and publishes a list of sections: first one holding the currently selected prefecture, then one
 * per region sort order. selectPrefecture changes the code on the held parameter in place.
 * sendReferrerTracking sends a page-view event built from the parameter's transition data and
 * records the referrer. Calls that depend on the parameter act on null until restoreSelectionParam
 * has stored one.
 */
package jp.co.valvilio.ichiba.feature.prefecture.selection

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator.PrefectureSelectionParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.getStringIdentifier
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.PrefectureListItem
import unnamed.PrefectureSectionHeader
import unnamed.PrefectureSectionItem
import unnamed.StringResourceIds13

class PrefectureSelectionFragmentViewModel(
    private val app: Application,
    private val trackingRepository: TrackingRepository,
    private val prefectureRepository: PrefectureRepository
) : CoreViewModel(app) {

    /**
     * Assigned only by restoreSelectionParam; selectPrefecture changes its prefectureCode field
     * instead of replacing the object.
     */
    var selectionParam: PrefectureSelectionParam? = null
        private set

    private val _prefectureSections = MutableLiveData<List<PrefectureListItem>>()
    val prefectureSections: LiveData<List<PrefectureListItem>> = _prefectureSections.toLiveData()

    /**
     * If the extras are null or hold no PrefectureSelectionParam under "EXTRA_PARAM", nothing is
     * stored and no load starts.
     */
    fun restoreSelectionParam(extras: Bundle?) {
        extras?.getParcelableCompat(
            "EXTRA_PARAM", PrefectureSelectionParam::class.java)?.let { param ->
            selectionParam = param
            viewModelScope.launch {
                loadPrefectureSections()
            }
        }
    }

    fun selectPrefecture(prefecture: Prefecture) {
        // The check is != true, so a null parameter or a null code also counts as different; on a
        // null parameter the safe-call write then does nothing.
        if (selectionParam?.prefectureCode?.equals(prefecture.prefectureId) != true) {
            selectionParam?.prefectureCode = prefecture.prefectureId
        }
    }

    fun sendReferrerTracking() {
        // Both values come from the transition parameter map and become null when absent or not
        // strings.
        val ssc = selectionParam?.transParam?.parameter?.get("ssc") as? String
        val referrerName = selectionParam?.transParam?.parameter?.get("page") as? String
        sendTrackingWithReferrer(createPageViewParam(), TrackingUtil.createReferrer(ssc, referrerName))
    }

    /**
     * The referrer is stored in TrackingState only after sendTrackingCatching returns, in the same
     * coroutine; a null tracking param skips both steps.
     */
    private fun sendTrackingWithReferrer(trackingParam: TrackingParam?, referrer: String?) {
        if (trackingParam != null) {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(trackingParam)
                if (referrer != null) {
                    TrackingState.latestReferrer = referrer
                }
            }
        }
    }

    @VisibleForTesting
    fun createPageViewParam() = trackingParam {
        eventType = EventType.PageView
        copyFrom(selectionParam?.transParam)
    }

    @VisibleForTesting
    suspend fun loadPrefectureSections() {
        // A repository failure or a null response ends the load without touching the LiveData.
        val response = runCatching { prefectureRepository.getPrefectures(PrefectureParam()) }.getOrNull() ?: return
        // groupBy keeps the order in which each regionSortOrder first appears, so sections follow
        // the response order rather than being sorted.
        val sections = response.prefectures.groupBy {
            it.regionSortOrder
        }.entries.filter {
            it.value.isNotEmpty()
        }.mapNotNull { entry ->
            val regionNameResName = entry.value.first().regionNameResName
            // The lookup result is forced non-null, so a region name with no matching string
            // resource throws here.
            val sectionTitle = app.getStringIdentifier(regionNameResName)!!

            val items = entry.value.map { item -> PrefectureSectionItem(item) }

            // Sections containing prefecture id 48 are dropped when the overseas option is excluded
            val isOverseasSection = selectionParam
                ?.excludeOverseasOption
                ?.takeIf { it }
                ?.takeIf { items.isNotEmpty() }
                ?.takeIf { items.any { item -> item.prefecture.prefectureId == 48 } } != null
            // Example: with excludeOverseasOption true, a group containing prefecture id 48 maps
            // to null and mapNotNull removes it; with false or null, every group is kept.
            if (isOverseasSection) {
                null
            } else {
                PrefectureListItem(PrefectureSectionHeader(sectionTitle), items)
            }
        }

        // The selected-prefecture section always comes first; building it makes a second
        // repository call.
        _prefectureSections.coSet(
            listOf(loadSelectedPrefectureSection()) + sections
        )
    }

    @VisibleForTesting
    suspend fun loadSelectedPrefectureSection(): PrefectureListItem {
        // Uses Prefecture.DEFAULT's id when no code is held, and DEFAULT itself below if the call
        // fails or yields null.
        val selectedPrefectureId = selectionParam?.prefectureCode ?: Prefecture.DEFAULT.prefectureId
        val title = PrefectureSectionHeader(StringResourceIds13.prefecture_choose)
        val selectedItems = runCatching { prefectureRepository.getPrefectures(PrefectureParam())
            ?.getPrefecture(selectedPrefectureId) }.getOrNull() ?: Prefecture.DEFAULT

        // The single item gets true as its second argument, unlike the region items built above.
        return PrefectureListItem(title, arrayListOf(PrefectureSectionItem(selectedItems, true)))
    }

}
