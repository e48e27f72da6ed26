package jp.co.valvilio.ichiba.framework.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import jp.co.valvilio.ichiba.framework.R

/**
 * The [CoreHeightConstraintBottomSheetDialogFragment] extends the standard
 * behavior of a normal bottom sheet by constraining its height to a specified
 * percentage of the screen (e.g., 80%).
 *
 * The fragment sets the sheet's max height based on the screen height when the dialog is shown,
 * ensuring that the sheet never exceeds the maximum allowed height.
 */
@Suppress("TooGenericExceptionCaught", "PrintStackTrace")
open class CoreHeightConstraintBottomSheetDialogFragment(val heightPercentage: Float = 0.80f) :
    CoreBottomSheetDialogFragment() {

    private fun getScreenMaxHeight(): Int {
        // Get the screen height
        val screenHeight = resources.displayMetrics.heightPixels
        // Set the max height to the specified percentage of the screen height
        return (screenHeight * heightPercentage).toInt()
    }

    private fun applyMaxHeightRestriction(dialog: BottomSheetDialog) {
        val bottomSheet = dialog.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        // Nothing is changed when the sheet view isn't found.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // The background is replaced each time the dialog is shown.
            it.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_bottom_sheet_rounded_corner_radius)

            behavior.apply {
                // Restrict the sheet to the computed max height
                setMaxHeight(getScreenMaxHeight())
                setSkipCollapsed(true)
                // Let the peek height be computed automatically
                setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
                // Start in expanded state
                setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            // design_bottom_sheet can only be found after showing. This listener replaces the base
            // class's, so defaultState is not applied.
            dialog.setOnShowListener {
                try {
                    applyMaxHeightRestriction(dialog)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return dialog
    }
}
