/*
 * Shows a grid of items with an optional shipping-disclaimer header and opens an item's detail
 * screen when one is tapped. The view model is scoped to the hosting activity: onCreate hands it
 * the activity's intent extras, and onViewCreated sets up the toolbar, grid, divider and adapter,
 * observes title, items and cart badge, and only then calls applyNavigatorParam.
 * createDisclaimerView builds the header only for the ranking disclaimer type, with
 * buildDisclaimerText supplying its expanded text. Page-view tracking is sent from onResume.
 */
package jp.co.valvilio.ichiba.feature.item.section.common.itemlist

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.DisclaimerType
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemData
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerDialog
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter
import jp.co.valvilio.android.R
import unnamed.FontResourceIds
import unnamed.FragmentItemListBinding
import unnamed.IntegerRes
import unnamed.ItemListAdapter
import unnamed.StringResources

@AndroidEntryPoint
class ItemListFragment : Hilt_ItemListFragment() {

    /**
     * Set in onCreateView; as a lateinit property, reading it before then throws.
     */
    lateinit var binding: FragmentItemListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there is no activity or intent, null is passed on as the extras.
        viewModel.loadNavigatorParam(getActivity()?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentItemListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including each return from the item screen, not only on first
        // display.
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val parentActivity = activity as AppCompatActivity?
            parentActivity?.setSupportActionBar(toolbar)

            with(itemList) {
                val context = context
                // If the resources lookup yields null, the grid falls back to a single column.
                val listSpanCount =
                    itemList.context?.resources?.getInteger(IntegerRes.span_count_list_view) ?: 1
                val layoutManager = GridLayoutManager(context, listSpanCount)
                // The header takes the whole row; items take a single span
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (itemList.adapter?.getItemViewType(position)) {
                            // With a span count of 2, the header returns 2 and fills its own row
                            // while each item returns 1, giving two items per row; before an
                            // adapter is set, the view type is null and the result is 1.
                            SectionAdapter.ViewType.Header.value -> layoutManager.spanCount
                            else -> 1
                        }
                    }
                }
                this.layoutManager = layoutManager

                val itemDecor = DividerItemDecoration(itemList.context, DividerItemDecoration.VERTICAL)
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(
                    itemList.context,
                    R.drawable.bg_divider_item_list
                )?.let { itemDecor.setDrawable(it) }
                addItemDecoration(itemDecor)

                adapter = ItemListAdapter(viewModel.popupMenu).apply {
                    // The disclaimer type is read once, when the adapter is created; a null header
                    // view means the list has no header.
                    setHeaderView(createDisclaimerView())
                    itemClickListener = object : BaseAdapter.ItemClickListener<ItemData> {
                        override fun onItemClick(item: ItemData) {
                            itemList.context?.let {
                                // Either the navigator or the intent it creates may be null, and
                                // in that case the tap does nothing.
                                val navigator = viewModel.navigatorFactory.get(ItemNavigator::class.java)
                                navigator?.createIntent(
                                    it,
                                    ItemNavigatorParam(
                                        item.shopId,
                                        item.id?.toLong(),
                                        shopCode = item.shopCode,
                                        itemUrl = item.itemUrl,
                                        prefecture = viewModel.getPrefectureInfo(),
                                        transitionTrackingParam = viewModel.buildTransitionTrackingParam()
                                    )
                                )?.run {
                                    startActivity(this)
                                }
                            }
                        }
                    }
                }
            }

            viewModel.getTitleLiveData().observe(
                viewLifecycleOwner,
            ) {
                pageTitle.showTextElseGone(it)
            }
            viewModel.getItemsLiveData().observe(viewLifecycleOwner) {
                (itemList.adapter as ItemListAdapter).setItems(it)
            }
            // getCartBadgeCount may return null, and then no badge observer is registered.
            viewModel.getCartBadgeCount()?.observe(viewLifecycleOwner) { count ->
                binding.cartButton.setCount(count)
            }
        }
        // This runs after all observers above have been registered.
        viewModel.applyNavigatorParam()
    }

    fun createDisclaimerView(): View? {
        // The dialog uses childFragmentManager, so it belongs to this fragment rather than to the
        // activity; referrer tracking is sent after the dialog is shown.
        val clickAction: (() -> Unit)? = if (viewModel.getDisclaimerType() == DisclaimerType.Ranking) {
            {
                ShippingDisclaimerDialog().show(childFragmentManager, ShippingDisclaimerDialog.TAG)
                viewModel.sendReferrerTracking()
            }
        } else {
            null
        }
        val expandedMessage: SpannedString? = if (viewModel.getDisclaimerType() == DisclaimerType.Ranking) {
            buildDisclaimerText(
                requireContext(),
                clickAction
            )
        } else {
            null
        }
        val contractedMessage: String? = if (viewModel.getDisclaimerType() == DisclaimerType.Ranking) {
            getString(StringResources.shipping_disclaimer_message_contracted_ranking)
        } else {
            null
        }

        // The disclaimer is only shown when all of its parts are available
        return if (listOf(clickAction, expandedMessage, contractedMessage).any { it == null }) {
            // For any type other than Ranking, all three parts are null, so no header is built.
            null
        } else {
            ShippingDisclaimerMessage(requireContext()).apply {
                // The check above ensures both values are non-null; let only unwraps the nullable
                // locals.
                expandedMessage?.let { this.expandedMessage = it }
                contractedMessage?.let { this.contractedMessage = it }

                // The view starts in the saved expanded or collapsed state, and each toggle is
                // passed to saveDisclaimerState.
                disclaimerState = viewModel.getDisclaimerState()
                onInfoClick = clickAction
                onToggled = { viewModel.saveDisclaimerState(it) }

                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The same large spacing is applied as the margin on all four sides.
                    val padding = resources.getDimensionPixelSize(R.dimen.spacing_large)
                    setMargins(padding, padding, padding, padding)
                }
            }
        }
    }

    /**
     * Appends the message and then the link text, and makes only the link text clickable. For
     * example, with a 40-character message and a 6-character link, the span covers offsets 40 to
     * 46. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span. The result
     * is returned as an immutable SpannedString.
     */
    fun buildDisclaimerText(context: Context, clickAction: (() -> Any)?): SpannedString {
        val span = SpannableStringBuilder()

        val messageText = context.getString(
            StringResources.shipping_disclaimer_message_expanded_ranking
        )

        val messageLinkText = context.getString(
            StringResources.shipping_disclaimer_message_expanded_ranking_see_more
        )

        span.append(messageText)
        span.append(messageLinkText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // With a null action, clicking the link does nothing.
                clickAction?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                // If the font cannot be loaded, the default typeface stays, but the underline and
                // colour are still applied.
                ResourcesCompat.getFont(
                    context,
                    FontResourceIds.m_1r_medium
                )?.run {
                    ds.typeface = this
                }
                ds.color = ContextCompat.getColor(context, R.color.rakuten_black)
            }
        }

        span.setSpan(
            clickableSpan,
            messageText.length,
            (messageText + messageLinkText).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return SpannedString(span)
    }

    /**
     * activityViewModels gives every fragment of the same activity one shared instance; it is
     * created lazily, on first access in onCreate.
     */
    val viewModel: ItemListFragmentViewModel by activityViewModels()
}
