/*
 * Shows the smart coupon disclaimer as a bottom sheet dialog fragment whose close button dismisses
 * it. onCreateDialog sets the sheet's peek height and collapse rules and registers a callback.
 * Once the view exists, a show listener sets fit-to-contents and swaps the sheet background for a
 * shape built from a style. That shape is applied again each time the sheet reaches the expanded
 * state.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.smartcoupon

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.DeviceUtil
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import jp.co.valvilio.android.R
import unnamed.SmartCouponDisclaimerBinding

class SmartCouponDisclaimerDialog : Hilt_SmartCouponDisclaimerDialog() {

    companion object {
        val TAG = SmartCouponDisclaimerDialog::class.java.simpleName
    }

    lateinit var binding: SmartCouponDisclaimerBinding

    override fun getTheme(): Int = R.style.SmartCouponBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets back presses and taps outside the sheet dismiss the dialog.
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Customize the behavior
            if (this is BottomSheetDialog) {
                val ctx = requireContext()
                // Only runs when the base dialog is a BottomSheetDialog, which it is for the
                // bottom-sheet base class.
                configureBehavior(ctx, this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SmartCouponDisclaimerBinding.inflate(
            /* inflater = */ inflater,
            /* parent = */ container,
            /* attachToParent = */ false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here because the dialog has already been created before the view callbacks
        // run.
        dialog?.setOnShowListener { di ->
            onDialogShow(this, di)
        }

        binding.closeButton onClick {
            dismiss()
        }
    }

    private fun onDialogShow(fragment: SmartCouponDisclaimerDialog, di: DialogInterface): Unit = with(fragment) {

        val dialog = di as? BottomSheetDialog ?: return

        // The sheet container uses the Material library's own id. If it is missing, the sheet
        // keeps its default look.
        val bottomSheet: FrameLayout? = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet ?: return

        val bsb = BottomSheetBehavior.from(bottomSheet)

        // Configure BottomSheetBehavior
        bsb.isFitToContents = true

        // Update background
        bottomSheet.background = buildBackground(bottomSheet)
        bottomSheet.clipToOutline = true
    }

    /**
     * Returns a new drawable with the styled shape that copies fill, tint, elevation and stroke
     * from the current MaterialShapeDrawable. It returns null when the fragment has no context or
     * the current background is a different type.
     */
    private fun buildBackground(bottomSheet: View) : MaterialShapeDrawable? {
        val ctx = context ?: return null
        val shapeAppearanceModel = ShapeAppearanceModel.builder(
            ctx,
            0,
            R.style.SmartCouponShapeAppearanceBottomSheetDialog
        ).build() // Target shape appearance

        val currentBackground = bottomSheet.background as? MaterialShapeDrawable ?: return null
        return MaterialShapeDrawable(shapeAppearanceModel).apply {
            initializeElevationOverlay(ctx)
            fillColor = currentBackground.fillColor
            setTintList(currentBackground.tintList)
            elevation = currentBackground.elevation
            strokeWidth = currentBackground.strokeWidth
            strokeColor = currentBackground.strokeColor
        }
    }

    private fun configureBehavior(context: Context, dialog: BottomSheetDialog) {
        dialog.behavior.apply {
            // The peek height is 80% of the full screen height. Because skipCollapsed is true,
            // dragging an expanded sheet down hides it without stopping at that height.
            peekHeight = DeviceUtil.getHeightForPercentageOfFullScreen(context, 0.8f)
            skipCollapsed = true

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Do Nothing
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        // Each rebuild copies its colors and stroke from the drawable set last
                        // time, so those values carry over from one expansion to the next.
                        bottomSheet.background = buildBackground(bottomSheet)
                    }
                }
            })
        }
    }
}
