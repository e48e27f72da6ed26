package jp.co.valvilio.ichiba.framework.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import android.view.KeyEvent
import android.view.View
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.valvilio.ichiba.framework.R

open class CoreBottomSheetDialogFragment : BottomSheetDialogFragment() {

    open val defaultState = BottomSheetBehavior.STATE_EXPANDED

    @StyleRes
    open val dialogTheme: Int? = null

    private val draggable = true

    open val isDraggable: Boolean
        get() = draggable

    var callback: BottomSheetCallback? = null

    /**
     * Allows handling extra logic on back pressed.
     *
     * @return true for saying this event has been handled, false to fallback on default behavior.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Getter for acquiring the parent activity from this fragment.
     *
     * @param T type of activity which fragment is being attached.
     * @return activity if not null otherwise null is returned.
     */
    @Suppress("TooGenericExceptionCaught", "UnsafeCast")
    fun <T : FragmentActivity> getParentActivity(): T? {
        var activity: FragmentActivity? = null
        try {
            activity = getActivity()
        } catch (ignored: Exception) {
        }
        return activity as T?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    /**
     * Called from onCreate after super.onCreate to inject dependencies.
     * Use this like onCreate
     */
    open fun injectDependencies() {
        // do nothing
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A non-null dialogTheme builds the sheet dialog with that theme. Otherwise the base class
        // creates the dialog.
        val dialog: Dialog =
            dialogTheme?.let { BottomSheetDialog(requireContext(), it) }
                ?: super.onCreateDialog(savedInstanceState)
        // Only the key-down of Back reaches onBackPressed, so one press is handled once. Other
        // keys return false and keep the default handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed()
            } else false
        }

        if (dialog is BottomSheetDialog) {
            // The sheet view can only be found once the dialog is shown, so defaultState is
            // applied here and overrides the behavior's earlier state.
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheet =
                    (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).setState(defaultState)
            }

            dialog.behavior.setDraggable(isDraggable)

            dialog.behavior.addBottomSheetCallback(object : BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // callback is read on every event, so it can be set or cleared after the
                    // dialog exists.
                    callback?.onSlide(bottomSheet, slideOffset)
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    callback?.onStateChanged(bottomSheet, newState)
                }
            })
        }

        return dialog
    }
}
