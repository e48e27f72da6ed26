/*
 * Supplies the picker's option items and the cart badge count as LiveData. loadItems always
 * produces the same three options in a fixed order and marks the one matching the passed option.
 * As a CartBadgeListener, it receives counts from the activity's broadcastRegister and republishes
 * them to the observing fragment.
 */
package jp.co.valvilio.ichiba.search.filter.sections.asuraku

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.recyclerview.SearchFilterAsurakuAdapterItem

class SearchFilterAsurakuFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker
) : CoreViewModel(app),
        CartBadgeListener {

    fun createTrackerParam(): PageViewTrackerParam = PageViewTrackerParam()
        .apply { setPageName("asurakuselect") }

    /**
     * Besides sending the page view, this writes the page name into the shared RatConstants.value.
     * Any later reader sees "asurakuselect" until something else overwrites it.
     */
    fun trackPageView() {
        ratTracker.track(createTrackerParam())
        RatConstants.value = "asurakuselect"
    }

    val cartBadgeCount: MutableLiveData<Int> = MutableLiveData()
    private val _items: MutableLiveData<ArrayList<SearchFilterAsurakuAdapterItem>> = MutableLiveData()
    val items: LiveData<ArrayList<SearchFilterAsurakuAdapterItem>>
        get() = _items

    override fun onCartBadgeCountChanged(count: Int) {
        // Setting value directly on MutableLiveData requires the main thread.
        cartBadgeCount.value = count
    }

    /**
     * For example, a bundle holding Tomorrow gives [NotSelected false, Tomorrow true,
     * AfterTomorrow false]. A null bundle or a missing key gives null, so all three items are
     * unselected.
     */
    fun loadItems(bundle: Bundle?) {
        val selected = bundle?.getParcelable<AsurakuOption>("BUNDLE_ASURAKU")

        _items.value = arrayListOf(
            AsurakuOption.NotSelected,
            AsurakuOption.Tomorrow,
            AsurakuOption.AfterTomorrow)
        .map { SearchFilterAsurakuAdapterItem(it, it == selected)}
        .let { ArrayList(it) }
    }

}
