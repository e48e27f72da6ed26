/*
 * Base view model for genre child pages: subclasses supply displaySections, subscribeInfo and
 * handleEvent. This class exposes the results to the fragment as LiveData and records page views.
 * loadItems wraps the section list in a Single that writes adapterItems on success. trackPageView
 * sends pageName and pageSection to the tracker and stores them, joined, in RatConstants.value.
 */
package jp.co.valvilio.ichiba.genre.core.child

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.ConcurrentHashMap
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.GenreSubFragmentViewModel
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapterViewType

abstract class GenreChildFragmentViewModel(
    app: Application,
    private val ratTracker: RatTracker
) : GenreSubFragmentViewModel(app) {
    open var pageName: String? = null
    open var pageSection: String? = null

    /**
     * The mutable fields are public, so subclasses can post to them; the fragment observes only
     * the read-only LiveData views.
     */
    val _adapterItems = MutableLiveData<ArrayList<GenreSectionAdapterViewType>>()
    val adapterItems: LiveData<ArrayList<GenreSectionAdapterViewType>>
        get() = _adapterItems
    val _infoHolder = MutableLiveData<GenreFragmentInfoHolder>()
    val infoHolder: LiveData<GenreFragmentInfoHolder>
        get() = _infoHolder
    /**
     * Starts at false, so the progress bar stays hidden until a subclass sets it.
     */
    val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    var disposable: Disposable = EmptyDisposable()
    var disposables = ConcurrentHashMap<String, Disposable>()

    abstract fun handleEvent(fragment: GenreChildFragment, event: Event)

    open fun trackPageView() {
        ratTracker.track(createTrackerParam())
        // Stores the joined pair in the shared RatConstants.value after each tracked view, so
        // later readers see the last tracked page.
        RatConstants.value = RatFormatter.joinSscAndPgn(pageName, pageSection)
    }

    open fun createTrackerParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            // The this@ labels read the view model's own pageName and pageSection rather than any
            // same-named member of the param inside apply.
            setSsc(this@GenreChildFragmentViewModel.pageName)
            pageName = this@GenreChildFragmentViewModel.pageSection
        }
    }

    fun loadItems(): Single<ArrayList<GenreSectionAdapterViewType>> {
        // Single.just reads displaySections when loadItems is called, not when the Single is
        // subscribed. Nothing reaches adapterItems until someone subscribes, as the fragment's
        // onResume does.
        return Single.just(displaySections)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { _adapterItems.value = it }
    }

    abstract val displaySections: ArrayList<GenreSectionAdapterViewType>

    /**
     * The fragment passes a lambda that picks which container to show from the received holder.
     */
    abstract fun subscribeInfo(onNext: Consumer<GenreFragmentInfoHolder>?)

    companion object
}
