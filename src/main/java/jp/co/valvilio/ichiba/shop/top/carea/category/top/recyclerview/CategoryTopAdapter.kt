/*
 * Drives the category top list, where each position holds a CategoryTopViewType whose value picks
 * the holder, and every section holder is refreshed from the one shared categoryTopInfo rather
 * than from per-position data. Each section holder pairs a data-binding layout with a view helper
 * that prepares the binding once and redraws it on each bind. Taps in the shop category section
 * become CategorySetListener calls with a 1-based position, while the medama helper is handed
 * medamaCategoryContract directly.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CategoryTopMedamaSectionBinding
import jp.co.valvilio.android.databinding.CategoryTopShopCategorySectionBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.CategoryTopInfo
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.CategoryItem
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.CategorySetItem
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.ShopCategoryItem
import jp.co.valvilio.ichiba.shop.top.carea.category.top.sections.CategoryTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.top.sections.medama.MedamaViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.top.sections.shopcategory.ShopCategoryViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class CategoryTopAdapter : SimpleAdapter<CategoryTopViewType>() {

    var medamaCategoryContract: MedamaCategoryContract? = null
    var categorySetListener: CategorySetListener? = null

    /**
     * Setting new info redraws every row, since all sections render from this one object.
     */
    var categoryTopInfo: CategoryTopInfo? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The view type is the item's int value, which onCreateViewHolder maps back with fromValue;
     * any unknown value becomes Empty and is left to SimpleAdapter.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).value
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (CategoryTopViewType.fromValue(viewType)) {
            CategoryTopViewType.MedamaSection -> MedamaViewHolder(inflater, parent)
            CategoryTopViewType.ShopCategorySection -> ShopCategoryViewHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by SimpleAdapter are not bound here, and section holders get the whole info
        // whatever their position.
        if (holder is CategoryTopBaseListViewHolder<*, *>) {
            holder.update(categoryTopInfo)
        }
    }

    /**
     * The binding defaults to inflating layoutResId into parent without attaching it, and this
     * init runs before the subclass inits, so prepareBinding sees the helper before its contract
     * or click listener is set.
     */
    open inner class CategoryTopBaseListViewHolder<
        Binding : ViewDataBinding,
        ViewHelper : CategoryTopBaseViewHelper<Binding>>(
            inflater: LayoutInflater,
            parent: ViewGroup,
            @LayoutRes
            layoutResId: Int,
            val viewHelper: ViewHelper,
            val binding: Binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
        ) : BaseViewHolder<CategoryTopInfo>(binding.root) {

        init {
            viewHelper.prepareBinding(binding)
        }

        fun update(data: CategoryTopInfo?) {
            // A null info skips the base bindData but still reaches the helper, so helpers must
            // accept null.
            data?.let { super.bindData(it) }
            viewHelper.bindData(binding, data)
        }
    }

    inner class MedamaViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) : CategoryTopBaseListViewHolder<CategoryTopMedamaSectionBinding, MedamaViewHelper>(
            inflater,
            parent,
            R.layout.category_top_medama_section,
            MedamaViewHelper()
        ) {
        /**
         * The contract is copied once at creation, so changing medamaCategoryContract later does
         * not reach holders that already exist.
         */
        init {
            viewHelper.contract = medamaCategoryContract
        }
    }

    inner class ShopCategoryViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) : CategoryTopBaseListViewHolder<CategoryTopShopCategorySectionBinding, ShopCategoryViewHelper>(
            inflater,
            parent,
            R.layout.category_top_shop_category_section,
            ShopCategoryViewHelper(),
        ) {
        init {
            // categorySetListener is read at click time, so it can be set or replaced after the
            // holder exists.
            viewHelper.adapter.setClickListener(
                object : BaseAdapter.ItemClickListener<ShopCategoryItem> {
                    override fun onItemClick(item: ShopCategoryItem) {
                        // Listeners receive a 1-based position
                        val itemPosition = viewHelper.adapter.indexOfItem(item) + 1
                        when (item) {
                            is CategorySetItem -> {
                                categorySetListener?.onSetItemSelected(
                                    item,
                                    itemPosition,
                                )
                            }
                            else -> {
                                // Any item that is not a CategorySetItem is cast to CategoryItem,
                                // and only its category id is passed on.
                                categorySetListener?.onCategorySelected(
                                    (item as CategoryItem).getId(),
                                    itemPosition,
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * The medama helper receives this through viewHelper.contract when its holder is created.
     */
    interface MedamaCategoryContract {
        fun onItemSelected(
            item: MedamaCategoryListItem,
            itemPosition: Int?
        )

        fun onCategoryListLoaded(categoryList: List<MedamaCategoryListItem>)
    }

    interface CategorySetListener {
        fun onCategorySelected(categoryId: String?, itemPosition: Int?)
        fun onSetItemSelected(setItem: CategorySetItem, itemPosition: Int)
    }
}
