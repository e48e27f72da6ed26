package jp.co.valvilio.ichiba.framework.ui.fragment.adaptivemodel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreBottomSheetDialogFragment

/**
 * A bottom sheet whose content is one view binding (phones; tablets show the same content in an
 * [AdaptiveModalTabletDialogFragment]). The subclass inflates the binding, names the scroll view of
 * its content and gives the sheet's height; the binding is ready from [onCreateDialog] on.
 * Written from its callers (the AI summary topics' sheet).
 */
abstract class AdaptiveModalBottomSheetFragment<Binding : ViewBinding> : CoreBottomSheetDialogFragment() {

    lateinit var binding: Binding
        private set

    abstract fun inflateBinding(layoutInflater: LayoutInflater): Binding

    abstract fun setContentNestedScrollView(): NestedScrollView

    abstract fun setupBottomSheetHeight(): BottomSheetHeightSpec

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = inflateBinding(LayoutInflater.from(requireContext()))
        val spec = setupBottomSheetHeight()
        dialog.setContentView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spec.height)
        )
        // The content scrolls inside the sheet, so the sheet's drag hands nested scrolls to it.
        setContentNestedScrollView().isNestedScrollingEnabled = true
        if (dialog is BottomSheetDialog) {
            dialog.behavior.peekHeight = spec.height
            dialog.behavior.isFitToContents = spec.isFitToContents
        }
        return dialog
    }

    /**
     * The sheet's height in pixels, and whether the sheet shrinks to its content.
     */
    data class BottomSheetHeightSpec(
        val height: Int,
        val isFitToContents: Boolean
    )
}
