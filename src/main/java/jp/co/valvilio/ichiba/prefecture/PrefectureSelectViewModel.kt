/*
 * Builds the section data for the prefecture picker and reports page views. onArgumentsReceived
 * picks the selected prefecture from the arguments, then runs loadPrefectureSections and
 * trackPageView in that order. Results reach the view only as Command values on commands, which
 * also carries cart badge counts from the CartBadgeListener callback.
 */
package jp.co.valvilio.ichiba.prefecture

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.prefecture.provider.PrefectureAreaInfo
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.prefecture.recyclerview.PrefectureSelectSection
import jp.co.valvilio.ichiba.prefecture.recyclerview.PrefectureSelectSectionHeader
import jp.co.valvilio.ichiba.prefecture.recyclerview.PrefectureSelectSectionItem

class PrefectureSelectViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val prefectureProvider: PrefectureProvider
) : CoreViewModel(app), CartBadgeListener {

    sealed class Command {
        class AdapterData(val adapterData: ArrayList<PrefectureSelectSection>) : Command()
        class CartCount(val cartBadgeCount: Int) : Command()
    }

    /**
     * Only this class writes commands; the view sees the read-only LiveData, and a later command
     * replaces an earlier one that was not yet delivered.
     */
    private var _commands: MutableLiveData<Command> = MutableLiveData()

    val commands: LiveData<Command>
        get() = _commands

    /**
     * Stays tokyo when the arguments are null, lack the key, or hold a code for which
     * getPrefecture returns null.
     */
    var selectedPrefecture = PrefectureProvider.tokyo

    // Cart badge callback
    override fun onCartBadgeCountChanged(cartBadgeCount: Int) {
        // setValue must run on the main thread, so the badge callback has to arrive there.
        _commands.value = Command.CartCount(cartBadgeCount)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun loadPrefectureSections() {
        // The first section holds only the selected prefecture, marked selected. Its header text
        // comes from the prefecture_choose string, and only the areaName of the created
        // PrefectureAreaInfo is used. The same prefecture is flagged again inside its own area
        // below, so it can appear twice.
        var sections = ArrayList<PrefectureSelectSection>()

        // Selected prefecture section
        var header = PrefectureSelectSectionHeader(
            PrefectureAreaInfo.create(
                Integer.MIN_VALUE,
                -1,
                getApplication<Application>().getString(R.string.prefecture_choose)
            ).areaName
        )
        var items = arrayListOf(PrefectureSelectSectionItem(selectedPrefecture, true))
        sections.add(PrefectureSelectSection(header, items))

        // Filtered prefecture area sections
        for (area in prefectureProvider.prefectureAreas) {
            header = PrefectureSelectSectionHeader(area.areaName)
            // One item per prefecture in the area's map values, in the map's iteration order.
            items = ArrayList(area.prefectures.values.map {
                PrefectureSelectSectionItem(
                    it,
                    isSelectedPrefecture(it)
                )
            })
            sections.add(PrefectureSelectSection(header, items))
        }

        _commands.value = Command.AdapterData(sections)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createPageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setPageName("search_destinationselect")
        return param
    }

    fun onArgumentsReceived(arguments: Bundle?) {
        arguments?.apply {
            prefectureProvider.getPrefecture(
                getInt(ARG_SELECTED_PREFECTURE, -1)
            )?.let {
                selectedPrefecture = it
            }
        }

        // Load data
        loadPrefectureSections()
        trackPageView()
    }

    fun isSelectedPrefecture(prefecture: PrefectureProvider.Prefecture): Boolean {
        // Both name and code must match; a prefecture with the same code but a different name is
        // not selected.
        return selectedPrefecture != null &&
            prefecture.prefectureName == selectedPrefecture.prefectureName &&
            prefecture.prefectureCode == selectedPrefecture.prefectureCode
    }

    fun trackPageView() {
        ratTracker.track(createPageViewParam())
        // Stores the joined value, with null as the first part and the same page name as the
        // tracked page, in shared RatConstants state.
        RatConstants.value = RatFormatter.joinSscAndPgn(
                null,
                "search_destinationselect"
            )
    }

    companion object {
        const val ARG_SELECTED_PREFECTURE = "arg_selected_prefecture"
    }
}
