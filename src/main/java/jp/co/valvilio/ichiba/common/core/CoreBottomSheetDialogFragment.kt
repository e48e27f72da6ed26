/*
 * Base bottom-sheet fragment that sends back-key presses to an overridable hook and opens the
 * sheet fully expanded. setupFragment runs right after super.onCreate. onCreateDialog takes the
 * superclass dialog and adds a key listener to it. When that dialog is a BottomSheetDialog, it
 * also adds a show listener that expands the sheet.
 */
package jp.co.valvilio.ichiba.common.core

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.valvilio.ichiba.common.R

open class CoreBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState)).apply {
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    this@CoreBottomSheetDialogFragment.onBackKeyPressed()
                } else {
                    false
                }
            }
            (this as? BottomSheetDialog)?.let {
                it.setOnShowListener { dialogInterface ->
                    // Expand the bottom sheet fully once it is shown
                    val bottomSheet =
                        (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    open fun setupFragment() {
        // No-op
    }

    /**
     * Subclasses return true to consume back. The default false lets the dialog close as usual.
     */
    open fun onBackKeyPressed(): Boolean {
        return false
    }
}
