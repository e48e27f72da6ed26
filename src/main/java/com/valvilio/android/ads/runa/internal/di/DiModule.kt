/*
 * Supplies the SDK's internal objects from one place. Each nested holder pairs a replaceable field
 * (nullable, lateinit or resettable) with a factory method that builds the default object. Network
 * work goes through obtainApi, which reuses a pooled ApiCall subclass or builds a new one by
 * reflection. The holders then configure that call and run it directly, on AppThreads' executor,
 * or with retries. Several holders keep weak references in synchronized lists that are created
 * lazily or replaced by reset, and the video holder also owns a single-thread executor that reset
 * swaps out.
 */
package com.valvilio.android.ads.runa.internal.di

import com.valvilio.android.ads.core.api.ApiCall
import com.valvilio.android.ads.core.api.Convertible
import com.valvilio.android.ads.core.concurrent.Scheduler
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.lang.isEqualType
import com.valvilio.android.ads.runa.AdLoader
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.BuildConfig
import com.valvilio.android.ads.runa.internal.application.ActivityListener
import com.valvilio.android.ads.runa.internal.application.fragment.FragmentEventSink
import com.valvilio.android.ads.runa.internal.domain.delegate.AdLoaderProvider
import com.valvilio.android.ads.runa.internal.domain.delegate.AdActionSourceImpl
import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import com.valvilio.android.ads.runa.internal.domain.repository.BidRequestRepository
import com.valvilio.android.ads.runa.internal.domain.repository.RequestExecutor
import com.valvilio.android.ads.runa.internal.domain.repository.ResourceLoader
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdAction.AdActionListener
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.BidRequestUseCase
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.DefaultAdProviderType
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.BidResponseBase
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.BannerAdValidator
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.AdLoaderValidator
import com.valvilio.android.ads.runa.internal.infrastructure.api.UrlStreamRequest
import com.valvilio.android.ads.runa.internal.infrastructure.api.StringRequest
import com.valvilio.android.ads.runa.internal.infrastructure.datasource.BidDataSource
import com.valvilio.android.ads.runa.internal.infrastructure.datasource.ImpressionRepositoryImpl
import com.valvilio.android.ads.runa.internal.infrastructure.datasource.WebResourceInterceptor
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.BannerAdViewModel
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.IViewabilityProviderModel
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.ViewabilityProviderModel
import com.valvilio.android.ads.runa.internal.util.adsize.BaseAdSize
import com.valvilio.android.ads.runa.internal.util.adsize.DefaultAdSize
import com.valvilio.android.ads.runa.internal.util.concurrent.AppThreads
import com.valvilio.android.ads.runa.om.OmClient
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Returns the pooled instance of [apiClass], or creates one through a constructor matching
 * the (empty) argument list, binds it and pools it when it is a singleton.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> obtainApi(apiClass: Class<T>): T {
    // args is always empty, so only a public constructor with no parameters can match. Any
    // constructor with parameters fails the size check and is skipped.
    val args = arrayOf<Any>()
    val constructors = apiClass.constructors
    // The pool is looked up by the class's name, and a hit is used only if it really is an
    // instance of apiClass. A missing or mismatched entry leads to a fresh construction below.
    val cached = ApiCall.InstancePool.apiCache[apiClass.name]
    var api: ApiCall<*>? = if (cached != null && apiClass.isInstance(cached)) cached as ApiCall<*> else null
    if (api == null) {
        for (constructor in constructors) {
            val parameterTypes = constructor.parameterTypes
            if (parameterTypes.isEmpty() && args.isEmpty()) {
                // With no arguments this short-cuts to Class.newInstance, which runs the
                // no-argument constructor, and stops at the first such constructor found.
                api = apiClass.newInstance() as ApiCall<*>
                break
            }
            if (parameterTypes.size != args.size) {
                continue
            }
            var matches = true
            for (index in parameterTypes.indices) {
                // The loop stops at the first parameter whose declared type fails isEqualType
                // against the argument's runtime class. That leaves matches false, so the
                // constructor is skipped.
                matches = parameterTypes[index].isEqualType(args[index].javaClass)
                if (!matches) {
                    break
                }
            }
            if (!matches) {
                continue
            }
            api = apiClass.getConstructor(*parameterTypes).newInstance(*args) as ApiCall<*>
            break
        }
        // This is reached when no public constructor matched, for example when the class declares
        // only constructors that take parameters. The lookup then fails with
        // IllegalArgumentException instead of returning null.
        if (api == null) {
            throw IllegalArgumentException("It are incorect arguments!! Maybe argument's type or argument size is wrong.")
        }
        // A Convertible call is handed apiClass through klass before its first use, and before it
        // is pooled.
        if (api is Convertible<*>) {
            api.klass(apiClass)
        }
        // Only calls reporting isSingleton are given to the pool. Other classes are constructed
        // again on every obtainApi call.
        if (api.isSingleton()) {
            ApiCall.InstancePool.cache("", api)
        }
    }
    return api as T
}

/**
 * Holders for shared instances that can be replaced, e.g. by mocks.
 */
internal object DiModule {

    /** Touched by AppThreads so that this module is loaded before the SDK's threads run. */
    object AppModule

    /**
     * create returns whatever default builds. The db id, spot id and spot code arguments do not
     * change the result here.
     */
    class AdViewRegistry {

        companion object {

            internal var views: Array<AdView>? = null

            fun create(adSpotDbId: Int, adSpotId: String = "", adSpotCode: String = "", default: () -> AdView): AdView {
                return default()
            }

        }

    }

    class ViewabilityTrackerHolder {

        companion object {

            internal var tracker: IViewabilityProviderModel? = null

            /**
             * Each call builds a new model with its own AdActionSourceImpl. Shared use goes
             * through the tracker field instead.
             */
            fun create(): IViewabilityProviderModel {
                return ViewabilityProviderModel(AdActionSourceImpl())
            }

        }

    }

    class AdProviderHolder {

        companion object {

            internal var adProvider: BidRequestUseCase? = null

            /**
             * When adProvider is not set, the fallback is the MULTIPLE entry of
             * DefaultAdProviderType.
             */
            fun getDefault(): BidRequestUseCase = DefaultAdProviderType.MULTIPLE

        }

    }

    class ClickTrackerModule {

        companion object {

            internal var response: Response<String>? = null

            fun request(url: String): Response<String> {
                // The request runs through execute. If that yields null, an empty Response from
                // the builder is returned, so callers always get a non-null Response.
                return obtainApi(StringRequest::class.java).setUrl(url).execute() ?: Response.Builder<String>().build()
            }

        }

    }

    class RequestExecutorHolder {

        companion object {

            internal var executor: RequestExecutor? = null

            fun create(): RequestExecutor {
                return ImpressionRepositoryImpl()
            }

        }

    }

    class ResourceLoaderHolder {

        companion object {

            internal var loader: ResourceLoader? = null

            fun create(): ResourceLoader {
                // Unlike the other factories, this returns the interceptor's shared instance
                // rather than a new object.
                return WebResourceInterceptor.instance
            }

        }

    }

    class AdSizeFactory {

        companion object {

            internal var adSize: BaseAdSize? = null

            fun create(adView: AdView, adSizeType: AdSizeType): BaseAdSize {
                // The size is built from the view's own defaultAdSize combined with the requested
                // type. A new object is built on every call.
                return DefaultAdSize(adView, adView.defaultAdSize, adSizeType)
            }

        }

    }

    class BannerAdViewModelHolder {

        companion object {

            internal var viewModel: BannerAdViewModel? = null

            fun create(adLoader: AdLoader, iAdLoader: AdLoaderProvider): BannerAdViewModel {
                return BannerAdViewModel(adLoader, iAdLoader)
            }

        }

    }

    class ImpressionModule {

        companion object {

            /**
             * Reading mockError or mockResponse before they are assigned throws
             * UninitializedPropertyAccessException.
             */
            internal lateinit var mockError: Error

            internal lateinit var mockResponse: Response<String>

            internal var mockEnabled: Boolean = false

            fun execute(
                    impUrl: String, onSuccess: ((Response<String>) -> Unit)?, onError: ((Response<String>?, Error) -> Unit)?
            ) {
                // This is asynchronous: the request is scheduled on AppThreads' executor and
                // reports through the nullable callbacks. Passing null for either callback is
                // allowed by the signature.
                obtainApi(StringRequest::class.java).setUrl(impUrl)
                        .requestSchedule(AppThreads.getExecutor())
                        .enqueue(onSuccess, onError, false)
            }

            fun sendImpressionSync(
                    impUrl: String, onSuccess: (Response<String>) -> Unit, onError: (Response<String>?, Error) -> Unit
            ) {
                // Unlike execute above, nothing is scheduled on AppThreads' executor. The call
                // goes through StringRequest.execute on the calling thread, with callbacks that
                // must not be null.
                obtainApi(StringRequest::class.java).setUrl(impUrl)
                        .execute(onSuccess, onError)
            }

        }

    }

    class OmModule {

        companion object {

            internal var client: OmClient? = null

            fun create(): OmClient {
                // The build flag selects the named partner and version. Any other build passes two
                // empty strings to the factory.
                return if (BuildConfig.IS_MOCK_ENABLED) {
                    OmClient.Instance.factory("ExamplePartner", "1.12.3.2")
                } else {
                    OmClient.Instance.factory("", "")
                }
            }

            /**
             * This builds a fresh client through create on every call and does not consult the
             * client field.
             */
            fun provideOmClient(): OmClient {
                return create()
            }

        }

    }

    class DiContainer {

        companion object {

            internal var repository: BidRequestRepository? = null

            internal var bidValidatorA: BidResponseBase<Response<BidResponse>>? = null

            internal var bidValidatorB: BidResponseBase<Response<BidResponse>>? = null

            /**
             * The new* factories build a fresh object each time. The getters below use them only
             * when the matching override field is null.
             */
            fun newRepository(): BidRequestRepository {
                return BidDataSource()
            }

            fun newValidatorA(): BidResponseBase<Response<BidResponse>> {
                return BannerAdValidator()
            }

            fun newValidatorB(): BidResponseBase<Response<BidResponse>> {
                return AdLoaderValidator()
            }

            /** The single-ad validator, the loader's validator and the bid repository, as the providers read them. */
            val bannerAdValidator: BidResponseBase<Response<BidResponse>>
                get() = bidValidatorA ?: newValidatorA()

            val adLoaderValidator: BidResponseBase<Response<BidResponse>>
                get() = bidValidatorB ?: newValidatorB()

            val bidDataSource: BidRequestRepository
                get() = repository ?: newRepository()

            /**
             * Invoking the companion runs a block with the companion as receiver. So DiContainer {
             * bidDataSource } reads members without qualifying each one.
             */
            operator fun <T> invoke(block: Companion.() -> T): T = block(this)

        }

    }

    class ThreadHolder {

        companion object {

            internal var thread: Thread? = null

            /**
             * This returns the calling thread and ignores the thread field.
             */
            fun current(): Thread {
                return Thread.currentThread()
            }

        }

    }

    class AdActionListenersHolder {

        companion object {

            /**
             * The list starts as null, so getListeners below works only after reset has created
             * it.
             */
            internal var listeners: MutableList<WeakReference<AdActionListener<Boolean>>>? = null

            fun getListeners(): MutableList<WeakReference<AdActionListener<Boolean>>> {
                // The !! throws NullPointerException until reset has run at least once.
                return listeners!!
            }

            fun reset() {
                // reset replaces the whole list. Anyone still holding the previous list keeps its
                // old entries, and new registrations go to the new list.
                listeners = Collections.synchronizedList(ArrayList())
            }

        }

    }

    class FragmentDiModule {

        companion object {

            /**
             * Unlike AdActionListenersHolder, this list exists from class load.
             */
            internal var listeners: MutableList<WeakReference<FragmentEventSink>>? = Collections.synchronizedList(ArrayList())

            /** The list the fragment registrars' controllers share, as they read it. */
            val stateListenerProvider: Companion
                get() = this

            /**
             * If listeners has been set to null, get creates a new synchronized list and stores
             * it. Later calls then share that list.
             */
            fun get(): MutableList<WeakReference<FragmentEventSink>> =
                listeners ?: Collections.synchronizedList(ArrayList<WeakReference<FragmentEventSink>>()).also {
                    listeners = it
                }

            fun reset() {
                listeners = Collections.synchronizedList(ArrayList())
            }

        }

    }

    class DependencyRegistry {

        companion object {

            /**
             * The map is keyed by a String, then by an Int, down to a weak reference to an
             * ActivityListener. It must be initialised through reset before any read, or the read
             * throws.
             */
            internal lateinit var debugData: ConcurrentHashMap<String, ConcurrentHashMap<Int, WeakReference<ActivityListener>>>

            /**
             * This returns a new empty map without storing it in debugData.
             */
            fun newDebugData(): ConcurrentHashMap<String, ConcurrentHashMap<Int, WeakReference<ActivityListener>>> {
                return ConcurrentHashMap<String, ConcurrentHashMap<Int, WeakReference<ActivityListener>>>()
            }

            fun reset() {
                debugData = ConcurrentHashMap()
            }

        }

    }

    object ResourceLoaders {

        /** The loader itself, as WebResourceInterceptor reaches it. */
        val instance: ResourceLoaders
            get() = this

        internal var response: Response<InputStream>? = null

        @Throws(
                IllegalAccessException::class, InstantiationException::class,
                NoSuchMethodException::class, InvocationTargetException::class
        )
        /**
         * The method defaults to GET and headers may be null; a failed request is tried again up to
         * retryCount times.
         */
        fun fetch(url: String, method: String = "GET", requestParams: Map<String, String>? = null,
                  retryCount: Int, onUpdate: ((String) -> Boolean)? = null): Response<InputStream>? {
            // The call comes from obtainApi, so construction can fail with the reflection
            // exceptions declared above or with IllegalArgumentException. url, method, headers and
            // onUpdate are applied before retriableExecute runs with the given retryCount.
            val apiCall = obtainApi(UrlStreamRequest::class.java).configure(url, method, requestParams, onUpdate)
            return apiCall.retriableExecute(retryCount)
        }

    }

    /** The video observer's targets and executor (VideoObserverUseCaseImpl). */
    val component: VideoViewableExecutor.Companion
        get() = VideoViewableExecutor

    class VideoViewableExecutor {

        companion object {

            /**
             * This list starts as null, and provideObservationTargets creates it on first use.
             */
            internal var listeners: MutableList<WeakReference<AdActionListener<Boolean>>>? = null

            /**
             * With a core size of 0, a maximum of 1 and an unbounded queue, at most one thread
             * ever runs, so tasks execute one at a time in submission order. The keep-alive of
             * zero lets that thread end as soon as the queue is empty.
             */
            internal var executor: ExecutorService = ThreadPoolExecutor(
                    0, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue(),
                    Scheduler.DefaultThreadFactory("VideoViewable"))

            /**
             * If listeners is null, a new synchronized list is created and stored, so later calls
             * return the same list.
             */
            fun provideObservationTargets(): MutableList<WeakReference<AdActionListener<Boolean>>> =
                listeners ?: Collections.synchronizedList(ArrayList<WeakReference<AdActionListener<Boolean>>>()).also {
                    listeners = it
                }

            fun reset() {
                listeners = Collections.synchronizedList(ArrayList())
                // Tasks already submitted stay on the previous executor. Only tasks submitted
                // after reset use the new one.
                executor = ThreadPoolExecutor(
                        0, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue(),
                        Scheduler.DefaultThreadFactory("VideoViewable"))
            }

        }

    }

}
