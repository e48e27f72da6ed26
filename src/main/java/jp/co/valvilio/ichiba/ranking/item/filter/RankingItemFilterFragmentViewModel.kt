/*
 * Holds the filter screen's state: the gender passed in, the list sections built from the
 * repository's filter response, and two remembered gender options. loadFilters returns the
 * repository's Single with a success hook that rebuilds the sections and publishes them through
 * the items LiveData; nothing loads until the caller subscribes. While building, Gender section
 * options are matched against the stored gender and against Gender.Unknown.
 * loadGenderFromArguments therefore has to run before the load for the default to follow the
 * passed gender.
 */
package jp.co.valvilio.ichiba.ranking.item.filter

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.ranking.item.filter.RankingItemFilter
import jp.co.valvilio.ichiba.bff.ranking.item.filter.RankingItemFilterResponse
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.ranking.item.filter.recyclerview.RankingFilterAdapterSection
import jp.co.valvilio.ichiba.ranking.item.filter.recyclerview.RankingFilterAdapterSectionHeader
import jp.co.valvilio.ichiba.ranking.item.filter.recyclerview.RankingFilterAdapterSectionItem
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository

class RankingItemFilterFragmentViewModel @Inject constructor(
    application: Application,
    private val rankingRepository: RankingRepository,
    private val ratTracker: RatTracker
) : CoreViewModel(application) {

    private val _adapterItems = MutableLiveData<ArrayList<RankingFilterAdapterSection>>()

    /**
     * Assigned only while building items, and only if the Gender section has an option with
     * Unknown's value. Reading it earlier throws UninitializedPropertyAccessException, which the
     * fragment's clear action catches.
     */
    private lateinit var _allGenderOption : RankingFilterAdapterSectionItem

    /**
     * Set to the option whose value equals the stored gender; with gender Unknown, the same item
     * becomes both the default and the all option.
     */
    private lateinit var _defaultGenderOption : RankingFilterAdapterSectionItem

    private var gender : Gender = Gender.Unknown

    private fun updateAdapterItems(response: RankingItemFilterResponse) {
        // LiveData.setValue must run on the main thread, so the load's success has to be delivered
        // there.
        _adapterItems.value = createAdapterItem(response)
    }

    /**
     * Sections and options keep response order. A null sections list gives no sections, and a null
     * options list gives an empty section. If several gender options match, the last one is kept.
     */
    fun createAdapterItem(response: RankingItemFilterResponse): ArrayList<RankingFilterAdapterSection> {
        val items = arrayListOf<RankingFilterAdapterSection>()
        response.sections?.forEach { section ->
            val header = RankingFilterAdapterSectionHeader(section)
            val children = arrayListOf<RankingFilterAdapterSectionItem>()
            section.options?.forEach { option ->
                val item = RankingFilterAdapterSectionItem(option)
                children += item
                if (section.section == RankingItemFilter.Section.Gender) {
                    if (option.value == getGender().apiValue) {
                        _defaultGenderOption = item
                    }
                    if (option.value == Gender.Unknown.apiValue) {
                        _allGenderOption = item
                    }
                }
            }
            items += RankingFilterAdapterSection(header, children)
        }
        return items
    }

    fun createTrackerParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            pageName = "ranking_narrowdown"
        }
    }

    fun getAdapterItems(): LiveData<ArrayList<RankingFilterAdapterSection>> {
        return _adapterItems
    }

    fun getAllGenderOption(): RankingFilterAdapterSectionItem {
        return _allGenderOption
    }

    fun getGender(): Gender {
        return gender
    }

    fun getDefaultGenderOption(): RankingFilterAdapterSectionItem {
        return _defaultGenderOption
    }

    fun loadFilters(): Single<RankingItemFilterResponse> {
        return rankingRepository.loadFilter().doOnSuccess {
            updateAdapterItems(it)
        }
    }

    fun trackScreenView() {
        ratTracker.track(createTrackerParam())
        RatConstants.value = RatFormatter.joinSscAndPgn("", "ranking_narrowdown")
    }

    fun loadGenderFromArguments(args: Bundle?) {
        // Missing arguments or a missing key leave the gender at Unknown.
        args?.getParcelable<Gender>("BUNDLE_GENDER")?.let {
            this.gender = it
        }
    }

    companion object {

    }
}
