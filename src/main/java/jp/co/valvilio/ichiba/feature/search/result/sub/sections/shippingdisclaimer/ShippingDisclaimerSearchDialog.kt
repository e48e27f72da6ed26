/*
 * Shows a full-screen bottom sheet with a shipping disclaimer title and an HTML message whose
 * links open through the view model. newInstance stores the parameter in the fragment arguments.
 * onCreate passes those arguments to a view model scoped to the activity, so other fragments of
 * the same activity share it and it outlives this dialog. onViewCreated picks the title and
 * message strings from one view-model flag and their visibility from another. onResume sends a
 * tracking event every time the dialog resumes.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.shippingdisclaimer

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment
import jp.co.valvilio.lib.R
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.BottomsheetShippingDisclaimerSearchBinding
import unnamed.StringResourceIds17

@IgnoreTestReportGenerated(reason = "It is UI related")
class ShippingDisclaimerSearchDialog : CoreFullScreenBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomsheetShippingDisclaimerSearchBinding
    private val viewModel: ShippingDisclaimerSearchDialogViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null if the dialog was created without newInstance.
        viewModel.loadParam(arguments)
    }

    companion object {
        val TAG: String = ShippingDisclaimerSearchDialog::class.java.simpleName

        /**
         * The parameter goes into the arguments bundle under the key "EXTRA_PARAM". Arguments are
         * restored when the framework recreates the fragment, so the parameter survives
         * recreation.
         */
        fun newInstance(
            param: ShippingDisclaimerSearchDialogParam
        ) = ShippingDisclaimerSearchDialog().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetShippingDisclaimerSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to the dialog from the background sends the
        // tracking event again.
        viewModel.sendTrackingEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The delivery-date flag only chooses which string pair is shown. Whether it is shown at
        // all depends on the next-day flag below.
        val (titleId, messageId) = if (viewModel.isDeliveryDateEnabled()) {
            StringResourceIds17.shipping_disclaimer_message_dcp_expanded_search_title_saikyo to
                StringResourceIds17.shipping_disclaimer_message_dcp_expanded_search_saikyo
        } else {
            StringResourceIds17.shipping_disclaimer_message_dcp_expanded_search_title to
                StringResourceIds17.shipping_disclaimer_message_dcp_expanded_search
        }

        with(binding) {
            val context = requireContext()
            // One flag controls both views, so the title and message are always shown or hidden
            // together.
            val isVisible = viewModel.isSaikyoNextDayEnabled()
            titleDcp.visibleElseGone(isVisible)
            titleDcp.text = context.getString(titleId)
            messageDcp.visibleElseGone(isVisible)
            messageDcp.text = Html.fromHtml(
                context.getString(messageId),
                Html.FROM_HTML_MODE_COMPACT
            ).run {
                val spannableString = SpannableString.valueOf(this)
                val list = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
                // Each link from the HTML is rebuilt in the same way: a clickable span, a bold
                // span over the same range, then removal of the original.
                for (span in list) {
                    val url = span.url
                    spannableString.setSpan(
                        object : URLSpan(url) {
                            override fun onClick(widget: View) {
                                // Opens the original span's URL through the view model, getting
                                // the context when the tap happens rather than when the view was
                                // built.
                                viewModel.openWebUrl(requireContext(), span.url)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.clickable_text_link,
                                    null
                                )
                                ds.isUnderlineText = true
                            }
                        },
                        spannableString.getSpanStart(span),
                        spannableString.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        spannableString.getSpanStart(span),
                        spannableString.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Removed only after its start and end have been read for the two new spans.
                    spannableString.removeSpan(span)
                }
                spannableString
            }
            // Without this movement method the message's ClickableSpans would not receive taps.
            messageDcp.movementMethod = LinkMovementMethod.getInstance()
            backButton.onClick {
                dismiss()
            }
        }
    }
}
