/*
 * Binds the controls row of a shop category item list: an in-stock filter option button, a sort
 * button that opens a popup, and a list/grid view-mode button. update acts only on Controls data
 * and wires each control, and taps report changes through EventTriggerListener events. The chosen
 * sort type is kept on the helper instance and handed to the next popup. The view mode is read
 * from and written to ViewModePreferences for the shop top screen.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.controls

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CategoryItemListSectionBinding
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.shop.top.carea.category.item.Event
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.CategoryBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.ItemListSortingPopupFragment
import jp.co.valvilio.ichiba.widget.button.OptionButton
import jp.co.valvilio.ichiba.widget.button.ViewModeButton

class CategoryItemListControlsViewHelper :
    CategoryBaseViewHelper<CategoryItemListSectionBinding>() {
    private var eventTriggerListener: CategoryAdapter.EventTriggerListener? = null
    /**
     * Starts as Standard and changes only when an option is picked in the sort popup. It is kept
     * per helper instance, not per data item, and is passed as the current value to each newly
     * created popup.
     */
    private var sortType: CategoryItemSortType = CategoryItemSortType.Standard

    override fun update(
            binding: CategoryItemListSectionBinding,
            data: CategoryItemListAdapterItem?,
            categoryId: String?,
            shopId: Long?,
            shopCode: String?,
            eventTriggerListener: CategoryAdapter.EventTriggerListener?
    ) {
        // Null or any other item type returns before the binding is touched, so this helper leaves
        // other rows unchanged.
        data as? CategoryItemListAdapterItem.Controls ?: return
        val context = binding.root.context
        // Replaced on every bind. The handlers below capture the parameter, not this field.
        this@CategoryItemListControlsViewHelper.eventTriggerListener = eventTriggerListener
        binding.inStockFilter.apply {
            if (data.inStockOnly) {
                clearSelection()
            } else {
                setSelectedText(
                        binding.root.context.getString(R.string.in_stock_filter)
                )
            }
            // Click and delete both go to bindInStockFilter, which works from data as captured at
            // bind time, not from the button's current look.
            setOnClickListener {
                onInStockClick(data, this, binding, eventTriggerListener, it)
            }
            // Inside the object expression, this@apply is needed to reach the OptionButton, since
            // plain this is the listener object.
            deleteClickListener = (object : OptionButton.DeleteClickListener {
                override fun onDelete() {
                    onDeleteClick(data, this@apply, binding, eventTriggerListener)
                }
            })
        }
        // The helper itself is passed so the popup callback can store the chosen sort type on it.
        binding.sortButton.setOnClickListener {
            showSortingPopup(context, this, shopId, shopCode, categoryId, eventTriggerListener)
        }
        binding.viewModeButton.apply {
            val viewModePreferences = ViewModePreferences(context)
            val screen = ViewModePreferences.Screen.SHOP_TOP
            // The saved mode for SHOP_TOP becomes the button's current option, so the button
            // matches the layout the list was built with.
            val selected = viewModePreferences.getViewMode(screen)

            currentOption = (
                ViewModeButton.ViewModeOption(
                    ContextCompat.getDrawable(context, selected.imageResources)!!,
                    selected
                )
            )
            defaultOption = (
                ViewModeButton.ViewModeOption(
                    ContextCompat.getDrawable(context, ViewMode.List.imageResources)!!,
                    ViewMode.List
                )
            )
            // Options are offered in List, Grid order. Each !! throws if a mode's image resource
            // yields no drawable.
            options = (
                    ArrayList(
                            listOf(
                                    ViewMode.List,
                                    ViewMode.Grid
                            ).map {
                                ViewModeButton.ViewModeOption(
                                        ContextCompat.getDrawable(context, it.imageResources)!!,
                                        it
                                )
                            }
                    )
            )

            listener = (
                object : ViewModeButton.ViewModeChangeListener {
                    override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                        // This cast holds because every option above is built from a ViewMode.
                        val viewMode = viewModeOption.value as ViewMode
                        val viewModePreferences = ViewModePreferences(context)
                        val screen = ViewModePreferences.Screen.SHOP_TOP
                        // The choice is saved before the event is sent, so rows that re-read the
                        // preference while handling UpdateAllViewModes see the new mode.
                        viewModePreferences.setViewMode(screen, viewMode)
                        eventTriggerListener?.onEvent(Event.UpdateAllViewModes(viewMode))
                    }
                }
            )
            // Called last, after currentOption, defaultOption, options and listener have all been
            // set.
            rebuildOptions()
        }
    }

    companion object {
        @JvmStatic
        private fun onDeleteClick(
            data: CategoryItemListAdapterItem?,
            inStockButton: OptionButton,
            binding: CategoryItemListSectionBinding,
            eventTriggerListener: CategoryAdapter.EventTriggerListener?
        ) {
            bindInStockFilter(data, inStockButton, binding, eventTriggerListener)
        }

        @JvmStatic
        private fun onInStockClick(
            data: CategoryItemListAdapterItem?,
            inStockButton: OptionButton,
            binding: CategoryItemListSectionBinding,
            eventTriggerListener: CategoryAdapter.EventTriggerListener?,
            view: View
        ) {
            bindInStockFilter(data, inStockButton, binding, eventTriggerListener)
        }

        // Toggles the in-stock filter, reports the new state and detaches the click listener
        @JvmStatic
        private fun bindInStockFilter(
            data: CategoryItemListAdapterItem?,
            inStockButton: OptionButton,
            binding: CategoryItemListSectionBinding,
            eventTriggerListener: CategoryAdapter.EventTriggerListener?
        ) {
            // The cast throws for non-Controls data, and update passes only Controls. Example:
            // inStockOnly false gives isOn true, so the selection is cleared and
            // OnInStockFilterChanged(true) is sent.
            val isOn = !(data as CategoryItemListAdapterItem.Controls).inStockOnly
            with(inStockButton) {
                if (isOn) {
                    clearSelection()
                } else {
                    // This targets binding.inStockFilter, the same view as inStockButton when
                    // called from update.
                    binding.inStockFilter.setSelectedText(
                        binding.root.context.getString(R.string.in_stock_filter)
                    )
                }
            }
            if (eventTriggerListener != null) {
                eventTriggerListener.onEvent(Event.OnInStockFilterChanged(isOn))
            }
            // After this, taps do nothing until update runs again and sets a new click listener.
            // The delete listener stays attached.
            inStockButton.setOnClickListener(null)
        }

        private fun showSortingPopup(
                context: Context,
                helper: CategoryItemListControlsViewHelper,
                shopId: Long?,
                shopCode: String?,
                categoryId: String?,
                eventTriggerListener: CategoryAdapter.EventTriggerListener?
        ) {
            (context as? FragmentActivity)?.let {
                // Reached only when the view's context is a FragmentActivity; otherwise the tap
                // does nothing.
                val fragmentManager = it.supportFragmentManager
                val sortingPopup = fragmentManager.findFragmentByTag(
                        ItemListSortingPopupFragment::class.java.name
                )

                // An earlier popup under the same tag is removed so repeated taps replace it
                // rather than stack copies. commitAllowingStateLoss avoids the exception a commit
                // after state save would throw, but the removal may then be lost on restore.
                if (sortingPopup != null) {
                    fragmentManager.beginTransaction()
                            .remove(sortingPopup)
                            .commitAllowingStateLoss()
                }

                // The popup opens with the last chosen sort type and is shown under the class-name
                // tag that the lookup above searches for.
                ItemListSortingPopupFragment.newInstance(
                        helper.sortType,
                        shopId,
                        shopCode,
                        categoryId
                ).also { sortingPopup ->
                    sortingPopup.selectedListener = (
                            object : ItemListSortingPopupFragment.OptionSelectedListener<CategoryItemSortType> {
                                override fun onOptionSelected(option: CategoryItemSortType) {
                                    // The choice is stored first, so the next popup opened from
                                    // this helper starts on it. The event then tells the list to
                                    // reload with the new sort.
                                    helper.sortType = option
                                    eventTriggerListener?.onEvent(Event.OnFilterChanged(option))
                                }
                            }
                    )
                }.show(
                        fragmentManager,
                        ItemListSortingPopupFragment::class.java.name
                )
            }
        }
    }
}
