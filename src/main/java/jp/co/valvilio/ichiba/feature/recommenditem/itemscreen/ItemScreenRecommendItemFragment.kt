/*
 * Shows a list of recommended items. When the fragment is created it passes the host activity's
 * intent extras to a view model scoped to the activity. When the view is created it sets up the
 * list adapter and observes the view model's title, item list and disclaimer message, and only
 * then asks the view model to load the disclaimer. Tapping an item builds an item-screen intent
 * through the view model's navigator factory. Page-view tracking is sent each time the fragment
 * resumes.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.itemscreen

import jp.co.valvilio.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.api.common.model.ads.IchibaAdItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.recyclerview.ItemScreenRecommendItemAdapterItem
import unnamed.ItemScreenRecommendItemBinding
import unnamed.RecommendItemAdapter2

@AndroidEntryPoint
class ItemScreenRecommendItemFragment : Hilt_ItemScreenRecommendItemFragment() {
    private val viewModel: ItemScreenRecommendItemFragmentViewModel by activityViewModels()

    private lateinit var binding: ItemScreenRecommendItemBinding

    /**
     * The observer reads binding only when it runs, so inserts must arrive after onCreateView has
     * assigned it. Each inserted range scrolls the list to its first position.
     */
    private val adapter = RecommendItemAdapter2().apply {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.recommendItems.smoothScrollToPosition(positionStart)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras come from the activity's intent, not from fragment arguments. If the fragment
        // has no activity, null is passed.
        viewModel.loadFromBundle(
            activity?.intent?.extras
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ItemScreenRecommendItemBinding.inflate(
        inflater,
        container,
        false
    ).also { binding = it }.root

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including when the user returns from an opened item screen,
        // so each return counts as another page view.
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        adapter.also {
            it.popupMenu = viewModel.popupMenu
            // The referrer param is built once per view creation and shared by all rows.
            it.trackingParam = viewModel.createReferrerTrackingParam()
            it.itemClickListener = object : BaseAdapter.ItemClickListener<ItemScreenRecommendItemAdapterItem> {
                override fun onItemClick(item: ItemScreenRecommendItemAdapterItem) {
                // A null context, such as after the fragment is detached, ignores the click. A
                // missing ItemNavigator means no intent is created and nothing is started. Ids
                // that are missing or not numeric become null through toLongOrNull. The position
                // is the item's index in the adapter. rec_rtg is null when rtg is absent, and
                // otherwise a JSON array. rec_cid joins the two ids, so shop "12" and item "34"
                // give "12/34". adItem is set only when the row is an IchibaAdItem.
                context?.let { context ->
                    viewModel.navigatorFactory
                        .get(ItemNavigator::class.java)
                        ?.createIntent(
                            context,
                            ItemNavigatorParam(
                                shopId = item.data.shopId?.toLongOrNull(),
                                itemId = item.data.itemId?.toLongOrNull(),
                                shopName = item.data.shopName,
                                itemName = item.data.itemName,
                                itemUrl = item.data.itemUrl,
                                prefecture = viewModel.prefecture,
                                entryPoint = ItemNavigator.EntryPoint.Recommend,
                                transitionTrackingParam = viewModel.createClickTrackingParam(
                                    position = adapter.indexOf(item),
                                    customParams = mapOf(
                                        "rec_rtg" to item.data.rtg
                                            ?.let { rtg -> gsonArrayOf(rtg) },
                                        "rec_cid" to gsonArrayOf(
                                            item.data.shopId + "/" + item.data.itemId
                                        )
                                    )
                                ),
                                adItem = item as? IchibaAdItem
                            )
                        )?.let { intent -> context.startActivity(intent) }
                }
                }
            }
        }

        binding.recommendItems.apply {
            // Setting this to null turns off item animations for the list.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = this@ItemScreenRecommendItemFragment.adapter
        }

        viewModel.title.observe(viewLifecycleOwner) {
            binding.title.text = it
        }

        viewModel.recommendItems.observe(viewLifecycleOwner) {
            // A null list is ignored, so the list keeps its current visibility and items until a
            // real list arrives.
            it ?: return@observe

            binding.recommendItems.isVisible = true
            adapter.setItems(it)
        }

        viewModel.disclaimerMessage.observe(viewLifecycleOwner) {
            // Each new message builds a new disclaimer view and sets it as the adapter's header.
            // The expanded or contracted state is read back from the view model, so it survives
            // view re-creation.
            adapter.setHeaderView(ShippingDisclaimerMessage(requireContext()).also { view ->
                view.expandedMessage =
                    getString(R.string.shipping_disclaimer_message_expanded)
                view.contractedMessage = it
                view.disclaimerState = viewModel.getDisclaimerState()
                // The info action opens a confirmation dialog that shows the expanded disclaimer
                // text, with an OK button that only dismisses it.
                view.onInfoClick = {
                    AlertDialog.Builder(
                        view.context,
                        R.style.Theme_Ichiba_AlertDialog_Confirmation_Title_Bold
                    )
                        .setTitle(it)
                        .setMessage(R.string.shipping_disclaimer_message_expanded)
                        .setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
                // Each toggle is stored in the view model so the next header built reuses it.
                view.onToggled = {
                    viewModel.setDisclaimerState(it)
                }
                view.layoutParams = FrameLayout.LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
                ).apply {
                    // The same large spacing is used as the margin on all four sides.
                    val size = view.resources.getDimensionPixelSize(
                        R.dimen.spacing_large
                    )
                    setMargins(size, size, size, size)
                }
            })
        }

        // This is called after the disclaimer observer is registered, so the message it produces
        // reaches the header. It runs again on each view creation.
        viewModel.loadDisclaimerMessage()
    }
}
