/*
 * Wraps a bid-response validator around a caller's listener so the listener receives a validator
 * that has already checked the response. There are two paths, one for banners and one for the ad
 * loader, and each also hands out the bid request repository. Both the validators and the
 * repository are looked up in DiContainer through private factory objects. Each callback class is
 * an inner class so it can reach the enclosing instance's factories. It validates the response
 * first and only then passes the validator on.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.adprovider

import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.internal.di.DiModule.DiContainer
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import com.valvilio.android.ads.runa.internal.domain.repository.BidRequestRepository
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.AdLoaderValidationResult
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.BidResponseBase
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.BidResponseOutcome
import com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse.BidResponseWrapper

sealed class AdProviderType : BidRequestUseCase {

    /**
     * Each call to these factories asks DiContainer again; nothing is cached in this class.
     */
    internal val validationFactory: () -> BidResponseBase<Response<BidResponse>> = BannerValidationFactory
    internal val adLoaderValidationFactory: () -> BidResponseBase<Response<BidResponse>> = AdLoaderValidationFactory

    internal val bidDataRepositoryFactory: () -> BidRequestRepository = DefaultRepositoryFactory


    /**
     * Subclasses may override this to supply another repository; by default it returns whatever
     * the default factory resolves.
     */
    open fun create(slotName: String?): BidRequestRepository {
        return bidDataRepositoryFactory()
    }

    /**
     * The returned function is meant to be passed where a raw response arrives. Calling it runs
     * banner validation and reports to the callback.
     */
    open fun getBannerValidationCallback(callback: ((BidResponseOutcome<Response<BidResponse>, Bid>) -> Unit)?): (Response<BidResponse>) -> Unit =
        BannerValidationCallback(callback)


    open fun getAdLoaderValidationCallback(callback: ((BidResponseWrapper<Response<BidResponse>, Array<AdLoaderValidationResult>>) -> Unit)?): (Response<BidResponse>) -> Unit =
        AdLoaderValidationCallback(callback)

    /**
     * This factory and the two below resolve their object lazily, at call time, and not when the
     * class is created.
     */
    private object AdLoaderValidationFactory : () -> BidResponseBase<Response<BidResponse>> {
        override fun invoke(): BidResponseBase<Response<BidResponse>> {
            return DiContainer.invoke { adLoaderValidator }
        }
    }

    private object BannerValidationFactory : () -> BidResponseBase<Response<BidResponse>> {
        override fun invoke(): BidResponseBase<Response<BidResponse>> {
            return DiContainer.invoke { bannerAdValidator }
        }
    }

    private object DefaultRepositoryFactory : () -> BidRequestRepository {
        override fun invoke(): BidRequestRepository {
            return DiContainer.invoke { bidDataSource }
        }
    }

    /**
     * Inner class, so that it uses the enclosing instance's validationFactory, which a subclass
     * may replace.
     */
    private inner class BannerValidationCallback(private val callback: ((BidResponseOutcome<Response<BidResponse>, Bid>) -> Unit)?) :
        (Response<BidResponse>) -> Unit {

        fun handleResponse(it: Response<BidResponse>) {
            // If the callback is null, the response is dropped without being validated.
            callback?.let { callback ->
                validationFactory().let { validation ->
                    val validator = validation as BidResponseOutcome<Response<BidResponse>, Bid>
                    // Validation must come before the callback, because the validator's state
                    // (isValid, payload) is only set by validate.
                    validator.validate(it)
                    callback.invoke(validator)
                }
            }
        }

        override operator fun invoke(p1: Response<BidResponse>) {
            handleResponse(p1)
        }

    }

    private inner class AdLoaderValidationCallback(private val callback: ((BidResponseWrapper<Response<BidResponse>, Array<AdLoaderValidationResult>>) -> Unit)?) :
        (Response<BidResponse>) -> Unit {

        fun handleResponse(res: Response<BidResponse>) {
            // As on the banner path, a null callback skips validation entirely.
            callback?.let { callback ->
                adLoaderValidationFactory().let {
                    // The resolved object must implement BidResponseWrapper or the cast throws.
                    val validator =
                        it as BidResponseWrapper<Response<BidResponse>, Array<AdLoaderValidationResult>>
                    validator.validate(res)
                    callback.invoke(validator)
                }
            }
        }

        override operator fun invoke(p1: Response<BidResponse>) {
            handleResponse(p1)
        }

    }
}
