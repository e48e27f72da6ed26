/*
 * Binds the medama section: a horizontal list of featured categories plus a "see all" control that
 * is shown either above the list or as a footer at its end. prepareBinding must run first, because
 * it sets the scroll listener that bindData's scrollable callback adds and removes. bindData loads
 * the items, routes item taps and see-all taps to contract, and inflates the footer. While the
 * list can scroll, the two see-all views trade visibility: once the last position is fully
 * visible, the footer text shows and the upper control becomes invisible.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.sections.medama

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CategoryTopMedamaSectionBinding
import jp.co.valvilio.android.databinding.ShopMedamaItemSeeAllBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.CategoryTopInfo
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.shop.top.carea.category.top.recyclerview.CategoryTopAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.top.sections.CategoryTopBaseViewHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class MedamaViewHelper
    : CategoryTopBaseViewHelper<CategoryTopMedamaSectionBinding>() {
    val adapter =
        MedamaCategoryAdapter()
    // This is assigned only in bindData, so the scroll listener relies on bindData having run
    // before any scroll callback reaches it.
    lateinit var adapterSeeAllBinding: ShopMedamaItemSeeAllBinding
    lateinit var scrollListener: RecyclerView.OnScrollListener
    // When this is null, item and see-all taps are dropped.
    var contract: CategoryTopAdapter.MedamaCategoryContract? = null

    override fun prepareBinding(binding: CategoryTopMedamaSectionBinding) {
        super.prepareBinding(binding)

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // For example, with 5 adapter positions the footer text appears only when
                    // position 4 is completely visible.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() ==
                        adapter.itemCount - 1) {

                        // INVISIBLE keeps the control's space in the layout, so the list does not
                        // shift as the two views swap.
                        binding.medamaCategorySeeAll.visibility = View.INVISIBLE
                        adapterSeeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.medamaCategorySeeAll.visibility = View.VISIBLE
                        adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }

        binding.medamaCategoryList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setAdapter(this@MedamaViewHelper.adapter)

            addOnScrollListener(scrollListener)
        }
    }

    override fun bindData(
            binding: CategoryTopMedamaSectionBinding,
            categoryTopInfo: CategoryTopInfo?
    ) {

        val context = binding.root.context

        // filterNotNull drops null entries. The result is null if any link in the chain is null,
        // and in that case the previous items and click listener stay in place.
        val categoryList =
            categoryTopInfo?.data?.medamaCategoryList?.filterNotNull()

        categoryList?.let {
            adapter.setItems(ArrayList(it))
            adapter.clickListener =
                object : BaseAdapter.ItemClickListener<MedamaCategoryListItem> {
                    override fun onItemClick(data: MedamaCategoryListItem) {
                        // The position is reported 1-based, so the third item, at index 2, is
                        // reported as 3.
                        contract?.onItemSelected(data, adapter.indexOfItem(data) + 1)
                    }
                }
        }

        // A new footer view is inflated on every bindData call and replaces the one the scroll
        // listener toggles.
        adapterSeeAllBinding = DataBindingUtil.inflate<ShopMedamaItemSeeAllBinding>(
            LayoutInflater.from(context),
            R.layout.shop_medama_item_see_all,
            binding.medamaCategoryList,
            false
        )

        binding.medamaCategorySeeAll.setOnClickListener { onCategoriesSelected(categoryList) }
        adapterSeeAllBinding.root.setOnClickListener { onCategoriesSelected(categoryList) }

        // Whether the list can scroll decides if the footer exists at all: the footer and the
        // scroll listener are present only while the list is scrollable.
        binding.medamaCategoryList.setOnScrollableChangeListener(
            object : jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener {
                override fun onScrollableChanged(scrollable: Boolean) {

                    binding.medamaCategorySeeAll.setVisibleOrGone(scrollable)

                    if (scrollable) {
                        // Removing before adding keeps repeated scrollable=true callbacks from
                        // registering the same listener twice.
                        binding.medamaCategoryList.removeOnScrollListener(scrollListener)
                        binding.medamaCategoryList.addOnScrollListener(scrollListener)
                        adapter.setFooter(adapterSeeAllBinding.root)
                        // setVisibleOrGone above has just shown the upper control, so it is hidden
                        // again if the footer text is already showing, which keeps both from
                        // appearing at once.
                        if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                            binding.medamaCategorySeeAll.visibility = View.INVISIBLE
                        }
                    } else {
                        binding.medamaCategoryList.removeOnScrollListener(scrollListener)
                        adapter.setFooter(null)
                    }
                }
            }
        )
    }

    private fun onCategoriesSelected(
            categoryList: List<MedamaCategoryListItem>?
    ) {
        // Nothing is reported when the list is null or no contract is set.
        categoryList?.let { contract?.onCategoryListLoaded(categoryList) }
    }
}
