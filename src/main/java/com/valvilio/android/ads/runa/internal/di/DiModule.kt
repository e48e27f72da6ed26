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
import com.valvilio.android.ads.runa.internal.domain.repository.AdRepository
import com.valvilio.android.ads.runa.internal.domain.repository.RequestRepository
import com.valvilio.android.ads.runa.internal.domain.repository.ResourceRepository
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionUseCase
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.AdProvider
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.AdProviderType
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.BidResponseValidator
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.PrimaryBidResponseValidator
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.SecondaryBidResponseValidator
import com.valvilio.android.ads.runa.internal.infrastructure.api.StreamApi
import com.valvilio.android.ads.runa.internal.infrastructure.api.StringApi
import com.valvilio.android.ads.runa.internal.infrastructure.datasource.AdDataSource
import com.valvilio.android.ads.runa.internal.infrastructure.datasource.RequestDataSource
import com.valvilio.android.ads.runa.internal.infrastructure.datasource.ResourceDataSource
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.AdViewModel
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.ViewabilityTracker
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.ViewabilityTrackerImpl
import com.valvilio.android.ads.runa.internal.util.adsize.AdSizeResolver
import com.valvilio.android.ads.runa.internal.util.adsize.DefaultAdSizeResolver
import com.valvilio.android.ads.runa.internal.util.concurrent.SchedulerProvider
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
    val args = arrayOf<Any>()
    val constructors = apiClass.constructors
    val cached = ApiCall.InstancePool.apiCache[apiClass.name]
    // A pooled instance is reused only if it really is an instance of apiClass. Otherwise a new
    // one is built below.
    var api: ApiCall? = if (cached != null && apiClass.isInstance(cached)) cached as ApiCall else null
    if (api == null) {
        for (constructor in constructors) {
            val parameterTypes = constructor.parameterTypes
            // With an empty argument list, the first public no-arg constructor ends the search.
            if (parameterTypes.isEmpty() && args.isEmpty()) {
                api = apiClass.newInstance() as ApiCall
                break
            }
            if (parameterTypes.size != args.size) {
                continue
            }
            var matches = true
            for (index in parameterTypes.indices) {
                // Each parameter type must match the runtime class of the argument at the same
                // index, and the first mismatch rejects this constructor.
                matches = parameterTypes[index].isEqualType(args[index].javaClass)
                if (!matches) {
                    break
                }
            }
            if (!matches) {
                continue
            }
            api = apiClass.getConstructor(*parameterTypes).newInstance(*args) as ApiCall
            break
        }
        // No public constructor fitted the argument list.
        if (api == null) {
            throw IllegalArgumentException("It are incorect arguments!! Maybe argument's type or argument size is wrong.")
        }
        // Convertible APIs are told their concrete class before first use.
        if (api is Convertible) {
            api.klass(apiClass)
        }
        // Only singletons are pooled, so every other API is built anew on each call.
        if (api.isSingleton()) {
            ApiCall.InstancePool.cache("", api)
        }
    }
    // Unchecked cast. A new instance comes from apiClass's own constructor, and a cached one has
    // passed the isInstance check.
    return api as T
}

/**
 * Holders for shared instances that can be replaced, e.g. by mocks.
 */
internal class DiModule {

    class AdViewRegistry {

        companion object {

            internal var views: Array<AdView>? = null

            fun get(adSpotDbId: Int, adSpotId: String = "", adSpotCode: String = "", default: () -> AdView): AdView {
                return default()
            }

        }

    }

    class ViewabilityTrackerHolder {

        companion object {

            internal var tracker: ViewabilityTracker? = null

            fun create(): ViewabilityTracker {
                return ViewabilityTrackerImpl(AdActionSourceImpl())
            }

        }

    }

    class AdProviderHolder {

        companion object {

            internal var adProvider: AdProvider? = null

            fun getDefault(): AdProvider = AdProviderType.MULTIPLE

        }

    }

    class ClickTrackerHolder {

        companion object {

            internal var response: Response<String>? = null

            /**
             * Runs through execute() and returns the response directly. The stored response field
             * is not read here.
             */
            fun fetch(url: String): Response<String> {
                return obtainApi(StringApi::class.java).request(url).execute()
            }

        }

    }

    class RequestExecutorHolder {

        companion object {

            internal var executor: RequestRepository? = null

            fun create(): RequestRepository {
                return RequestDataSource()
            }

        }

    }

    class ResourceLoaderHolder {

        companion object {

            internal var loader: ResourceRepository? = null

            fun create(): ResourceRepository {
                return ResourceDataSource.instance
            }

        }

    }

    class AdSizeFactory {

        companion object {

            internal var adSize: AdSizeResolver? = null

            fun create(adView: AdView, adSizeType: AdSizeType): AdSizeResolver {
                // defaultAdSize is read once, when the resolver is created.
                return DefaultAdSizeResolver(adView, adView.defaultAdSize, adSizeType)
            }

        }

    }

    class BannerAdViewModelHolder {

        companion object {

            internal var viewModel: AdViewModel? = null

            fun create(adLoader: AdLoader, iAdLoader: AdLoaderProvider): AdViewModel {
                return AdViewModel(adLoader, iAdLoader)
            }

        }

    }

    class ImpressionTracker {

        companion object {

            internal lateinit var mockError: Error

            internal lateinit var mockResponse: Response<String>

            internal var mockEnabled: Boolean = false

            /**
             * The request is moved to the background scheduler, and both outcomes are reported
             * only through the callbacks.
             */
            fun sendImpression(
                    impUrl: String, onSuccess: (Response<String>) -> Unit, onError: (Response<String>, Error) -> Unit
            ) {
                obtainApi(StringApi::class.java).request(impUrl)
                        .requestSchedule(SchedulerProvider.background())
                        .enqueue(onSuccess, onError, false)
            }

            /**
             * No scheduler is set here, unlike sendImpression.
             */
            fun sendImpressionSync(
                    impUrl: String, onSuccess: (Response<String>) -> Unit, onError: (Response<String>, Error) -> Unit
            ) {
                obtainApi(StringApi::class.java).request(impUrl)
                        .execute(onSuccess, onError)
            }

        }

    }

    class OmClientHolder {

        companion object {

            internal var client: OmClient? = null

            fun create(): OmClient {
                // Mock builds pass a fixed partner name and version.
                return if (BuildConfig.IS_MOCK_ENABLED) {
                    OmClient.Instance.factory("ExamplePartner", "1.12.3.2")
                } else {
                    OmClient.Instance.factory("", "")
                }
            }

            /**
             * Delegates to create(), so every call yields a newly built client.
             */
            fun createDefault(): OmClient {
                return create()
            }

        }

    }

    class DiContainer {

        companion object {

            internal var repository: AdRepository? = null

            internal var bidValidatorA: BidResponseValidator<Response<BidResponse>>? = null

            internal var bidValidatorB: BidResponseValidator<Response<BidResponse>>? = null

            fun newRepository(): AdRepository {
                return AdDataSource()
            }

            fun newValidatorA(): BidResponseValidator<Response<BidResponse>> {
                return PrimaryBidResponseValidator()
            }

            fun newValidatorB(): BidResponseValidator<Response<BidResponse>> {
                return SecondaryBidResponseValidator()
            }

        }

    }

    class ThreadHolder {

        companion object {

            internal var thread: Thread? = null

            fun current(): Thread {
                // Returns the calling thread and ignores the thread field.
                return Thread.currentThread()
            }

        }

    }

    class AdActionListenersHolder {

        companion object {

            internal var listeners: MutableList<WeakReference<AdActionUseCase.Callback<Boolean>>>? = null

            /**
             * Requires reset() or a prior assignment first, because listeners starts null and this
             * throws NullPointerException until then.
             */
            fun getListeners(): MutableList<WeakReference<AdActionUseCase.Callback<Boolean>>> {
                return listeners!!
            }

            /**
             * A synchronized list makes single calls atomic, but iterating it still needs a lock
             * on the list itself.
             */
            fun reset() {
                listeners = Collections.synchronizedList(ArrayList())
            }

        }

    }

    class FragmentDiModule {

        companion object {

            /**
             * Unlike the listener list in AdActionListenersHolder, this one starts non-null.
             */
            internal var listeners: MutableList<WeakReference<FragmentEventSink>>? = Collections.synchronizedList(ArrayList())

            fun reset() {
                listeners = Collections.synchronizedList(ArrayList())
            }

        }

    }

    class DependencyRegistry {

        companion object {

            /**
             * Reading this before reset() or an assignment throws
             * UninitializedPropertyAccessException.
             */
            internal lateinit var debugData: ConcurrentHashMap<String, ConcurrentHashMap<Int, WeakReference<ActivityListener>>>

            /**
             * Returns a fresh empty map without storing it in debugData.
             */
            fun newDebugData(): ConcurrentHashMap<String, ConcurrentHashMap<Int, WeakReference<ActivityListener>>> {
                return ConcurrentHashMap<String, ConcurrentHashMap<Int, WeakReference<ActivityListener>>>()
            }

            fun reset() {
                debugData = ConcurrentHashMap()
            }

        }

    }

    class InputStreamResponseHolder {

        companion object {

            internal var response: Response<InputStream>? = null

            /**
             * Declared so that Java callers see the reflective failures that obtainApi can raise.
             */
            @Throws(
                    IllegalAccessException::class, InstantiationException::class,
                    NoSuchMethodException::class, InvocationTargetException::class
            )
            /**
             * The method defaults to GET and requestParams may be null, but connectTimeout has no
             * default.
             */
            fun fetch(url: String, method: String = "GET", requestParams: Map<String, String>? = null,
                      connectTimeout: Int, onUpdate: ((String) -> Boolean)? = null): Response<InputStream> {
                val apiCall = obtainApi(StreamApi::class.java).request(url, method, requestParams, onUpdate)
                return apiCall.load(connectTimeout)
            }

        }

    }

    class VideoViewableExecutor {

        companion object {

            internal var listeners: MutableList<WeakReference<AdActionUseCase.Callback<Boolean>>>? = null

            /**
             * Core size 0 with an unbounded LinkedBlockingQueue means the queue never fills, so at
             * most one thread exists and tasks run one at a time in submission order. Because
             * keep-alive is 0, that thread ends as soon as the queue is empty.
             */
            internal var executor: ExecutorService = ThreadPoolExecutor(
                    0, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue(),
                    Scheduler.DefaultThreadFactory("VideoViewable"))

            fun reset() {
                listeners = Collections.synchronizedList(ArrayList())
                // Both fields are replaced. Tasks already queued keep running on the previous
                // executor, and callers holding the old listener list keep that list.
                executor = ThreadPoolExecutor(
                        0, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue(),
                        Scheduler.DefaultThreadFactory("VideoViewable"))
            }

        }

    }

}
