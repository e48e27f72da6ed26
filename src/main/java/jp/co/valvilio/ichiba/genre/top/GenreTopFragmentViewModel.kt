/*
 * Loads the genre top data from GenreRepository, turns it into adapter rows and publishes rows and
 * a view state through LiveData for the fragment to observe. loadGenreTop emits Loading,
 * subscribes to fetchGenreTop, and sends the response to handleGenreTopSuccess or the error to
 * showErrorState. The single disposable field both blocks overlapping non-forced loads and is
 * disposed in onCleared. Page views are tracked only after the state has become Success.
 * Connectivity and cart badge callbacks each feed their own LiveData.
 */
package jp.co.valvilio.ichiba.genre.top

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvilio.ecma.openapi.ichiba.models.GenreTopInfoDataNavigationPartsServices
import com.valvilio.ecma.openapi.ichiba.models.GenreTopResponse
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.genre.top.GenreTopParam
import jp.co.valvilio.ichiba.bff.genre.top.genreList
import jp.co.valvilio.ichiba.bff.genre.top.hasError
import jp.co.valvilio.ichiba.bff.genre.top.isMaintenance
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.genre.repository.GenreRepository
import jp.co.valvilio.ichiba.genre.top.recyclerview.GenreTopAdapterItem
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.network.ErrorParser

class GenreTopFragmentViewModel @Inject constructor(
        app: Application,
        private val genreRepository: GenreRepository,
        private val ratTracker: RatTracker
) : CoreViewModel(app), ConnectivityListener, CartBadgeListener {

    private val connected = MutableLiveData<Boolean>()
    private val cartBadgeCount = MutableLiveData<Int>()
    private val viewState = MutableLiveData<GenreTopViewStates>()
    private val adapterItems = MutableLiveData<ArrayList<GenreTopAdapterItem>>()

    private var disposable: Disposable = EmptyDisposable()

    override fun onConnectivityChanged(isConnected: Boolean) {
        // Writes only on a change, so repeated identical connectivity callbacks do not re-notify
        // observers; the first call always writes because the value starts as null.
        if (connected.value != isConnected) {
            connected.value = isConnected
        }
    }

    override fun onCartBadgeCountChanged(cartBadgeCount: Int) {
        // Unlike connectivity, there is no change check, so every callback notifies observers even
        // when the count is unchanged.
        this.cartBadgeCount.value = cartBadgeCount
    }

    /**
     * To check if cached data exists.
     */
    fun isCacheValid(): Single<CacheState> {
        // Uses the same TAG and default GenreTopParam as loadGenreTop, so the CacheState reported
        // here describes the data that a non-forced load would fetch.
        return genreRepository
                .prefetchGenreTop(TAG, GenreTopParam())
                .compose(Transformers.defaultAndroidSingle())
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createPageViewTrackerParam(): PageViewTrackerParam {
        // Page name and referrer use the same literal that trackPageView passes to RatFormatter.
        return PageViewTrackerParam().apply {
            pageName = "genrelist"
            referrer = "genrelist"
        }
    }

    @VisibleForTesting
    fun createClickTrackerParam(openUrl: String?): ClickTrackerParam {
        return ClickTrackerParam().apply {
            setUrl(openUrl)
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
        }
    }

    fun getAdapterItems() : LiveData<ArrayList<GenreTopAdapterItem>> {
        return adapterItems
    }

    fun getConnectivityState() : LiveData<Boolean> {
        return connected
    }

    fun getCartBadgeCount() : LiveData<Int> {
        return cartBadgeCount
    }

    fun getViewState() : LiveData<GenreTopViewStates> {
        return viewState
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showErrorState(isMaintenance: Boolean) {
        viewState.value = if (isMaintenance) {
            GenreTopViewStates.Maintenance
        } else {
            GenreTopViewStates.Error
        }
        // Observers of getAdapterItems receive null rather than a stale list after an error, so
        // they must handle null.
        adapterItems.value = null
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleGenreTopSuccess(response: GenreTopResponse) {

        val genreList = response.genreList
        // Success needs a non-null, non-empty list and no error flag; for example, an empty list
        // with no error still ends in showErrorState, which shows Error unless the response is
        // flagged as maintenance.
        if (genreList?.isNotEmpty() == true && !response.hasError()){
            adapterItems.value = GenreTopAdapterItem.buildItems(genreList)
            // The state must become Success before trackPageView runs, because trackPageView
            // returns early for any other state.
            viewState.value = GenreTopViewStates.Success
            trackPageView()
            return
        }
        showErrorState(response.isMaintenance)
    }

    fun loadGenreTop(forceRefresh : Boolean) {
        // A non-forced call made while the current subscription is not yet disposed returns
        // without a new fetch; a forced call disposes that subscription and starts another.
        if (!disposable.isDisposed && !forceRefresh) {
            return
        }
        if (!disposable.isDisposed) {
            disposable.dispose()
        }

        // Loading is emitted before subscribing, so observers see it before any result or error
        // state.
        viewState.value = GenreTopViewStates.Loading
        disposable = genreRepository
                .fetchGenreTop(TAG, GenreTopParam(), forceRefresh)
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { response: GenreTopResponse ->  handleGenreTopSuccess(response)}
                .doOnError{ error ->
                    Logger.error(error)
                    // The error is parsed so that a maintenance failure delivered as an exception
                    // still shows the Maintenance state instead of Error.
                    showErrorState(ErrorParser.parse(error).isMaintenance)
                }
                .subscribe({ }, { })
    }

    fun trackPageView() {
        // This method is public, so the guard stops the fragment from tracking a page view while
        // data is loading or has failed.
        if (viewState.value !is GenreTopViewStates.Success ) {
            return
        }
        ratTracker.track(createPageViewTrackerParam())
        // Stores the joinSscAndPgn result for "genrelist" with a null second argument in
        // RatConstants.value, after the page view has been tracked.
        RatConstants.value = RatFormatter.joinSscAndPgn(
                        "genrelist",
                        null
                )
    }

    fun trackGenreClick(genre: GenreTopInfoDataNavigationPartsServices) {
        // The genre URL may be null, since createClickTrackerParam accepts a nullable URL.
        ratTracker.track(createClickTrackerParam(genre.url))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the in-flight request keeps its callbacks from writing to LiveData after the
        // ViewModel is cleared.
        disposable.dispose()
    }

    companion object {
        /**
         * Passed to the repository by both isCacheValid and loadGenreTop.
         */
        private val TAG = GenreTopFragmentViewModel::class.java.simpleName
    }
}
