/*
 * Binds a horizontal list of medama category items and keeps two "see all" controls in step: a
 * fixed one beside the list and a footer inside the adapter. onPrepare must run before bind,
 * because bind uses the scroll listener and footer binding that onPrepare sets up. When the list
 * can scroll, the footer is attached and the scroll listener swaps between the two controls, so
 * the footer text shows only once the last position is fully visible. Item clicks and both see-all
 * controls send their events through the listener passed to bind.
 */
package unnamed

import android.view.LayoutInflater
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.section.medama.MedamaCategoryAdapterItem
import android.view.View
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.CategoryTopEvent
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.CategoryTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.CategoryTopItem
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

internal class MedamaCategoryDelegate :
    ViewBindingItemBinder<MedamaCategoryBinding>() {

    /**
     * One adapter is kept for the delegate's lifetime; each bind replaces its items and click
     * listener.
     */
    private val adapter = MedamaCategoryAdapter()
    /**
     * Set in onPrepare; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private lateinit var adapterSeeAllBinding: SeeAllBinding

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onPrepare(binding: MedamaCategoryBinding) {
        super.onPrepare(binding)
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as? LinearLayoutManager)?.also { layoutManager ->
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        binding.medamaCategorySeeAll.gone()
                        adapterSeeAllBinding.textView.visible()
                    } else {
                        binding.medamaCategorySeeAll.visible()
                        // INVISIBLE rather than GONE keeps the footer's space, so the row width
                        // does not change as the text toggles.
                        adapterSeeAllBinding.textView.invisible()
                    }
                }
            }
        }

        binding.medamaCategoryList.apply {
            layoutManager = LinearLayoutManager(
                this.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(
                FlickMarginDecorator(
                    context,
                    R.dimen.spacing_xlarge, R.dimen.spacing_xlarge,
                    R.dimen.spacing_medium
                )
            )
            this.adapter = this@MedamaCategoryDelegate.adapter
            addOnScrollListener(scrollListener)
        }
        // Inflated against the list for layout params but not attached; it enters the list only
        // through setFooterView.
        adapterSeeAllBinding = SeeAllBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.medamaCategoryList, false
        )
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: MedamaCategoryBinding,
        data: CategoryTopItem?,
        eventTriggerListener: CategoryTopAdapter.EventTriggerListener
    ) {
        // Other item types leave the view unchanged.
        if (data !is CategoryTopItem.MedamaCategoryItem) return

        val medamaCategoryList = data.items
        val medamaItemList = medamaCategoryList.map {
            MedamaCategoryAdapterItem(it)
        }
        adapter.setItems(medamaItemList)
        adapter.itemClickListener = BaseAdapter.ItemClickListener {
            val position = adapter.indexOf(it)
            // Converts the zero-based index to one-based, e.g. the first item (index 0) is
            // reported as 1.
            eventTriggerListener.onEvent(CategoryTopEvent.PositionedMedamaItem(it.item, position + 1))
        }
        binding.medamaCategorySeeAll.onClick {
            eventTriggerListener.onEvent(
                CategoryTopEvent.MedamaItemList(medamaCategoryList)
            )
        }
        // Sends the same event with the full list as the fixed control above.
        adapterSeeAllBinding.root.onClick {
            eventTriggerListener.onEvent(
                CategoryTopEvent.MedamaItemList(medamaCategoryList)
            )
        }
        binding.medamaCategoryList.listenScrollableChange(object : jp.co.valvilio.lib.ui.recyclerview.RecyclerView.OnScrollableChangeListener {
        override fun onScrollableChanged(isScrollable: Boolean) {
            binding.medamaCategorySeeAll.visibleElseGone(isScrollable)
            if (isScrollable) {
                // Removing before adding keeps a single registration when this callback fires more
                // than once.
                binding.medamaCategoryList.removeOnScrollListener(scrollListener)
                binding.medamaCategoryList.addOnScrollListener(scrollListener)
                adapter.setFooterView(adapterSeeAllBinding.root)
                // If the end was already reached, the footer shows the text, so the fixed control
                // is hidden but keeps its space.
                if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                    binding.medamaCategorySeeAll.visibility = View.INVISIBLE
                }
            } else {
                // When everything fits, the scroll swapping and footer are dropped and only
                // visibleElseGone above decides the fixed control.
                binding.medamaCategoryList.removeOnScrollListener(scrollListener)
                adapter.setFooterView(null)
            }
        }
        })
        binding.medamaCategoryList.triggerScrollListener()
    }
}
