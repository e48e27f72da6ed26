/*
 * Shows AI summary topics in a modal dialog sized for tablets, and ties the dialog's life to its
 * hosting activity. Screen state and tracking sit in a view model shared with that activity, and
 * view wiring is handed to an injected helper. The flow runs in a fixed order: onCreate loads the
 * navigator param from the activity's intent extras, then onViewCreated passes that param to the
 * helper. The helper reports close, URL and page-change events back through a callback, and a
 * close finishes the activity.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.adaptivemodel.AdaptiveModalTabletDialogFragment
import kotlin.math.min
import unnamed.AiSummaryTopicsBinding
import unnamed.DisplayUtils
import unnamed.ReviewDimenRes

/**
 * Dialog showing the AI summary topics. Shares its view model with the hosting activity
 * and finishes that activity when destroyed.
 */
@AndroidEntryPoint
class AISummaryTopicsDialogFragment : Hilt_AISummaryTopicsDialogFragment<AiSummaryTopicsBinding>() {
    /**
     * Scoped to the activity, so the loaded param and the resume flag outlive a recreated fragment
     * while that activity lives.
     */
    private val viewModel: AISummaryTopicsFragmentViewModel by activityViewModels()

    @Inject
    lateinit var viewHelper: AISummaryTopicsViewHelper

    private var isActive = true

    override fun inflateBinding(layoutInflater: LayoutInflater): AiSummaryTopicsBinding =
        AiSummaryTopicsBinding.inflate(layoutInflater)

    /**
     * Each tablet dimension takes the smaller of a display-derived size and a dimension resource,
     * so the resource acts as a cap; for example, a derived height of 1200px against a 900px
     * resource gives 900px.
     */
    override fun setupDialogSizeSpec(): AdaptiveModalTabletDialogFragment.DialogSizeSpec {
        val widthMargin = resources.getDimensionPixelSize(ReviewDimenRes.topics_dialog_horizontal_margin)
        val tabletHeight = min(
            DisplayUtils.widthFraction(resources, 0.80f),
            resources.getDimensionPixelSize(ReviewDimenRes.topics_dialog_height)
        )
        val tabletWidth = min(
            DisplayUtils.widthWithMargin(resources, widthMargin),
            resources.getDimensionPixelSize(ReviewDimenRes.topics_dialog_max_width)
        )
        return AdaptiveModalTabletDialogFragment.DialogSizeSpec(
            tabletWidth,
            tabletHeight,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because bind reads navigatorParam; if the extras carry no
        // param, the default empty one is bound.
        viewModel.loadNavigatorParam(activity?.intent?.extras)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.finish()
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onResume() {
        super.onResume()
        // The view model ignores the first resume, so a page view is resent only on coming back,
        // for example from the web view opened below.
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refresh arrives on each pager page change, so every topic switch resends page view
        // tracking.
        viewHelper.bind(binding, viewModel.navigatorParam) { event ->
            when (event) {
                is AISummaryTopicsEvent.Close -> activity?.finish()
                is AISummaryTopicsEvent.OpenUrl -> {
                    openWebView(event.url)
                }
                is AISummaryTopicsEvent.Refresh -> viewModel.sendPageViewTracking()
            }
        }
    }

    private fun openWebView(url: String) {
        // Each lookup can fail: no context when detached, no registered navigator, or a null
        // intent. Any failure drops the click silently.
        val context = context ?: return
        val navigator = viewModel.navigatorFactory.get(WebViewNavigator::class.java) ?: return
        val intent = navigator.createIntent(
            context,
            WebViewNavigatorParam(url)
        )
        intent?.let { startActivity(it) }
    }

    companion object
}
