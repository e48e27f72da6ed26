/*
 * Drives a prefecture picker: restoreFromBundle reads a PrefectureNavigatorParam, resolves the
 * chosen prefecture through the provider, then collects the repository's prefecture flow into
 * sectioned list data on viewState. Each emission yields a leading section holding the current
 * selection, followed by one section per regionSortOrder group, with the prefecture matching the
 * selection flagged. When the restore job finishes, a page-view event is sent and the latest
 * referrer is recorded. Cart badge updates arrive through the listener interface and share the
 * same LiveData as the list, so observers tell them apart by ViewState subtype.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.prefecture

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.search.filter.screens.prefecture.navigation.PrefectureNavigatorParam
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.broadcast.listener.CartBadgeLocalBroadcastListener
import jp.co.valvilio.ichiba.framework.prefecture.PrefectureProvider
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.inMain
import jp.co.valvilio.lib.extensions.isCancellationException
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.PrefectureItem
import unnamed.PrefectureSection
import unnamed.R
import unnamed.SectionHeader

class PrefectureSelectViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository,
    private val prefectureRepository: PrefectureRepository,
    private val prefectureProvider: PrefectureProvider,
) : CoreViewModel(app),
    CartBadgeLocalBroadcastListener {

    private val viewStateData = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState>
        get() = viewStateData

    /**
     * Starts as DEFAULT and is replaced only when restoreFromBundle finds the param's id in the
     * provider; isSelected compares against this value.
     */
    var selectedPrefecture: Prefecture = Prefecture.DEFAULT

    var navigatorParam: PrefectureNavigatorParam = PrefectureNavigatorParam(selectedPrefecture.prefectureId)

    @IgnoreTestReportGenerated
    private fun isSelected(prefecture: Prefecture): Boolean {
        // Matching is by prefectureId alone, so a different Prefecture instance with the same id
        // still counts as selected.
        return prefecture.prefectureId == selectedPrefecture.prefectureId
    }

    /**
     *    Collect [Prefecture] flow and group by [Prefecture] regionSortOrder, map [Prefecture] to the [PrefectureItem]
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun collectPrefectures() {
        viewModelScope.launchOnIO {
            val selectedOptionStr = this@PrefectureSelectViewModel.getApplication<Application>()
                .getString(R.string.prefecture_selected_option)
            // Built once before collecting, so it reflects selectedPrefecture at launch time; it
            // is reused as the sole section when collection fails.
            val sectionItem = PrefectureSection(
                sectionHeader = SectionHeader(selectedOptionStr),
                items = arrayListOf(PrefectureItem(selectedPrefecture = selectedPrefecture, isSelected = true))
            )
            val prefectures = prefectureRepository.getPrefectures(PrefectureParam())
            try {
                prefectures.collect {
                    // The collect runs on the IO dispatcher, but LiveData.value may only be set on
                    // the main thread, so each emission is mapped and posted on the main thread.
                    inMain {
                        // Example: prefectures with regionSortOrder 1, 1, 2 group into {1: [a, b],
                        // 2: [c]}, giving two sections headed by the regionNameJp of a and c, in
                        // first-seen key order. A null emission or null list yields no region
                        // sections.
                        val mapList = it?.prefectures?.groupBy { prefecture ->
                            prefecture.regionSortOrder
                        }?.entries?.filter { entry ->
                            entry.value.isNotEmpty()
                        }?.map { entry ->
                            PrefectureSection(
                                sectionHeader = SectionHeader(entry.value.first().regionNameJp),
                                items = ArrayList(entry.value.map { prefecture ->
                                    PrefectureItem(selectedPrefecture = prefecture, isSelected = isSelected(prefecture))
                                })
                            )
                        } ?: listOf()
                        // The selected section is always placed first, ahead of the region
                        // sections.
                        viewStateData.value = ViewState.Loaded(adapterData = ArrayList(listOf(sectionItem) + mapList))
                    }
                }
            } catch (error: Exception) {
                // Cancellation, such as when the ViewModel scope is cleared, is not treated as a
                // failure, so no fallback state is posted.
                if (!error.isCancellationException) {
                    error.printStackTrace()
                    // The catch block runs on the IO dispatcher, so the fallback is posted on the
                    // main thread via MainScope, showing only the selected section.
                    MainScope().launch {
                        viewStateData.value = ViewState.Loaded(adapterData = ArrayList(listOf(sectionItem)))
                    }
                }
            }
        }
    }

    /**
     *    build TrackingParam with the navigator param's trackingParam and page name
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildTrackingParam() = trackingParam {
        eventType = EventType.PageView
        page = "search_destinationselect"
        copyFrom(navigatorParam.trackingParam)
    }

    /**
     *    Method for getting bundle data and set it to viewModel, then call collectPrefectures method if the bundle holds a param
     *    @param bundle the bundle object to restore
     */
    fun restoreFromBundle(bundle: Bundle?) {
        viewModelScope.launchOnIO {
            // If the bundle is null or holds no param under this key, nothing is loaded, but
            // tracking is still sent when the job completes.
            bundle?.getParcelable<PrefectureNavigatorParam>("EXTRA_PARAM")
                ?.also { param ->
                    this@PrefectureSelectViewModel.navigatorParam = param
                    // If the provider returns null, selectedPrefecture keeps its previous value.
                    prefectureProvider.getPrefecture(this@PrefectureSelectViewModel.navigatorParam.prefectureId)?.also {
                        this@PrefectureSelectViewModel.selectedPrefecture = it
                    }
                    // Called after selectedPrefecture is set, so the leading section and the
                    // isSelected flags use the restored prefecture. It launches its own job, so
                    // tracking below does not wait for the list.
                    this@PrefectureSelectViewModel.collectPrefectures()
                }
        }.invokeOnCompletion {
            this@PrefectureSelectViewModel.sendTracking()
        }
    }

    fun sendTracking() {
        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(buildTrackingParam())
                .catch { exception -> exception.cause?.printStackTrace() }
                .collect()
        }.invokeOnCompletion {
            // The referrer uses the "ssc" tracking parameter only when it is a String, otherwise
            // null, paired with this screen's page name.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                navigatorParam.trackingParam?.parameter?.get("ssc") as? String,
                "search_destinationselect"
            )
        }
    }

    override fun onCartBadgeCountChanged(badgeCount: Int) {
        // This replaces any Loaded state as the current value, so observers must keep the last
        // list themselves.
        viewStateData.value = ViewState.CartBadgeCount(badgeCount)
    }

    companion object

    sealed class ViewState {
        class Loaded(val adapterData: ArrayList<PrefectureSection>) : ViewState()

        class CartBadgeCount(val cartBadgeCount: Int) : ViewState()
    }
}
