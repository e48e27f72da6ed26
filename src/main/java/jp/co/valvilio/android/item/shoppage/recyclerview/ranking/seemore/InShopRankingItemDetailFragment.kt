/*
 * Shows the ranking items in a full-screen dialog list. onCreate builds the presenter from an
 * activity-scoped ViewModel loaded with the fragment arguments. onViewCreated calls refresh, which
 * styles the title, wires up the adapter and asks the presenter to load items, and those items
 * come back through showItems. After the first layout with a real width, the column count of the
 * grid is raised to fit the screen.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager

import javax.inject.Inject

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.base.FullScreenBottomSheetDialogFragmentWithToolbar
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FullScreenListViewLayoutBinding
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.viewmodels.shoppage.InShopRankingItemDetailFragmentViewModel
import jp.co.valvilio.ichiba.viewmodels.shoppage.model.ShopRankingListItem

import kotlin.math.floor
import kotlin.math.max

class InShopRankingItemDetailFragment: FullScreenBottomSheetDialogFragmentWithToolbar(),
    InShopRankingItemDetailFragmentView {

    companion object {
        fun newInstance(bundle: Bundle) = InShopRankingItemDetailFragment().apply {
            arguments = bundle
        }
    }
    @Inject
    lateinit var itemScreenLauncher: ItemScreenLauncher
    private lateinit var adapter: InShopRankingDetailListAdapter
    private lateinit var mPresenter: InShopRankingItemDetailFragmentPresenter
    private lateinit var binding: FullScreenListViewLayoutBinding

    /**
     * This is nullable and kept as a field so the layout listener can change its span count after
     * refresh creates it.
     */
    private var layoutManager: GridLayoutManager? = null

    override fun injectDependencies() {
        super.injectDependencies()
        SingletonComponentFactory.getSubcomponent().itemDetailComponent().injectInShopRankingItemDetailFragment(this)
    }

    /**
     * Page-view tracking uses the same section id and name that the presenter reports on clicks.
     */
    override fun getRatTrackerParam(): RatTrackerParam? {
        return PageViewTrackerParam().apply {
            setPageType("shop_item")
            pageName = sectionId
            setSsc(sectionName)
            version = 2L
        }
    }

    /**
     * Replaces the whole list and redraws every row, which also renumbers the rank badges.
     */
    override fun showItems(items: List<ShopRankingListItem>) {
        adapter.replaceAll(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Order matters: the adapter and layout manager must be attached before loadItems, because
     * showItems writes into adapter.
     */
    override fun refresh() {
        context?.resources?.let { resources ->
            val mainTextSize = resources.getDimension(R.dimen.text_size_medium)
            // Setting the minimum and maximum sizes to the same value pins the title at one size.
            mTitleView.maxTextSize = mainTextSize
            mTitleView.minTextSize = mainTextSize
        }

        mTitleView.setText(R.string.in_shop_ranking_heading)
        TextViewCompat.setTextAppearance(mTitleView, R.style.CustomFont_Bold)

        adapter = InShopRankingDetailListAdapter(resources)
        adapter.setItemClickListener { itemPos, item ->
            mPresenter.openItemDetail(itemPos, item)
        }
        adapter.setImageClickListener { itemPos, item ->
            mPresenter.openItemDetail(itemPos, item)
        }

        // Starts with one column; the layout listener in onViewCreated may widen it.
        layoutManager = GridLayoutManager(context, 1)
        binding.recyclerView.layoutManager = layoutManager

        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between rows.
        val dividerItemDecoration = DividerItemDecoration(context, 1)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.bg_tabs
            )!!
        )

        binding.recyclerView.addItemDecoration(
            dividerItemDecoration
        )
        binding.recyclerView.adapter = adapter
        mPresenter.loadItems()
    }

    /**
     * The presenter must exist before onViewCreated calls refresh, which uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = createPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
        // Set up the adaptive span count
        with(binding.recyclerView) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A zero width means there has been no real layout yet, so the listener stays
                    // registered and tries again on the next pass.
                    if (width == 0) return

                    val spanCount = calculateSpanCount()

                    this@InShopRankingItemDetailFragment.layoutManager?.spanCount = spanCount
                    // A divider between columns is only needed when there are two or more columns.
                    if (spanCount > 1) {
                        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                            setDrawable(resources.getDrawable(R.drawable.bg_tabs))
                        })
                    }

                    // Removing the listener makes this run once; otherwise every layout pass would
                    // add another divider decoration.
                    viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set here and read by refresh, so refresh can only run after the content view
        // exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.full_screen_list_view_layout, container, false)
        return binding.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun createPresenter(): InShopRankingItemDetailFragmentPresenter {
        // The ViewModel is scoped to the activity, so the same instance is returned across
        // fragment recreation while the activity lives.
        val viewModel = ViewModelProvider(requireActivity())
            .get(InShopRankingItemDetailFragmentViewModel::class.java)
        viewModel.loadFromArguments(arguments)
        return InShopRankingItemDetailFragmentPresenter(context!!, this,
            viewModel, itemScreenLauncher)
    }

    /**
     * Divides the screen width (not the list width) by a 360dp column cap and rounds down. For
     * example, 1080px at density 3 gives 1080/1080 = 1 column, and a 2400px landscape width gives
     * floor(2.22) = 2 columns.
     */
    fun calculateSpanCount(): Int {
        // Maximum width for each column
        val maxWidthPx = ViewUtils.dpToPxFloat(
            360f
        )

        // Calculate span count from available space
        val availableWidth = DeviceUtils.getScreenSize(requireContext()).x.toFloat()
        val spanCount = floor(availableWidth / maxWidthPx).toInt()

        // Ensure a min of 1 column
        return max(1, spanCount)
    }

    val sectionId: String get() {
        return "shop_ranking"
    }

    val sectionName: String get() {
        return "shop"
    }
}
