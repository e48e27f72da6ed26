/*
 * Shows a centered popup that lists the errors from adding several items to the cart at once.
 * showPopup stores the bulk type and installs the touch and layout listeners. It then rebuilds the
 * list through updateErrorItems, which turns either the first parent-item error alone or every
 * child error into a BulkItemsErrorInfoView via addErrorItem. The lazily inflated binding
 * configures the window and its buttons on first access. The button and touch callbacks read type
 * and noParentItem when they fire, so they see the values from the latest showPopup.
 */
package jp.co.valvilio.ichiba.feature.item.top.cart.flyingcart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.AddBulkItemsErrorPopupBinding
import unnamed.BulkItemAddToCartErrorInfo
import unnamed.BulkItemType
import unnamed.DimenResources
import unnamed.PopupWindowHelper
import unnamed.StringResources

internal class AddBulkItemsToCartErrorPopup(
    val context: Context,
    val parent: ViewGroup,
    listener: AddBulkItemErrorPopupListener
) : PopupWindow() {
    interface AddBulkItemErrorPopupListener {
        fun onGoToCartClicked(type: BulkItemType)
        fun triggerFragmentPvTracking(type: BulkItemType)
    }

    /**
     * Setting this to null stops only the page-view tracking; the go-to-cart button calls the
     * constructor listener captured in the binding.
     */
    var popupListener: AddBulkItemErrorPopupListener? = listener
    private var lastReferrer: String? = null
    /**
     * True when the current list holds no parent-item error; it is recomputed on each showPopup.
     */
    private var noParentItem = false
    private var type: BulkItemType = BulkItemType.Default
    /**
     * Inflated once without attaching to parent; the apply block also sets window sizing,
     * touchability and button handlers, so these run only on first access.
     */
    val binding: AddBulkItemsErrorPopupBinding by lazy {
        AddBulkItemsErrorPopupBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        ).apply {
            PopupWindowHelper.applyWrapContent(this@AddBulkItemsToCartErrorPopup)
            setOutsideTouchable(true)
            isTouchable = true
            btnClose.onClick {
                this@AddBulkItemsToCartErrorPopup.dismiss()
            }
            btnGoToCart.onClick {
                listener.onGoToCartClicked(type)
                this@AddBulkItemsToCartErrorPopup.dismiss()
            }
        }
    }

    fun addErrorItem(error: BulkItemAddToCartErrorInfo) {
        val itemView = BulkItemsErrorInfoView(context).apply {
            error.errorEnum?.messageResId?.let {
                setErrorMessage(context.resources.getString(it))
            }
            // A parent error hides the item row, leaving just the message, and hides go-to-cart;
            // each call sets the button, but updateErrorItems never mixes kinds, so parent lists
            // end with it gone and child lists with it visible.
            if (error.isParentItem) {
                setItemVisibility(false)
                this@AddBulkItemsToCartErrorPopup.binding.btnGoToCart.gone()
            } else {
                setItemName(error.itemName)
                setItemImage(error.itemImageUrl)
                setItemVisibility(true)
                this@AddBulkItemsToCartErrorPopup.binding.btnGoToCart.visible()
            }
        }
        binding.errorListContainer.addView(itemView)
    }

    /**
     * Returns the first parent error in list order, or null for an empty list or one with no
     * parent error.
     */
    fun findParentItem(errors: List<BulkItemAddToCartErrorInfo>): BulkItemAddToCartErrorInfo? {
        for (error in errors) {
            if (error.isParentItem) {
                return error
            }
        }
        return null
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        // Dismiss the popup when touching outside of its content
        binding.root.setOnTouchListener { _, event ->
            val localX = event.rawX.toInt()
            val localY = event.rawY.toInt()

            val location = IntArray(2)
            binding.popupContainer.getLocationOnScreen(location)

            val containPoint = Rect(
                location[0], location[1], location[0] + binding.popupContainer.width,
                location[1] + binding.popupContainer.height
            ).contains(localX, localY)
            if (!containPoint) {
                dismiss()
                // Page-view tracking goes through popupListener, the constructor listener unless
                // replaced, and only when no parent error was shown.
                if (noParentItem) {
                    popupListener?.triggerFragmentPvTracking(type)
                }
                true
            } else {
                false
            }
        }

        // Reset to wrap content before measuring, since an earlier show may have left the height
        // capped.
        binding.scrollView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.scrollView.requestLayout()
        // Runs after the next layout, then removes itself; each showPopup adds a fresh one.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //Make it able to scroll in case of there are too many messages.
                val maxHeight =
                    context.resources.getDimensionPixelSize(
                        DimenResources.item_detail_add_bulk_items_err_popup_scrollview_max_height
                    )
                // With a 500px cap, content laid out at 700px is fixed to 500px with dividers
                // shown; at 400px it keeps wrapping with dividers hidden.
                if (binding.scrollView.height > maxHeight) {
                    setDividerVisibility(true)
                    binding.scrollView.layoutParams.height = maxHeight
                } else {
                    setDividerVisibility(false)
                }
                binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setDividerVisibility(showDivider: Boolean) {
        binding.dividerRightLine.visibleElseGone(showDivider)
        binding.dividerTopLine.visibleElseGone(showDivider)
        binding.dividerBottomLine.visibleElseGone(showDivider)
    }

    fun updateErrorItems(errors: List<BulkItemAddToCartErrorInfo>) {
        binding.errorListContainer.removeAllViews()
        val parentItem = findParentItem(errors)
        // When any parent error exists, only that first one is shown and all child errors are left
        // out.
        if (parentItem != null) {
            binding.title.text = context.resources.getString(
                StringResources.item_bulk_add_to_cart_popup_parent_err_title
            )
            addErrorItem(parentItem)
        } else {
            binding.title.text = context.resources.getString(
                StringResources.item_bulk_add_to_cart_popup_child_err_title
            )
            errors.forEach {
                addErrorItem(it)
            }
        }
    }

    fun showPopup(
        type: BulkItemType,
        anchor: View?,
        infoList: List<BulkItemAddToCartErrorInfo?>?,
        lastReferrer: String,
        transitionTrackerParam: TrackingParam?,
        needPvTracking: Boolean
    ) {
        // A null or empty list leaves the popup unchanged and not shown.
        if (infoList.isNullOrEmpty()) {
            return
        }
        this.type = type
        setupListeners()
        updateErrorItems(infoList.filterNotNull())
        contentView = binding.root
        this.lastReferrer = lastReferrer
        noParentItem = findParentItem(infoList.filterNotNull()) == null
        // With a null or detached anchor the state above is still updated, but nothing is
        // displayed.
        if (anchor != null && ViewCompat.isAttachedToWindow(anchor)) {
            showAtLocation(anchor, Gravity.CENTER, 0, 0)
        }
    }
}
