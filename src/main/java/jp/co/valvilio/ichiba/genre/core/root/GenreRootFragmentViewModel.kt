/*
 * Loads the root genre with its children from the repository, allows one request at a time, and
 * publishes the children and a loading flag through LiveData. A successful response is stored and
 * turned into items before any caller callbacks run, and the loading flag is cleared when the
 * request ends either way. The pending request is disposed when the view model is cleared, and
 * page views use the overridable pageId.
 */
package jp.co.valvilio.ichiba.genre.core.root

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.bff.genre.search.children
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.genre.core.GenreSubFragmentViewModel
import jp.co.valvilio.ichiba.genre.repository.GenreRepository

open class GenreRootFragmentViewModel(
    app: Application,
    private val genreRepository: GenreRepository,
    private val ratTracker: RatTracker
) :
    GenreSubFragmentViewModel(app)  {

    /**
     * Holds the last successful response, which a failure leaves unchanged and only a later
     * success replaces.
     */
    var response : GenreSearchResponse? = null
    open val pageId : String? =null
    val mutableIsLoading = MutableLiveData<Boolean>(false)
    val isLoading : LiveData<Boolean>
        get() = mutableIsLoading
    val mutableAdapterItems = MutableLiveData<ArrayList<GenreSearchItem>>()
    val adapterItems: LiveData<ArrayList<GenreSearchItem>>
        get() = mutableAdapterItems

     private fun onGenreLoaded(response: GenreSearchResponse) {
        this.response = response
        mutableAdapterItems.value = toAdapterItems(response)
    }

    /**
     * Runs for both outcomes, and a null callback is skipped, so a caller can pass only an error
     * handler.
     */
    private fun dispatchResult(
        onSuccess : Consumer<GenreSearchResponse>?,
        onError: Consumer<Throwable>?,
        response: GenreSearchResponse?,
        throwable: Throwable?
    ) {
        if (response != null && onSuccess != null) {
            onSuccess.accept(response);
        }
        if (throwable != null && onError != null) {
            onError.accept(throwable);
        }
    }


    private fun onLoadFinished() {
        mutableIsLoading.value = false
    }

    fun toAdapterItems(response: GenreSearchResponse): ArrayList<GenreSearchItem> {
      // Null children become an empty list, so a root with no children still publishes an empty
      // list rather than nothing.
      return ArrayList(response.children ?: emptyList())
    }

    open fun createPageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setPageName(pageId)
        return param
    }


    /**
     * A new request starts only while this reports disposed; until then repeated calls return at
     * once and leave isLoading untouched.
     */
    private var disposable : Disposable = EmptyDisposable()
    fun loadRootGenres(
        onSuccess : Consumer<GenreSearchResponse>?,
        onError: Consumer<Throwable>?
    ){

        // A request is still running
        if (!disposable.isDisposed) return
        mutableIsLoading.value = true
        // A root genre without an id falls back to 0. doOnSuccess stores the response and updates
        // the items before doOnEvent passes the result to the callbacks, and doFinally clears the
        // loading flag last.
        disposable = genreRepository.fetchGenreSearch(
            TAG,
            GenreSearchParam(
                GenreSearchItemUtils.getRootGenre(
                    getApplication<Application>()
                ).genreId ?: 0,
                _includeChildren = true
            ), false
        )
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess(::onGenreLoaded)
            .doOnEvent{ response, throwable ->
                dispatchResult(
                    onSuccess,
                    onError,
                    response,
                    throwable
                )
            }
            .doFinally(::onLoadFinished)
            .subscribe()

    }

    override fun onCleared() {
        // Disposing here cancels any pending request, so its result is no longer delivered.
        disposable.dispose()
        super.onCleared()
    }

    open fun trackPageView()
    {
        ratTracker.track(createPageViewParam())
        RatConstants.value = RatFormatter.joinSscAndPgn(null, pageId)
    }

    companion object {
        @JvmField
        val TAG : String = GenreRootFragmentViewModel::class.java.simpleName
    }
}
