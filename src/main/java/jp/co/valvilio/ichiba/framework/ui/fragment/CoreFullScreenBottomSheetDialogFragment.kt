/*
 * Builds a bottom sheet that nearly fills the screen, on top of CoreBottomSheetDialogFragment. The
 * dialogTheme override makes the base class create a BottomSheetDialog. onCreateDialog then fixes
 * the peek height and opens the sheet expanded. onViewCreated, which runs after the dialog exists,
 * swaps the base class's show listener for one that sets the sheet frame's height to its parent's
 * height minus topMargin.
 */
package jp.co.valvilio.ichiba.framework.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.app.Dialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import jp.co.valvilio.ichiba.framework.R

open class CoreFullScreenBottomSheetDialogFragment : CoreBottomSheetDialogFragment() {

    override val dialogTheme: Int?
        get() = R.style.Theme_Ichiba_BottomSheetDialog_FullScreen

    /**
     * Stays null until topMargin is assigned, so the getter falls back to the spacing_large
     * dimension, or to 0 with no context.
     */
    private var topMarginValue: Int? = null

    /**
     * Resolved when read, so the dimension is available once the fragment is attached; a value
     * that is set, or a subclass override, takes precedence.
     */
    open var topMargin: Int
        get() = topMarginValue
            ?: context?.resources?.getDimensionPixelSize(R.dimen.spacing_large) ?: 0
        set(value) {
            topMarginValue = value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            // With no context attached, the peek height and state are left as the base class set
            // them.
            context?.let {
                val bottomSheetBehavior = dialog.behavior
                bottomSheetBehavior.setPeekHeight(
                    it.resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
                )
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning CONSUMED keeps window insets from being passed on to the fragment view's
        // children.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, _ ->
            WindowInsetsCompat.CONSUMED
        }

        // A dialog keeps only one show listener, so this one replaces the listener from the base
        // onCreateDialog, and defaultState is not applied on show.
        dialog?.setOnShowListener {
            if (it is BottomSheetDialog) {
                val bottomSheet =
                    it.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet
                    ?.let { sheet ->
                        val sheetFrame = sheet as? FrameLayout

                        sheetFrame?.let { frame ->
                            val sheetParams = frame.layoutParams as ViewGroup.LayoutParams
                            // The parent height is read when the dialog is shown, after layout.
                            val parentHeight = (frame.parent as ViewGroup).height
                            // For example, with a 2000 px parent and a topMargin of 48, the sheet
                            // becomes 1952 px tall.
                            sheetParams.height = parentHeight - topMargin
                            frame.layoutParams = sheetParams
                        }
                    }
            }
        }
    }
}
