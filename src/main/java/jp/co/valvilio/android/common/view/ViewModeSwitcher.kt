package jp.co.valvilio.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import jp.co.valvilio.ichiba.common.utils.ViewModeType

/**
 * A view to switch between various view modes for eg. LIST view
 * Internally iterates over the view-modes in circular Queue manner
 *
 */
class ViewModeSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Used by its users to listen to the view-change event. Invoked when the view-mode has changed
     *
     */
    fun interface OnViewModeChangedListener {
        fun onViewModeChanged(viewMode: ViewModeType)
    }

    /**
     * List of view-modes to rotate and use
     */
    private var viewModes = ViewModeType.values().toList()

    /**
     * Setting this directly updates the icon but never notifies the listener; only clicks do.
     */
    var currentViewMode = ViewModeType.LIST
        set(vm) {
            field = vm
            updateIcon()
        }

    private var listener: OnViewModeChangedListener? = null

    init {
        // Calling setOnClickListener later would replace this handler and stop the mode switching.
        setOnClickListener(::handleClick)
        updateIcon()
    }

    /**
     * Switches view-mode on click.
     * Maintains the current position of view-mode & fetches the next view-mode from the viewModes list
     */
    private fun handleClick(view: View) {
        // Next mode is looked up by ordinal, so viewModes must stay in enum order. With three
        // modes, ordinal 2 wraps to index 0. The mode is assigned before the listener is notified,
        // so the listener sees the new mode.
        currentViewMode = nextViewMode
        listener?.onViewModeChanged(currentViewMode)
    }

    /**
     * Returns the next view-mode from the list
     */
    private val nextViewMode: ViewModeType
        get() = viewModes[(currentViewMode.ordinal + 1) % viewModes.size]

    /**
     * Updates the current icon with the current [ViewModeType] icon
     */
    private fun updateIcon() {
        setImageResource(currentViewMode.iconResId)
    }

    /**
     * Use this to listen to changes in the view-mode
     */
    fun setViewModeChangedListener(listener: OnViewModeChangedListener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.listener = listener
    }
}
