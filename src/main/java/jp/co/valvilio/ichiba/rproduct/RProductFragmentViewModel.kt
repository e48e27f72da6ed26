/*
 * Loads the product response from RProductRepository into LiveData, handles product taps and sends
 * analytics through RatTracker. A PointBarcode tap opens the point card when the user is logged
 * in, and otherwise asks the fragment to show its login dialog. An RPay tap opens its URL in an
 * external browser. resumeFlag is shared with the fragment's onResume: it starts true, and an RPay
 * tap clears it so the next resume skips one page view. Methods that take the fragment call back
 * into it for dialogs, progress and activity launches.
 */
package jp.co.valvilio.ichiba.rproduct

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.common.message.Messages
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rpointcard.RPointCardService
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.api.rproduct.RProduct
import jp.co.valvilio.ichiba.api.rproduct.RProductResponse
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.rproduct.repository.RProductRepository
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.sdtd.user.LoginService

/**
 * View model for RProductFragment.
 */
class RProductFragmentViewModel @Inject constructor(
   app: Application,
   private val loginService: LoginService,
   val ichibaLoginManager: IchibaInAppLoginManager,
   private val rPointCardService: RPointCardService,
   private val rProductRepository: RProductRepository,
   private val ratTracker: RatTracker
) : CoreViewModel(app) {

    private val _response = MutableLiveData<RProductResponse>()
    val response: LiveData<RProductResponse>
        get() = _response
    /**
     * Trace: on the first resume, getAndSet(true) returns true and the page view is tracked. After
     * an RPay tap sets it to false, the next resume returns false, skips tracking and restores
     * true, so later resumes track again.
     */
    val resumeFlag = AtomicBoolean(true)

    fun createPageViewParam(): PageViewTrackerParam {
        val pageViewTrackerParam = PageViewTrackerParam()
        pageViewTrackerParam.setReferrer("top:app_top")
        pageViewTrackerParam.setPageName("pointbarcode_select")
        // Each call also writes the shared RatConstants.value as a side effect.
        RatConstants.value = "pointbarcode_select"
        return pageViewTrackerParam
    }

    fun createPointBarcodeClickParam(): ClickTrackerParam {
        val trackerParam = ClickTrackerParam()
        trackerParam.let {
            it.targetElement = "user_point_barcode.Tap"
            it.actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            it.eventType = "click"
            it.referrer = "pointbarcode_select"
        }
        return trackerParam
    }

    fun createRPayClickParam(url: String): ClickTrackerParam {
        val trackerParam = ClickTrackerParam()
        trackerParam.let {
            it.targetElement = "rpayapp_extbrowser"
            it.actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            it.eventType = "click"
            it.referrer = "pointbarcode_select"
            it.putParam("url", url)
        }
        return trackerParam
    }

    fun loadProducts(): Single<RProductResponse> {
        // postResponse runs in doOnSuccess, so the LiveData updates only if the caller subscribes.
        // It assigns through setValue, which LiveData requires on the main thread.
        return rProductRepository.getRProducts()
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { postResponse(it) }
    }

    private fun postResponse(response: RProductResponse) {
        _response.value = response
    }

    fun createLoginIntent(): Intent = ichibaLoginManager.createLoginIntent()

    fun onProductClicked(fragment: RProductFragment, item: RProduct) {
        // Services other than PointBarcode and RPay are ignored.
        when (item.service) {
            RProduct.Service.PointBarcode ->  {
                if (loginService.isLoggedIn()) {
                    requestPointBarcode(fragment)
                } else {
                    fragment.showLoginDialog()
                }
                // This click is tracked on every PointBarcode tap, whether the user is logged in
                // or not.
                ratTracker.track(createPointBarcodeClickParam())
            }
            RProduct.Service.RPay -> {
                // With a null URL, nothing is opened and nothing is tracked.
                item.url?.let {
                    // The flag is cleared before leaving the app, so the resume on return is not
                    // counted as a page view.
                    resumeFlag.set(false)
                    openUrl(fragment, it)
                    ratTracker.track(createRPayClickParam(it))
                }
            }
            else -> {}
        }
    }

    fun requestPointBarcode(fragment: RProductFragment) {
        val app = getApplication<Application>()
        // The completion and error callbacks dismiss this progress dialog. The first callback only
        // starts the intent it is given.
        fragment.showProgressDialog()
        rPointCardService.openRPointCard(fragment.activity, { fragment.startActivity(it) },
                { onRPointCardComplete(fragment) },
                { error -> showError(fragment, app, error) })
    }

    private fun onRPointCardComplete(fragment: RProductFragment) {
        fragment.dismissProgressDialog()
    }

    private fun showError(fragment: RProductFragment, app: Application, error: Throwable?) {
        fragment.dismissProgressDialog()
        Messages.create(app)
            .setMessageResId(R.string.snackbar_alert_exception2)
            .show(fragment.activity)
    }

    fun openUrl(fragment: RProductFragment, url: String) {
        // With no context, for example when the fragment is detached, the URL is not opened.
        // onProductClicked still clears resumeFlag and tracks the click in that case.
        fragment.context?.apply { WebViewHelper.openExternal(this, url) }
    }

    fun trackPageView() {
        ratTracker.track(createPageViewParam())
    }

    companion object
}
