/*
 * Shows a list of sort options in a popup under an anchor view and reports the chosen item. show
 * inflates a fresh layout from the anchor's context, loads the items into one shared adapter, and
 * hands the root view to PopupWindowUtil, keeping only a weak reference to the returned popup. The
 * adapter's click listener, set once at construction, forwards the item to itemClickListener and
 * then dismisses whatever popup that reference still holds. binding is assigned only inside init,
 * which show calls when the anchor's context is non-null, so binding.root is read after that
 * point.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.dropdownmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.MainThread
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.ref.WeakReference
import jp.co.valvilio.ichiba.framework.databinding.WidgetDropdownMenuBinding
import jp.co.valvilio.ichiba.framework.ui.widget.dropdownmenu.recyclerview.DropdownMenuAdapter
import jp.co.valvilio.ichiba.framework.ui.widget.dropdownmenu.recyclerview.DropdownMenuAdapterItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupWindowUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter

class DropdownMenu {

    /**
     * Binding of the dropdown menu layout
     */
    private lateinit var binding: WidgetDropdownMenuBinding

    /**
     * Item click listener.
     */
    var itemClickListener: BaseAdapter.ItemClickListener<DropdownMenuAdapterItem>? = null

    /**
     * Context of the anchor view
     */
    private var anchorContext: WeakReference<Context> = WeakReference(null)

    /**
     * Adapter for the recyclerview
     */
    private val adapter = DropdownMenuAdapter()

    /**
     * Currently shown [PopupWindow]
     */
    private var popupWindow: WeakReference<PopupWindow> = WeakReference(null)

    /**
     * Wires the adapter's clicks once per instance; the outer listener is read at click time, so
     * it may be set or replaced after construction.
     */
    init {
        adapter.itemClickListener =
            object : BaseAdapter.ItemClickListener<DropdownMenuAdapterItem> {
                override fun onItemClick(item: DropdownMenuAdapterItem) {
                    this@DropdownMenu.itemClickListener?.onItemClick(item)
                    // Dismiss runs after the listener is notified; if the popup was never shown or
                    // has been collected, get() returns null and nothing is dismissed.
                    popupWindow.get()?.dismiss()
                }
            }
    }

    /**
     * Initializes the dropdown menu
     */
    private fun init(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = WidgetDropdownMenuBinding.inflate(
            layoutInflater,
            null,
            false
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DropdownMenu.adapter
        }
    }

    /**
     * Shows dropdown list under specific anchor view
     */
    @MainThread
    fun show(anchorView: View, menuItems: List<DropdownMenuAdapterItem>) {
        anchorView.context?.let {
            // The layout is inflated again on every show, so each popup gets its own content view
            // while the same adapter is reused.
            init(it)
            anchorContext = WeakReference(it)
        }
        // Items are loaded before the popup is built so that the adapter's itemCount passed below
        // is read after the update.
        adapter.setItems(menuItems)
        popupWindow = WeakReference(
            PopupWindowUtil.showPopupWindow(
                context = anchorView.context,
                anchorView = anchorView,
                contentView = binding.root,
                itemCount = adapter.itemCount
            )
        )
    }

}
