/*
 * Backs the ranking item filter screen: it fetches filter data from the ranking repository, turns
 * it into sections published through a LiveData, and records the options matching the current
 * gender and all genders. The gender comes from a param restored from a Bundle, so
 * restoreNavigatorParam should run before loadFilterSections. Page-view tracking is sent
 * separately and then updates the shared latest referrer.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.filter

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.filter.RankingItemFilterResponse
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.repository.ranking.RankingRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemFilterNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.FilterOptionItem
import unnamed.FilterSection
import unnamed.RankingSectionHeader

internal class RankingItemFilterFragmentViewModel(
    app: Application,
    private val rankingRepository: RankingRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    companion object {
        private val PAGE_NAME = "ranking_narrowdown"
    }

    /**
     * Both are assigned only inside buildSections; reading one before an option with the matching
     * value has been seen throws, as with any unassigned lateinit property.
     */
    lateinit var defaultGenderOption: FilterOptionItem
    lateinit var allGenderOption: FilterOptionItem

    private val sectionsLiveData = MutableLiveData<List<FilterSection>>()

    val sections: LiveData<List<FilterSection>> = sectionsLiveData.toLiveData()

    /**
     * Stays Gender.Unknown until a param is restored; then both value checks in buildSections
     * compare against the same value, so defaultGenderOption and allGenderOption become the same
     * item.
     */
    private var gender: Gender = Gender.Unknown

    /**
     * Builds the filter sections and remembers the option matching the current gender
     * as well as the option standing for all genders.
     */
    @VisibleForTesting
    fun buildSections(response: RankingItemFilterResponse?): List<FilterSection> {
        // A null response or null sections list yields an empty list rather than an error.
        val sections = mutableListOf<FilterSection>()
        response?.sections?.forEach { sectionResponse ->
            val header = RankingSectionHeader(sectionResponse)
            val options = mutableListOf<FilterOptionItem>()
            sectionResponse.options?.forEach { optionResponse ->
                val optionItem = FilterOptionItem(optionResponse)
                options.add(optionItem)
                // Each match overwrites the previous one, so with duplicate values the last option
                // in section order wins; the all-gender check behaves the same.
                if (optionResponse.value == gender.apiValue) {
                    defaultGenderOption = optionItem
                }
                if (optionResponse.value == Gender.Unknown.apiValue) {
                    allGenderOption = optionItem
                }
            }

            sections.add(FilterSection(header, options))
        }

        return sections
    }

    fun loadFilterSections() {
        viewModelScope.launch {
            // Any failure becomes null, which buildSections turns into an empty list, so observers
            // still receive a value.
            val response = try {
                rankingRepository.getItemRankingFilter()
            } catch (throwable: Throwable) {
                null
            }

            sectionsLiveData.coSet(buildSections(response))
        }
    }

    fun restoreNavigatorParam(savedInstanceState: Bundle?) {
        // The key matches the one RankingItemFilterNavigatorImpl.createIntent writes; a missing
        // bundle or param leaves gender unchanged.
        savedInstanceState?.getParcelableCompat(
            "EXTRA_PARAM",
            RankingItemFilterNavigatorParam::class.java
        )?.apply {
            gender = filter.gender
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createTrackingParam())

            // Runs after the send in the same coroutine, so the referrer changes only once
            // sendTrackingCatching returns.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                null,
                PAGE_NAME
            )
        }
    }

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = PAGE_NAME
    }
}
