/*
 * Shows installment payment details in a dialog that fills its host activity and finishes that
 * activity when the dialog is destroyed. In onCreate it loads parameters from the host activity's
 * intent into the view model, and onViewCreated binds the loaded details into the title, info,
 * promotion, campaign, about-text and disclaimer views. In onStart the window is centred, given a
 * fixed width and dim level, and a pre-draw listener is registered. That listener caps the content
 * at 80% of the screen height by shrinking the scroll view beneath the header. Clickable spans and
 * the campaign banner report clicks to the view model and open links through a web view navigator.
 */
package jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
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

import unnamed.FontResourceIds2
import unnamed.InstallmentDialogBinding
import unnamed.R
import unnamed.StyleResourceIds

/**
 * The annotation lets Hilt inject this fragment, including the view model obtained through
 * viewModels().
 */
@AndroidEntryPoint
class InstallmentPaymentInfoDialog : Hilt_InstallmentPaymentInfoDialog() {

    /**
     * Scoped to this fragment; it holds the loaded popup details, the tracking calls and the
     * navigator factory used by openWebPage.
     */
    private val viewModel: InstallmentPaymentInfoViewModel by viewModels()
    /**
     * Set in onCreateView. removePreDrawListener reads it only while a listener is registered, and
     * a listener exists only once this has been set.
     */
    private lateinit var binding: InstallmentDialogBinding
    /**
     * Null means no listener is registered; the reference is kept so the same instance can be
     * removed later.
     */
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called in onCreate rather than
        // later.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            StyleResourceIds.Theme_Ichiba_InstallmentPaymentInfoDialog,
        )
        // Parameters come from the host activity's intent extras, not from fragment arguments;
        // null extras are passed through.
        viewModel.loadParams(requireActivity().intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment manager attaches the root itself, so the view is inflated without attaching
        // it to the container.
        binding = InstallmentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCloseButton()
        // If no details were loaded, only the close button is wired and no page view is tracked; a
        // recreated view tracks a page view again.
        viewModel.installmentPopupDetails?.let { details ->
            bindDetails(details)
            viewModel.trackPageView()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so sizing happens here, and it repeats on every
        // start.
        applyDialogWindow()
    }

    override fun onBackPressed(): Boolean {
        // With more than one child back stack entry, one entry is popped; otherwise the dialog is
        // dismissed. Both paths consume the event.
        return if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
            true
        } else {
            dismiss()
            true
        }
    }

    override fun onDestroyView() {
        // The listener is removed while the binding's view tree still exists.
        removePreDrawListener()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        removePreDrawListener()
        // The host activity is finished, so closing the dialog also closes the screen behind it.
        activity?.finish()
    }

    private fun bindCloseButton() {
        // The close button runs the same logic as a back press.
        binding.header.closeButton.onClick {
            onBackPressed()
        }
    }

    /**
     * Binds the sections in order: title, info text, promotion, campaign, about text, then
     * disclaimers.
     */
    private fun bindDetails(data: InstallmentPopupDetails) = binding.run {
        header.textTitle.showTextElseGone(data.title)
        campaignPromotion.run {
            textInfo.showTextElseGone(data.infoText)
            bindPromotion(data)
            bindCampaign(data)
            bindAboutText(data.aboutRakutenCardInstallment)
        }
        bindDisclaimers(data.disclaimer)
    }

    private fun bindCampaign(details: InstallmentPopupDetails) = binding.campaignPromotion.run {
        // Only an explicit true shows the campaign section; for false or null the container keeps
        // its layout visibility.
        if (details.isCampaignEnabled != true) return@run
        promotionCampaignContainer.visibility = View.VISIBLE
        textCampaignPromotion.showTextElseGone(details.campaignTitle?.joinToString("\n"))
        // True only when a banner URL exists, because bindCampaignImage always returns true.
        val bannerBind = details.campaignBanner?.url?.let { imageUrl ->
            bindCampaignImage(imageUrl, details)
        } ?: false
        if (bannerBind.not()) imageCampaign.visibility = View.GONE
    }

    private fun bindDisclaimers(disclaimers: List<String>?) = binding.campaignPromotion.run {
        // Existing views are cleared first, so binding again does not duplicate disclaimers.
        disclaimerTextContainer.removeAllViews()
        val shouldShow = disclaimers.isNullOrEmpty().not()
        if (shouldShow.not()) {
            disclaimerTextContainer.visibility = View.GONE
            return@run
        }
        disclaimerTextContainer.visibility = View.VISIBLE
        // getDimension returns pixels, which is why the text size is later set with
        // COMPLEX_UNIT_PX.
        val textSize = resources.getDimension(R.dimen.text_size_extra_micro)
        val typeFace = ResourcesCompat.getFont(requireContext(), FontResourceIds2.m_1r_regular)
        val textColor = ContextCompat.getColor(requireContext(), R.color.color_717171)
        val itemSpacing = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        // Blank entries are skipped, but the index still counts them, so for ["", "A", "B"] both A
        // and B get the top margin. If every entry is blank, the container is visible but empty.
        disclaimers?.forEachIndexed { index, disclaimerText ->
            if (disclaimerText.isNotBlank()) {
                val customTextView = TextView(requireContext()).apply {
                    text = disclaimerText
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    typeface = typeFace
                    setTextColor(textColor)
                    val topMargin = if (index > 0) itemSpacing else 0
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        setMargins(0, topMargin, 0, 0)
                    }
                }
                disclaimerTextContainer.addView(customTextView)
            }
        }
    }

    /**
     * A null section hides the text. Otherwise the text is shown only if the built text is
     * non-empty, and LinkMovementMethod lets the clickable spans receive taps.
     */
    private fun bindAboutText(about: AboutRakutenCardInstallment?) = binding.campaignPromotion.run {
        if (about == null) {
            textAboutInstallment.gone()
            return@run
        }
        val spannableAboutText = buildAboutText(about)
        textAboutInstallment.visibleElseGone(spannableAboutText.isNotNullOrEmpty())
        textAboutInstallment.text = spannableAboutText
        textAboutInstallment.movementMethod = LinkMovementMethod.getInstance()
    }

    fun buildAboutText(
        aboutDetails: AboutRakutenCardInstallment,
    ): SpannableString {
        // Null text and placeholder become empty strings.
        val fullText = aboutDetails.text.orEmpty()
        val linkableText = aboutDetails.placeHolderText.orEmpty()
        // A blank placeholder leaves the text without links. This also keeps applyLinkSpans from
        // an endless loop, since indexOf with an empty string returns startIndex every time.
        val spannableText = if (fullText.isEmpty()) {
            SpannableString("")
        } else if (linkableText.isBlank()) {
            SpannableString(fullText)
        } else {
            SpannableString(fullText).apply {
                applyLinkSpans(
                    spannableText = this,
                    fullText = fullText,
                    linkableText = linkableText,
                    linkUrl = aboutDetails.link,
                )
            }
        }
        return spannableText
    }

    @VisibleForTesting
    fun applyLinkSpans(
        spannableText: SpannableString,
        fullText: String,
        linkableText: String,
        linkUrl: String?,
    ) {
        // Each search resumes at the end of the previous match, so matches never overlap. For "see
        // terms and terms" with "terms", spans cover 4..9 and 14..19.
        var startIndex = 0
        while (true) {
            val linkStart = fullText.indexOf(linkableText, startIndex)
            if (linkStart == -1) break
            val linkEnd = linkStart + linkableText.length
            // Every occurrence gets its own span instance, and all of them open the same URL.
            spannableText.setSpan(
                createLinkSpan(linkUrl),
                linkStart,
                linkEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            startIndex = linkEnd
        }
    }

    /**
     * The span can outlive the fragment's attachment, so taps are acted on only while the fragment
     * is added.
     */
    fun createLinkSpan(url: String?): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            if (isAdded) {
                viewModel.trackAboutDetailUrlClick()
                openWebPage(url)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The colour needs a context and is set only when one exists; underline and bold are
            // applied either way.
            context?.let {
                ds.color = ContextCompat.getColor(it, R.color.rakuten_black)
            }
            ds.isUnderlineText = true
            ds.isFakeBoldText = true
        }
    }

    fun openWebPage(url: String?) {
        // A null or blank URL, or a missing navigator, makes this a silent no-op.
        if (url.isNullOrBlank()) return
        if (isAdded) {
            val navigator = viewModel.navigatorFactory.get(WebViewNavigator::class.java) ?: return
            try {
                val intent = navigator.createWebViewIntent(
                    requireContext(),
                    WebViewNavigatorParam(url),
                )
                startActivity(intent)
            } catch (throwable: Throwable) {
                // Failures to open the page are ignored.
            }
        }
    }

    private fun bindPromotion(installmentPopupDetails: InstallmentPopupDetails) =
        binding.campaignPromotion.run {
            // List values are shown one per line; a null list hides the view.
            textPromotionTitle.showTextElseGone(installmentPopupDetails.promotionTitle?.joinToString("\n"))
            // The promotion image only tracks clicks and opens no page, unlike the campaign
            // banner.
            installmentPopupDetails.promotionImage?.url?.let {
                imagePromotion.setImageUrl(it)
                imagePromotion.onClick {
                    viewModel.trackPromotionBannerClick()
                }
            } ?: run { imagePromotion.visibility = View.GONE }
            textPromotionExample.showTextElseGone(
                installmentPopupDetails.promotionExamples?.joinToString("\n"),
            )
        }

    private fun bindCampaignImage(
        imageUrl: String,
        details: InstallmentPopupDetails,
    ) = binding.campaignPromotion.run {
        // A tap tracks the click and then opens the banner link; a null link opens nothing.
        imageCampaign.run {
            setImageUrl(imageUrl)
            onClick {
                viewModel.trackPromotionBannerClick()
                openWebPage(details.campaignBanner?.link)
            }
        }
        // This value tells bindCampaign that the image was bound.
        true
    }

    fun configureWindow(window: Window) {
        // The same width is written to the window attributes and passed to setLayout below.
        val dialogWidth = resources.getDimensionPixelSize(
            R.dimen.installment_payment_info_dialog_max_width,
        )
        val dimAmount = INSTALLMENT_DIALOG_DIM_AMOUNT

        window.attributes = window.attributes.apply {
            width = dialogWidth
            height = WindowManager.LayoutParams.WRAP_CONTENT
            this.dimAmount = dimAmount
        }
        window.setLayout(
            dialogWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    fun applyDialogWindow() {
        // If the dialog or its window is null, nothing is configured and no listener is added.
        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            configureWindow(this)
            addPreDrawListener()
        }
    }

    /**
     * Add a pre-draw listener to limit the height of the main content container.
     *
     * This ensures the dialog content does not exceed the specified maximum height
     * when it is measured and drawn on the screen.
     */
    fun addPreDrawListener() {
        // onStart can run many times, so any previous listener is removed first to avoid stacking
        // them.
        removePreDrawListener()
        preDrawListener = ViewTreeObserver.OnPreDrawListener {
            limitHeight(calculateMaxContentHeight())

            // Returning true lets the current frame draw.
            true
        }
        binding.root.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    /**
     * Remove the pre-draw listener if one is registered.
     */
    private fun removePreDrawListener() {
        preDrawListener?.let {
            binding.root.viewTreeObserver.removeOnPreDrawListener(it)
            preDrawListener = null
        }
    }

    // Get the maximum allowed height for the content
    fun calculateMaxContentHeight(): Int =
        (resources.displayMetrics.heightPixels * MAX_HEIGHT_RATIO).toInt()

    @VisibleForTesting
    fun limitHeight(maxHeight: Int) {
        val scrollView = binding.mainContentScrollView

        // For a screen height of 2000 px the cap is 1600. With a 1900 px root and a 200 px header,
        // the scroll view is set to 1400. A root within the cap leaves the height unchanged.
        if (binding.root.height > maxHeight) {
            // Calculate the adjusted height for the scroll view
            val adjustedHeight = maxHeight - binding.header.root.height

            // Update the height of the scroll view
            val layoutParams = scrollView.layoutParams
            layoutParams.height = adjustedHeight
            scrollView.layoutParams = layoutParams
        }
    }

    /**
     * Ratios are fractions: 0.8 of screen height for content, 0.6 for the window dim level.
     */
    companion object {
        // Ratio of the screen height to be used as the maximum height for the content
        private const val MAX_HEIGHT_RATIO = 0.8f

        // Background dimming level for the installment payment dialog
        private const val INSTALLMENT_DIALOG_DIM_AMOUNT = 0.6f
    }
}
