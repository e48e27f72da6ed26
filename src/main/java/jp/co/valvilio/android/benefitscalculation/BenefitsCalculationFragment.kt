/*
 * Shows a full-screen bottom sheet that loads a benefits calculation for the item passed in its
 * arguments and renders the result. createContentView reads the parameter, inflates the layout,
 * wires the retry and close buttons and starts fetchBenefits. The response then goes through
 * handleResponse or handleError to one of four mutually exclusive panels: loading, content,
 * unavailable or error. initDetail fills the content panel from the response's static content map,
 * varies the disclaimers by login state and adds one section view per non-empty detail.
 * requestDisposable is shared by fetchBenefits and onDismiss, so only one request runs at a time
 * and any pending one is cancelled when the sheet closes.
 */
package jp.co.valvilio.android.benefitscalculation

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.benefitscalculation.service.PointRateService
import jp.co.valvilio.android.common.base.FullScreenBottomSheetDialogFragment
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.BottomSheetBenefitsCalculationBinding
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.benefitcalculation.BenefitsCalculationParam
import jp.co.valvilio.ichiba.bff.benefitcalculation.BenefitsCalculationResponse
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.sdtd.user.LoginService

class BenefitsCalculationFragment : FullScreenBottomSheetDialogFragment() {
    @Inject
    lateinit var pointService: PointRateService

    @Inject
    lateinit var loginService: LoginService

    @Inject
    lateinit var tracker: RatTracker

    lateinit var binding: BottomSheetBenefitsCalculationBinding

    lateinit var param: BenefitsCalculationParam
    /**
     * Holds the current fetch subscription. A non-disposed value means a request is in flight:
     * fetchBenefits uses this to skip duplicate requests, and onDismiss uses it to cancel the
     * request.
     */
    var requestDisposable: Disposable? = null

    override fun injectDependencies() {
        super.injectDependencies()
        // Must run before any injected field is read, because fetchBenefits and initDetail use
        // pointService, loginService and tracker.
        SingletonComponentFactory.getSubcomponent().fragmentComponent().inject(this)
    }

    /**
     * Each show method makes exactly one of the four panels visible and hides the other three, so
     * the last call decides what the user sees.
     */
    fun showContent() {
        binding.run {
            progressLoads.visibility = View.GONE
            content.visibility = View.VISIBLE
            viewUnavailable.visibility = View.GONE
            viewError.visibility = View.GONE
        }
    }

    fun showLoading() {
        binding.run {
            progressLoads.visibility = View.VISIBLE
            content.visibility = View.GONE
            viewUnavailable.visibility = View.GONE
            viewError.visibility = View.GONE
        }
    }

    fun showUnavailable() {
        binding.run {
            progressLoads.visibility = View.GONE
            content.visibility = View.GONE
            viewUnavailable.visibility = View.VISIBLE
            viewError.visibility = View.GONE
        }
    }

    fun showError() {
        binding.run {
            progressLoads.visibility = View.GONE
            content.visibility = View.GONE
            viewUnavailable.visibility = View.GONE
            viewError.visibility = View.VISIBLE
        }
    }

    override fun getRatTrackerParam(): RatTrackerParam {
        return object : PageViewTrackerParam() {
            init {
                putParam("acc", 101)
                putParam("aid", 1)
                putParam("pgn", getRatPgn())
                // Taken straight from the arguments, so it is null when newInstance received a
                // null ref.
                putParam("ref", arguments?.getString("key_rat_ref"))
            }
        }
    }

    override fun getRatPgn(): String {
        val args = arguments
        // Falls back to an empty string when the arguments or the key are missing, so callers
        // never get null.
        return args?.getString("key_rat_pgn") ?: ""
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both non-null assertions throw if the fragment was built without newInstance's bundle or
        // with a null param. This guarantees param is set before fetchBenefits reads it.
        val args = arguments!!
        param = args.getParcelable("key_item_data")!!

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_benefits_calculation,
            container,
            false
        )

        binding.run {
            viewError.setOnClickListener { onRetryClick() }
            closeButton.setOnClickListener { onCloseClick() }
        }

        // Runs only after binding is assigned, because showLoading touches the binding's views.
        fetchBenefits()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling the pending request keeps handleResponse and handleError from touching views
        // after the sheet is dismissed.
        if (requestDisposable?.isDisposed == false) {
            requestDisposable?.dispose()
        }
        super.onDismiss(dialog)
    }

    @SuppressLint("CheckResult")
    fun fetchBenefits() {
        // A request is still running
        if (requestDisposable?.isDisposed == false) {
            return
        }
        showLoading()
        // Results are handled in doOnSuccess and doOnError. The empty subscribe callbacks only
        // consume the outcome, so an error is not reported as unhandled by RxJava. Once the Single
        // terminates, the subscription reports itself disposed, which lets a later retry start a
        // new request.
        requestDisposable = pointService.fetchBenefitsCalculation(param)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { response -> handleResponse(response) }
            .doOnError { e -> handleError(e) }
            .subscribe({ }, { })
    }

    override fun getRatSsc(): String {
        val args = arguments
        // Same fallback as getRatPgn: an empty string when the arguments or the key are missing.
        return args?.getString("key_rat_ssc") ?: ""
    }

    private fun onRetryClick() {
        fetchBenefits()
    }

    private fun onCloseClick() {
        // Finishes the whole host activity, not just this sheet.
        requireActivity().finish()
    }

    private fun handleResponse(response: BenefitsCalculationResponse) {
        // Example: 503 shows the unavailable panel, null shows the content, and any other code,
        // such as 500, shows the retryable error view.
        when (response.BenefitsCalculationInfoError) {
            503 -> {
                showUnavailable()
            }

            null -> {
                showContent()
                initDetail(response)
            }

            else -> {
                showError()
            }
        }
    }

    private fun handleError(e: Throwable) {
        val parsed = ErrorParser.parse(e)
        // A maintenance failure shows the same unavailable panel as a 503 in the response; every
        // other failure shows the error view, whose click retries.
        if (parsed.isMaintenance) {
            showUnavailable()
        } else {
            showError()
        }
    }

    fun initDetail(response: BenefitsCalculationResponse) {
        binding.run {
            // For a logged-in member, the point-limit disclaimers are shown. Otherwise they are
            // hidden and the explanation shows "DISC_NO_USER".
            if (loginService.isLoggedIn) {
                // bindLinkText sets the view's visibility itself: hidden when the key is missing
                // from the map, visible otherwise.
                noPointUsageDisclaimer.bindLinkText("DISC_NO_POINT_USAGE", response.staticContentMap)
                discPointWillBeLimited.run {
                    visibility = View.VISIBLE
                    text = response.staticContentMap["DISC_POINT_WILL_BE_LIMITED"]
                }
                discPointLimited.run {
                    visibility = View.VISIBLE
                    text = response.staticContentMap["DISC_POINT_LIMITED"]
                }
                discPointLimitedExplanation.text =
                    response.staticContentMap["POINT_LIMIT_EXPLANATION"]
                cardPointCalcExplanationDisclaimer.bindLinkText(
                    "CARD_POINT_CALC_EXPLANATION",
                    response.staticContentMap
                )
            } else {
                noPointUsageDisclaimer.visibility = View.GONE
                discPointWillBeLimited.visibility = View.GONE
                discPointLimited.visibility = View.GONE
                discPointLimitedExplanation.text = response.staticContentMap["DISC_NO_USER"]
                cardPointCalcExplanationDisclaimer.visibility = View.GONE
            }
            totalPoint.text = getString(
                R.string.benefits_calculation_points,
                response.calculationSummary.value
            )
            banner.setImageUrl(response.staticContentMap["BOTTOM_BANNER"])
            banner.setOnClickListener { onBannerClick(response) }

            // Clearing first keeps a retry from stacking new sections on top of the old ones.
            viewBenefits.removeAllViews()
            // Details whose elements are null or empty get no section.
            response.calculationSummary.details.filter {
                it.elements?.isNotEmpty() == true
            }.forEach {
                val sectionView = BenefitsCalculationSectionView(requireActivity())
                // The first argument is whether this detail equals the first entry of the
                // unfiltered details list, compared with ==.
                sectionView.bind(
                    response.calculationSummary.details[0] == it,
                    response.staticContentMap,
                    it
                )
                sectionView.setCampaignClickListener(object :
                    BenefitsCalculationAdapter.CampaignClickListener {
                    override fun onLinkClick(link: String?) {
                        WebViewHelper.openInWebView(sectionView.context, link)
                        // The click's ref joins ssc and pgn through RatFormatter, unlike the page
                        // view, which sends the ref argument.
                        val ssc = RatFormatter.joinSscAndPgn(getRatSsc(), getRatPgn())
                        tracker.track(
                            ClickTrackerParam().apply {
                                putParam("etype", "click")
                                putParam("acc", 101)
                                putParam("aid", 1)
                                putParam("url", link)
                                putParam("ref", ssc)
                            }
                        )
                    }
                })
                viewBenefits.addView(sectionView)
            }
        }
    }

    private fun onBannerClick(response: BenefitsCalculationResponse) {
        // Opens the banner link from the same static content map; unlike section links, no click
        // tracking is sent.
        WebViewHelper.openInWebView(context, response.staticContentMap["BOTTOM_BANNER_LINK"])
    }

    companion object {
        @JvmStatic
        fun newInstance(
            param: BenefitsCalculationParam?,
            ref: String?,
            ssc: String?,
            pgn: String?
        ): BenefitsCalculationFragment {
            // These keys must match the ones read in createContentView, getRatTrackerParam,
            // getRatSsc and getRatPgn.
            return BenefitsCalculationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_item_data", param)
                    putString("key_rat_ref", ref)
                    putString("key_rat_ssc", ssc)
                    putString("key_rat_pgn", pgn)
                }
            }
        }
    }
}
