/*
 * A bottom sheet that fills its views with installment payment details that the view model loads
 * from the host activity's intent extras. The details flow through bindDetails into separate
 * helpers for the title, promotion, campaign, about text and disclaimers, and each helper hides
 * its views when its data is missing. Banner taps and taps on link spans in the about text report
 * to the view model and open a web page through a navigator obtained from the view model's
 * navigatorFactory. Closing the sheet also finishes the host activity, so the activity exists only
 * to host this sheet.
 */
package jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.AboutRakutenCardInstallment
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.InstallmentPopupDetails
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

import unnamed.InstallmentPaymentInfoSheetBinding
import unnamed.R

@AndroidEntryPoint
internal class InstallmentPaymentInfoBottomSheet : Hilt_InstallmentPaymentInfoBottomSheet(0.8f) {

    private lateinit var binding: InstallmentPaymentInfoSheetBinding
    private val viewModel by viewModels<InstallmentPaymentInfoViewModel>()

    /**
     * Pops a child fragment while more than one entry is on the child back stack, and otherwise
     * dismisses the sheet. Returning true marks the back press as always handled.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        } else {
            dismiss()
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The params come from the host activity's intent, not from fragment arguments, and they
        // load before any view exists so that onViewCreated can read them.
        viewModel.loadParams(requireActivity().intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InstallmentPaymentInfoSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Close the host activity together with the sheet.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCloseButton()
        // When the view model has no details, only the close button is bound and no page view is
        // tracked.
        viewModel.installmentPopupDetails?.let { details ->
            bindDetails(details)
            viewModel.trackPageView()
        }
    }

    private fun bindDetails(
        data: InstallmentPopupDetails
    ) {
        with(binding) {
            headerLayout.textTitle.showTextElseGone(data.title)
            contentLayout.textInfo.showTextElseGone(data.infoText)
            showPromotion(data)
            showCampaign(data)
            showAboutInstallment(data.aboutRakutenCardInstallment)
            showDisclaimers(data.disclaimer)
        }
    }

    private fun bindCloseButton() {
        binding.headerLayout.closeButton.onClick {
            dismiss()
        }
    }

    private fun showPromotion(data: InstallmentPopupDetails) {
        with(binding.contentLayout) {
            // Lists are joined one entry per line, so a title of ["A", "B"] is shown as "A\nB".
            textPromotionTitle.showTextElseGone(data.promotionTitle?.joinToString("\n"))

            // Without an image URL the banner is hidden. A tap on this banner only tracks the
            // click and opens no page, unlike the campaign banner.
            data.promotionImage?.url?.let { url ->
                imagePromotion.setImageUrl(url)
                imagePromotion.onClick {
                    viewModel.trackPromotionBannerClick()
                }
            } ?: run { imagePromotion.visibility = View.GONE }

            textPromotionExample.showTextElseGone(
                data.promotionExamples?.joinToString("\n")
            )
        }
    }

    private fun showCampaign(data: InstallmentPopupDetails) {
        // A null flag is treated the same as false, and the campaign container then keeps whatever
        // visibility the layout gives it.
        if (data.isCampaignEnabled != true) return

        with(binding.contentLayout) {
            promotionCampaignContainer.visibility = View.VISIBLE
            textCampaignPromotion.showTextElseGone(
                data.campaignTitle?.joinToString("\n")
            )

            data.campaignBanner?.url?.let { url ->
                imageCampaign.setImageUrl(url)
                imageCampaign.onClick {
                    viewModel.trackPromotionBannerClick()
                    // The link is read when the tap happens, and openWebUrl ignores it if it is
                    // null or blank.
                    data.campaignBanner?.link?.let {
                        openWebUrl(it)
                    }
                }
            } ?: run { imageCampaign.visibility = View.GONE }
        }
    }

    /**
     * The declared type is Any because one branch yields the apply result and the other yields the
     * result of gone(). Callers ignore the value.
     */
    private fun showAboutInstallment(about: AboutRakutenCardInstallment?): Any =
        about?.let {
            with(binding.contentLayout) {
                val aboutString = buildAboutText(about)
                textAboutInstallment.visibleElseGone(
                    aboutString.isNotNullOrEmpty()
                )
                textAboutInstallment.apply {
                    text = aboutString
                    // LinkMovementMethod is needed for the ClickableSpans from buildAboutText to
                    // receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        } ?: binding.contentLayout.textAboutInstallment.gone()

    private fun showDisclaimers(disclaimers: List<String>?) {
        with(binding.contentLayout) {
            // Clearing the container first keeps a second bind from adding the disclaimer rows
            // again.
            disclaimerTextContainer.removeAllViews()
            // An empty list is handled like null, so the container is hidden.
            disclaimers?.takeIf { it.isNotEmpty() }?.let { list ->
                disclaimerTextContainer.visibility = View.VISIBLE
                val fontSize = resources.getDimension(R.dimen.text_size_extra_micro)
                val typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.m_1r_regular
                )
                val textColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.color_717171
                )
                val verticalMargin = resources.getDimensionPixelSize(R.dimen.spacing_medium)

                list.forEachIndexed { index, disclaimer ->
                    if (disclaimer.isNotBlank()) {
                        val textView = TextView(requireContext()).apply {
                            text = disclaimer
                            // getDimension already returns pixels, so the size is set in PX to
                            // avoid scaling it twice.
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                            setTypeface(typeface)
                            setTextColor(textColor)
                            layoutParams =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    if (index > 0) topMargin = verticalMargin
                                }
                        }
                        disclaimerTextContainer.addView(textView)
                    }
                }
            } ?: run { disclaimerTextContainer.visibility = View.GONE }
        }
    }

    private fun createLinkSpan(url: String?) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The span can outlive the fragment, so a tap after the fragment detaches does
            // nothing.
            if (isAdded) {
                viewModel.trackAboutDetailUrlClick()
                openWebUrl(url)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The link color is set only while a context is attached, but the underline and fake
            // bold are always applied.
            context?.apply {
                ds.color = ContextCompat.getColor(
                    this,
                    R.color.rakuten_black
                )
            }
            ds.isUnderlineText = true
            ds.isFakeBoldText = true
        }
    }

    // Marks every occurrence of linkableText in fullText as a clickable link.
    private fun applyLinkSpans(
        spannableText: SpannableString,
        fullText: String,
        linkableText: String,
        linkUrl: String?
    ) {
        var startIndex = 0
        while (true) {
            // For fullText "see X or X" with linkableText "X", spans cover 4..5 and 9..10. The
            // search restarts at endIndex, so the spans never overlap. buildAboutText calls this
            // only with non-blank linkableText, so every pass moves startIndex forward.
            startIndex = fullText.indexOf(linkableText, startIndex = startIndex)
            if (startIndex == -1) break

            val endIndex = startIndex + linkableText.length
            spannableText.setSpan(
                createLinkSpan(linkUrl),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startIndex = endIndex
        }
    }

    private fun buildAboutText(
        aboutDetails: AboutRakutenCardInstallment
    ): SpannableString {
        val text = aboutDetails.text.orEmpty()
        val placeHolderText = aboutDetails.placeHolderText.orEmpty()

        // Empty text returns an empty SpannableString, and showAboutInstallment then hides the
        // view.
        if (text.isEmpty()) return SpannableString(text)

        // With no placeholder the text is shown plain, without links.
        return if (placeHolderText.isBlank()) {
            SpannableString(text)
        } else {
            SpannableString(text).apply {
                applyLinkSpans(this, text, placeHolderText, aboutDetails.link)
            }
        }
    }

    private fun openWebUrl(url: String?) {
        // The method exits quietly on a blank URL, on a detached fragment, or when the factory
        // returns no WebViewNavigator.
        if (url.isNullOrBlank() || !isAdded) return
        val navigator = viewModel.navigatorFactory.get(
            WebViewNavigator::class.java
        ) ?: return
        // runCatching drops any exception from building or starting the intent, for example when
        // no activity can handle it, so the tap does nothing instead of crashing.
        runCatching {
            startActivity(
                navigator.createWebViewIntent(
                    requireContext(),
                    WebViewNavigatorParam(url = url)
                )
            )
        }
    }

    companion object
}
