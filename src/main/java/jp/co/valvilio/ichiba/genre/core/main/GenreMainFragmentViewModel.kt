/*
 * Holds the tab stack for a genre screen as LiveData, along with connectivity and cart badge
 * values pushed in by listener callbacks. loadGenre fills the stack. A genre id of 0 gives only
 * the root tab. Any other id starts a repository fetch, one at a time, and builds the root tab,
 * then the parent tabs, then possibly the current genre's tab. If the fetch fails, the stack is
 * just the root tab. pushTab and popTab then grow and shrink that same list in place and republish
 * it. Subclasses decide what each tab holds through createTabInfoHolder, and restoreState sets
 * genreId from a bundle.
 */
package jp.co.valvilio.ichiba.genre.core.main

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse
import io.reactivex.disposables.Disposable
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.bff.genre.search.current
import jp.co.valvilio.ichiba.bff.genre.search.parents
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.genre.repository.GenreRepository
import jp.co.valvilio.ichiba.widget.TabInfoHolder

abstract class GenreMainFragmentViewModel(
    app: Application,
    private val genreRepository: GenreRepository
) : CoreViewModel(app), ConnectivityListener, CartBadgeListener {
    companion object {
        private val TAG = GenreMainFragmentViewModel::class.java.simpleName
    }

    private val _connected = MutableLiveData<Boolean>()
    val connected: LiveData<Boolean>
        get() = _connected

    private val _cartBadgeCount = MutableLiveData<Int>()
    val cartBadgeCount: LiveData<Int>
        get() = _cartBadgeCount

    var genreId: Int = 0

    var response: GenreSearchResponse? = null

    private var disposable: Disposable = EmptyDisposable()

    private val _tabItems = MutableLiveData<ArrayList<TabInfoHolder>>()
    val tabItems: LiveData<ArrayList<TabInfoHolder>>
        get() = _tabItems

    override fun onConnectivityChanged(isConnected: Boolean) {
        // Publishes only when the value changes, so observers are not notified again for the same
        // state. The first call always publishes because the value starts out null.
        if (_connected.value != isConnected) {
            _connected.value = isConnected
        }
    }

    override fun onCartBadgeCountChanged(cartBadgeCount: Int) {
        _cartBadgeCount.value = cartBadgeCount
    }

    abstract fun createTabInfoHolder(genre: GenreSearchItem): TabInfoHolder

    /**
     * The tab order is root first, then each parent in response order, then optionally the current
     * genre. For example, parents [A, B] and a current genre C with children give [root, A, B, C].
     * If C has no children, the result is [root, A, B].
     */
    fun buildTabs(response: GenreSearchResponse): ArrayList<TabInfoHolder> {
        val tabInfoHolders = ArrayList<TabInfoHolder>()
        tabInfoHolders.add(createTabInfoHolder(GenreSearchItemUtils.getRootGenre(getApplication())))

        response.parents?.forEach {
            tabInfoHolders.add(createTabInfoHolder(it))
        }

        // The current genre gets its own tab only if it is not the root and has children
        response.current?.takeIf {
            it.genreId != 0 && with(GenreSearchItemUtils) { it.hasChildren() }
        }?.let {
            tabInfoHolders.add(createTabInfoHolder(it))
        }

        return tabInfoHolders
    }

    fun loadGenre(genreId: Int) {
        if (genreId == 0) {
            val tabInfoHolders = ArrayList<TabInfoHolder>()
            tabInfoHolders.add(createTabInfoHolder(GenreSearchItemUtils.getRootGenre(getApplication())))
            _tabItems.value = tabInfoHolders
            return
        }
        // Returns without fetching while the previous request's disposable is not yet disposed, so
        // a second call cannot start an overlapping fetch.
        if (!disposable.isDisposed) return

        disposable = genreRepository.fetchGenreSearch(
            TAG,
            GenreSearchParam(genreId = genreId, _includeChildren = true),
            false
        ).compose(Transformers.defaultAndroidSingle())
            .doOnSuccess {
                response = it
                _tabItems.value = buildTabs(it)
            }.doOnError {
                val tabInfoHolders = ArrayList<TabInfoHolder>()
                tabInfoHolders.add(createTabInfoHolder(GenreSearchItemUtils.getRootGenre(getApplication())))
                _tabItems.value = tabInfoHolders
            }.subscribe({ }, { })
    }

    override fun onCleared() {
        // Disposing cancels a fetch that is still in flight, so its success and error callbacks do
        // not run after the view model is cleared.
        disposable.dispose()
        super.onCleared()
    }

    fun popTab(): Boolean {
        val tabItems = _tabItems.value ?: return false
        var isPopped = false
        // The root tab is never popped. A stack of one tab returns false, and so does a stack that
        // has never been set.
        if (tabItems.size > 1) {
            tabItems.removeAt(tabItems.size - 1)
            _tabItems.value = tabItems
            isPopped = true
        }
        return isPopped
    }

    fun pushTab(genre: GenreSearchItem) {
        // Mutates the existing list and reassigns it, so observers receive the same list instance
        // again with the new tab at its tail.
        val tabItems = _tabItems.value ?: ArrayList()
        tabItems.add(createTabInfoHolder(genre))
        _tabItems.value = tabItems
    }

    open fun restoreState(bundle: Bundle?) {
        // A missing bundle gives 0, which loadGenre treats as the root genre.
        genreId = bundle?.getInt("BUNDLE_GENRE_ID") ?: 0
    }
}
