/*
 * Binds the list controls row of a category screen: an in-stock filter button, a sort button and a
 * list/grid view mode button, each reporting user actions to the item event listener as
 * SearchAction events. Clicking and deleting the in-stock filter both run applyInStockState, which
 * flips the bound inStockOnly value, updates the button and emits StockFilterAction. The view mode
 * button is seeded from ViewModePreferences for SHOP_TOP and writes back to it, so the chosen mode
 * carries over to later binds.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryListItem
import jp.co.valvilio.ichiba.framework.ui.widget.OptionButton
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class CategoryListControlsBinder : CategoryItemBinder<ItemCategoryListControlsBinding>() {

    /**
     * Overwritten on every bind; the handlers built in bind capture the parameter itself and never
     * read this field.
     */
    var eventTriggerListener: CategoryItemAdapter.ItemEventListener? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: ItemCategoryListControlsBinding,
        data: CategoryListItem?,
        eventTriggerListener: CategoryItemAdapter.ItemEventListener?,
        categoryId: String?
    ) {
        // Any other CategoryListItem leaves the views untouched, keeping whatever the previous
        // bind set.
        if(data !is CategoryListItem.ListControlsItem) return

        val context = binding.root.context
        this.eventTriggerListener = eventTriggerListener

        binding.inStockFilterButton.run {

            // The shown state follows inStockOnly as bound: true resets the button, false shows
            // the in-stock filter label.
            if (data.inStockOnly) {
                reset()
            }else{
                setSelectedText(binding.root.context.getString(R.string.in_stock_filter))
            }

            // Re-attached on every bind because applyInStockState removes it after the first tap.
            setOnClickListener{
                handleClick(data, this, binding, eventTriggerListener, it)
            }

            deleteClickListener =
                InStockDeleteListener(data, this,binding,eventTriggerListener)
        }
        binding.sortButton.run {
            defaultString = binding.root.context.getString(R.string.category_filter_sorting)
            notifyDataSetChanged()
            // A tap on the sort button emits ResetAction.
            onClick(EventClickHandler(eventTriggerListener))
        }

        binding.viewModeButton.run {
            // Read from preferences on each bind rather than cached, so a mode saved by
            // ViewModeChangeHandler appears on the next bind.
            val currentViewMode = ViewModePreferences(context).getViewMode(ViewModePreferences.Screen.SHOP_TOP)

            currentOption =
                ViewModeButton.ViewModeOption(
                    displayDrawable = ContextCompat.getDrawable(context, currentViewMode.imageResources)!!,
                    value = currentViewMode
                )

            defaultOption =
                ViewModeButton.ViewModeOption(
                    displayDrawable = ContextCompat.getDrawable(context, ViewMode.List.imageResources)!!,
                    value = ViewMode.List
                )

            options = (
                ArrayList(
                    listOf(
                        ViewMode.List,
                        ViewMode.Grid
                    ).map { mode ->
                        ViewModeButton.ViewModeOption(
                            displayDrawable = ContextCompat.getDrawable(context, mode.imageResources)!!,
                            value = mode
                        )
                    }
                )
            )
            listener = ViewModeChangeHandler(context, eventTriggerListener)
            notifyDataSetChanged()
        }
    }

    companion object {

        private fun handleClick(
            data: CategoryListItem,
            button: OptionButton,
            binding: ItemCategoryListControlsBinding,
            eventTriggerListener: CategoryItemAdapter.ItemEventListener?,
            view: View
        ) {
            applyInStockState(data, button, binding, eventTriggerListener)

        }

        private fun handleDelete(
            data: CategoryListItem,
            button: OptionButton,
            binding: ItemCategoryListControlsBinding,
            eventTriggerListener: CategoryItemAdapter.ItemEventListener?
        ) {
            applyInStockState(data, button, binding, eventTriggerListener)

        }

        // Toggles the in-stock filter display and notifies the listener of the new value.
        private fun applyInStockState(
            data: CategoryListItem,
            button: OptionButton,
            binding: ItemCategoryListControlsBinding,
            eventTriggerListener: CategoryItemAdapter.ItemEventListener?
        ){
            // Example: bound with inStockOnly = false, newValue is true, the button is reset and
            // StockFilterAction(true) is sent; bound with true, the label is shown and false is
            // sent. The cast throws for any other item type, which bind already screens out.
            val inStockOnly = (data as CategoryListItem.ListControlsItem).inStockOnly
            val newValue = inStockOnly.not()
            if( inStockOnly.not()){
                button.reset()
            }else{
                binding.inStockFilterButton.setSelectedText(binding.root.context.getString(R.string.in_stock_filter))
            }
            eventTriggerListener?.onItemEvent(SearchAction.StockFilterAction(newValue))
            // Stops further taps from resending the same value until the next bind restores the
            // listener; the delete listener stays attached.
            button.setOnClickListener(null)
        }
    }

    internal class ViewModeChangeHandler(
        private val context: Context,
        private val eventTriggerListener: CategoryItemAdapter.ItemEventListener?
    ) : ViewModeButton.ViewModeChangeListener {
        override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
            val viewMode = viewModeOption.value as ViewMode
            // Saved before the event is sent, so anything the listener triggers that reads
            // preferences already sees the new mode.
            ViewModePreferences(context).setViewMode(ViewModePreferences.Screen.SHOP_TOP, viewMode)
            eventTriggerListener?.onItemEvent(SearchAction.ViewModeAction(viewMode))
        }

    }

    internal class EventClickHandler(private val eventTriggerListener: CategoryItemAdapter.ItemEventListener?) : (View) -> Unit {
        override fun invoke(view: View) {
            eventTriggerListener?.onItemEvent(SearchAction.ResetAction)
        }
    }

    internal class InStockDeleteListener(
        private val data: CategoryListItem,
        private val button: OptionButton,
        private val binding: ItemCategoryListControlsBinding,
        private val eventTriggerListener: CategoryItemAdapter.ItemEventListener?) : OptionButton.DeleteClickListener{
        override fun onDeleteClick() {
            handleDelete(data, button,binding,eventTriggerListener)
        }

    }
}
