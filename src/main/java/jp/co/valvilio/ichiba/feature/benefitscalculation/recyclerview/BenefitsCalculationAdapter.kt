/*
 * Feeds a RecyclerView with a list of SectionUiItem rows, giving each subtype its own view type,
 * layout binding and view holder, while header and footer positions are left to SimpleAdapter.
 * getItemViewType picks a code per position, onCreateViewHolder turns that code into a holder, and
 * onBindViewHolder casts the item at the position and calls update on the holder. The disclaimer
 * holder shows or hides many text views from static content and turns HTML links into spans that
 * open through a WebViewNavigator taken from navigatorFactory. navigatorFactory and disclaimer are
 * adapter state read by the holders, so they take effect on the next bind or tap after they are
 * set.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.recyclerview

import jp.co.valvilio.android.R
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview.BenefitsCalculationSectionListAdapter
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationStaticContent
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.BenefitsCalculationDisclaimerBinding
import unnamed.BenefitsCalculationHeaderBinding
import unnamed.BenefitsCalculationSectionBinding
import unnamed.BenefitsTextFormatter
import unnamed.formatPointsWithUnit

/**
 * Adapter for displaying benefits calculation results
 * Handles total point, section and disclaimer items with different layouts
 */
class BenefitsCalculationAdapter : SimpleAdapter<SectionUiItem>() {

    /**
     * Integer codes used as RecyclerView view types. Besides the header and footer codes,
     * getItemViewType only returns 2, 3 or 4, so EmptyType and SpacerType are never produced here.
     */
    sealed class ItemType(val value: Int) {
        object EmptyType : ItemType(0)
        object SpacerType : ItemType(1)
        object TotalPointType : ItemType(2)
        object SectionType : ItemType(3)
        object DisclaimerType : ItemType(4)
        object UnknownType : ItemType(-1)

        companion object {
            /**
             * Maps a code back to its object so onCreateViewHolder can switch on it. For example,
             * 3 gives SectionType, and any code not listed, such as 7, gives UnknownType.
             */
            fun fromValue(value: Int): ItemType {
                return when (value) {
                    EmptyType.value -> EmptyType
                    SpacerType.value -> SpacerType
                    TotalPointType.value -> TotalPointType
                    SectionType.value -> SectionType
                    DisclaimerType.value -> DisclaimerType
                    else -> UnknownType
                }
            }
        }
    }

    /**
     * Read at tap time, not at bind time. While it is null, banner and link taps do nothing.
     */
    var navigatorFactory: NavigatorFactory? = null
    /**
     * Handed to each section row's builder on every bind. It may be null.
     */
    var disclaimer : BenefitsCalculationSectionListAdapter.CampaignListener? = null

    /**
     * The header and footer checks run first, so those positions never reach get(). With a header,
     * position 0 returns the Header code, and with a footer the last position returns the Footer
     * code. The when needs no else branch because it covers every SectionUiItem subtype.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && hasHeader()) return SimpleAdapter.ViewType.Header.value
        if (position == itemCount - 1 && hasFooter()) return SimpleAdapter.ViewType.Footer.value

        return when (get(position)) {
            is SectionUiItem.TotalPoint   -> ItemType.TotalPointType.value
            is SectionUiItem.Section      -> ItemType.SectionType.value
            is SectionUiItem.Disclaimer    -> ItemType.DisclaimerType.value
        }
    }

    /**
     * Dispatches on the holder's class, not on the view type. Each cast holds because the holder
     * was created for that item's type. Holders of other classes, such as header or footer ones,
     * are not bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TotalPointViewHolder ->
                holder.update(get(position) as SectionUiItem.TotalPoint)

            is DisclaimerViewHolder ->
                holder.update(get(position) as SectionUiItem.Disclaimer)

            is SectionViewHolder -> {
                holder.update(get(position) as SectionUiItem.Section)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Unknown codes, which include the header and footer codes, fall through to the base class
        // to create their holders.
        return when (ItemType.fromValue(viewType)) {
            ItemType.TotalPointType ->
                TotalPointViewHolder(
                    BenefitsCalculationHeaderBinding.inflate(layoutInflater, parent, false)
                )

            ItemType.SectionType ->
                SectionViewHolder(
                    BenefitsCalculationSectionBinding.inflate(layoutInflater, parent, false)
                )

            ItemType.DisclaimerType ->
                DisclaimerViewHolder(
                    BenefitsCalculationDisclaimerBinding.inflate(layoutInflater, parent, false)
                )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    // --------------------------- ViewHolders ---------------------------

    inner class TotalPointViewHolder(val binding: BenefitsCalculationHeaderBinding) :
        BaseAdapter.BaseViewHolder<SectionUiItem.TotalPoint>(binding.root) {

        /**
         * Binds only when the item carries data. A null value counts as 0 and is converted with
         * toInt() before formatting with a unit.
         */
        override fun update(data: SectionUiItem.TotalPoint?) {
            super.update(data)
            data?.data?.let { points ->
                val formattedPoints =
                    (points.value?.toInt() ?: 0).formatPointsWithUnit(binding.pointTotalValue.context)
                binding.pointTotalValue.text = formattedPoints
            }
        }
    }

    inner class DisclaimerViewHolder(val binding: BenefitsCalculationDisclaimerBinding) :
        BaseAdapter.BaseViewHolder<SectionUiItem.Disclaimer>(binding.root) {

        /**
         * Banner, hometown tax, multi-SKU text and link colors are bound for every item with
         * content. The point disclaimers are bound only when the base-point flag is on, and the
         * logged-in flag chooses between the full set and the no-user set.
         */
        override fun update(data: SectionUiItem.Disclaimer?) {
            super.update(data)
            data?.data?.let { content ->
                val httBasePointEnabled = content.isHttBasePointOn()
                val adapter = this@BenefitsCalculationAdapter

                // Load bottom banner image
                binding.imgBottomBanner.setImageUrl(content.bottomBanner?.jaJP)

                // Bottom banner link
                binding.imgBottomBanner.onClick {
                    // The navigator is looked up when the banner is tapped, so a factory set after
                    // binding still works. The link may be null and is passed on unchanged.
                    val navigator = adapter.navigatorFactory
                        ?.get(WebViewNavigator::class.java)
                    navigator?.createWebViewIntent(
                        binding.imgBottomBanner.context,
                        WebViewNavigatorParam(content.bottomBannerLink?.jaJP)
                    )?.let { binding.imgBottomBanner.context.startActivity(it) }
                }

                // Hometown tax points
                bindHometownTaxPoint(content)

                if (httBasePointEnabled) {
                    if (data.isLoggedIn) bindPointState(content) else bindNoUserState(content)
                }

                // Multi-SKU item selection disclaimer
                binding.txtDiscMultiSkuItemSelection.apply {
                    text = content.discMultiSkuItemSelection?.jaJP
                    // Visibility follows only the selection-required flag, not whether the text is
                    // present.
                    visibleElseGone(data.shouldShowUserSelectionRequiredMessage)
                }

                // Update link colors based on data
                applyLinkColors()
            }
        }

        // -----------------------------------------------------------
        // Not logged-in user state display
        private fun bindNoUserState(content: BenefitsCalculationStaticContent) {
            // Logged-in-only disclaimers are hidden, and only the no-user text is shown.
            binding.txtDiscSpuPointExcluded.gone()
            binding.txtDiscNoPointUsage.gone()
            binding.txtDiscPointWillBeLimited.gone()
            binding.txtDiscPointLimited.gone()

            // The no-user message reuses the point-limit explanation view. It is hidden when
            // discNoUser is null or empty.
            binding.txtPointLimitExplanation.apply {
                text = content.discNoUser?.jaJP
                visibleElseGone(text.isNotNullOrEmpty())
            }

            binding.txtCardBasePointBonus.gone()
            binding.txtCardPointCalcDisc.gone()
            binding.txtDiscSokuhaiCardPointLimited.gone()
        }

        // -----------------------------------------------------------
        // Logged-in user state display
        private fun bindPointState(content: BenefitsCalculationStaticContent) {
            // A null text hides the view. An empty string still shows it, unlike the views that
            // use visibleElseGone.
            binding.txtDiscNoPointUsage.apply {
                val text = content.discNoPointUsage?.jaJP
                if (text != null) {
                    setClickableText(this, text, content)
                    visible()
                } else gone()
            }

            // Point limit explanation - validation checker to display appropriate implementation
            // on how much points user will receive
            binding.txtDiscPointWillBeLimited.apply {
                // When a user selection is required, the multi-SKU wording replaces the regular
                // wording. In either case a null or empty result hides the view.
                text = if(data.shouldShowUserSelectionRequiredMessage) {
                    content.discMultiSkuPointWillBeLimited?.jaJP

                } else {
                    content.discPointWillBeLimited?.jaJP
                }
                visibleElseGone(text.isNotNullOrEmpty())
            }

            // Point limit explanation - discount info
            binding.txtDiscPointLimited.apply {
                text = content.discPointLimited?.jaJP
                // In the multi-SKU case this view is hidden even when the text is present.
                visibleElseGone(!data.shouldShowUserSelectionRequiredMessage
                        && text.isNotNullOrEmpty())
            }

            // Point limit explanation - rewards limit explanation text display
            binding.txtPointLimitExplanation.apply {
                // Uses the same multi-SKU switch as the will-be-limited text above. This view also
                // carries the no-user message in the logged-out state.
                text = if (data.shouldShowUserSelectionRequiredMessage) {
                    content.discMultiSkuPointLimitExplanation?.jaJP
                } else {
                    content.pointLimitExplanation?.jaJP
                }
                visibleElseGone(text.isNotNullOrEmpty())
            }

            // Card base point bonus
            binding.txtCardBasePointBonus.apply {
                val text = content.cardPointCalcExplanation?.jaJP
                if (text != null) {
                    setClickableText(this, text, content)
                    visible()
                } else gone()
            }

            // Card point calculation disclaimer
            binding.txtCardPointCalcDisc.apply {
                val text = content.cardPointCalcDisc?.jaJP
                if (text != null) {
                    // Set as plain text, so unlike the views around it there is no HTML parsing
                    // and there are no link spans.
                    setText(text)
                    visible()
                } else gone()
            }

            // Discount sokuhai card point limited
            binding.txtDiscSokuhaiCardPointLimited.apply {
                val text = content.discSokuhaiLimited?.jaJP
                if (text != null) {
                    setClickableText(this, text, content)
                    visible()
                } else gone()
            }

            binding.txtDiscSpuPointExcluded.apply {
                val text = content.discSpuBonusExplanation?.jaJP
                if (text != null) {
                    setClickableText(this, text, content)
                    visible()
                } else gone()
            }
        }


        // -----------------------------------------------------------
        // Logic to retrieve hometown tax point and disclaimer
        private fun bindHometownTaxPoint(content: BenefitsCalculationStaticContent) {
            // Joins the info and the disclaimer, treating a missing part as empty. For example,
            // info "A" with no disclaimer gives "A", and if both parts are missing the empty
            // result becomes null and the view is hidden.
            val hometownTaxText = buildString {
                append(content.hometownTaxPointInfo?.jaJP ?: "")
                append(content.hometownTaxPointDisc?.jaJP ?: "")
            }.takeIf { it.isNotNullOrEmpty() }

            binding.txtHometownTaxPoint.apply {
                if (hometownTaxText != null) {
                    setClickableText(this, hometownTaxText, content)
                    visible()
                } else gone()
            }
        }

        // --------------------------------------------------------
        // Renders HTML text whose links open in the in-app web view
        private fun setClickableText(
            textView: TextView,
            clickableText: String,
            staticContent: BenefitsCalculationStaticContent
        ) {
            // Link tags are expanded against the static content first. If that returns null, the
            // method returns without changing the view's text or movement method.
            val finalText = BenefitsTextFormatter.expandLinkTags(clickableText, staticContent) ?: return
            val adapter = this@BenefitsCalculationAdapter

            // Compact mode parses the HTML. SpannableString.valueOf gives a mutable span container
            // so the link spans can be replaced.
            val sequence = HtmlCompat.fromHtml(finalText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            val spannableString = SpannableString.valueOf(sequence)

            val context = textView.context

            // Apply custom URLSpan to all links
            spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
            .forEach { span ->
                spannableString.setSpan(object: URLSpan(span.url) {
                    // Opens the URL of the replaced span in the in-app web view. Nothing happens
                    // if there is no factory, no navigator or no intent.
                    override fun onClick(widget: View) {
                        val url = span.url
                        adapter.navigatorFactory?.get(WebViewNavigator::class.java)?.let { navigator ->
                            navigator.createWebViewIntent(
                                textView.context,
                                WebViewNavigatorParam(url)
                            )?.let { intent ->
                                textView.context.startActivity(intent)
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // linkColor is set before super because ClickableSpan's default copies
                        // linkColor into the text color. Underlining is forced on after super.
                        ds.linkColor = ResourcesCompat.getColor(context.resources, R.color.clickable_text_link, null)
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }, spannableString.getSpanStart(span), spannableString.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                // Bold is applied over the same range. Both ranges are read before removeSpan,
                // because a removed span no longer has a start or end. Removing the original span
                // leaves only the custom span to handle the click.
                spannableString.setSpan(StyleSpan(Typeface.BOLD), spannableString.getSpanStart(span), spannableString.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableString.removeSpan(span)
            }

            textView.text = spannableString
            // ClickableSpans only receive taps when the TextView has a link movement method.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        /**
         * Runs last in update, so the colors set here override the colors set during binding.
         */
        private fun applyLinkColors() {
            val item = data

            // text view for color
            val views = arrayOf(
                binding.txtHometownTaxPoint,
                binding.txtDiscMultiSkuItemSelection,
                binding.txtPointLimitExplanation,
                binding.txtDiscNoPointUsage,
                binding.txtDiscPointWillBeLimited,
                binding.txtDiscPointLimited,
                binding.txtCardBasePointBonus,
                binding.txtCardPointCalcDisc,
                binding.txtDiscSpuPointExcluded
            )

            // When the points breakdown is not shown, every listed view gets black text and black
            // link color.
            if (!item.shouldDisplayPointsBreakdown) {
                val context = binding.root.context
                views.forEach { textView ->
                    textView.setTextColor(context.getColor(R.color.rakuten_black))
                    textView.setLinkTextColor(context.getColor(R.color.rakuten_black))
                }
            }
        }

    }

    inner class SectionViewHolder(val binding: BenefitsCalculationSectionBinding)
        : BaseAdapter.BaseViewHolder<SectionUiItem.Section>(binding.root)
    {
        /**
         * Built once per holder, and its RecyclerView is set up when the holder is created. The
         * same builder is reused for every rebind.
         */
        private val sectionBinder = SectionItemBuilder().apply {
            setupRecyclerView(binding)
        }

        override fun update(data: SectionUiItem.Section?) {
            super.update(data)
            // navigatorFactory and disclaimer are read from the adapter at each bind, so a change
            // reaches a section on its next bind. Null data is passed through to the builder.
            sectionBinder.bindSection(data, navigatorFactory, disclaimer)
        }
    }
}
