/*
 * Stretches a bottom sheet dialog to full screen height and opens it fully expanded. The caller
 * must assign contentView before the dialog is set up. After the first layout pass, the content is
 * sized to the sheet's height, the sheet is expanded, and a callback is installed. That callback
 * dismisses the fragment when the sheet is hidden or collapsed, and calls the onDragging hook
 * whenever a drag starts.
 */
package jp.co.valvilio.android.common.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import jp.co.valvilio.android.common.VersionCompatibleUtil;

public class FullScreenBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Must be set before setupDialog runs, because it becomes the dialog's content there.
     */
    public View contentView;

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setContentView(contentView);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // After setContentView, the content's parent is taken as the sheet container.
        final View bottomSheet = (View) contentView.getParent();
        bottomSheet.setClickable(false);
        ViewGroup.LayoutParams bottomSheetLayoutParams = bottomSheet.getLayoutParams();
        bottomSheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(bottomSheetLayoutParams);
        // Sizing waits for a layout pass, since the sheet has no measured height before one.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // make the content as tall as the bottom sheet
                ViewGroup.LayoutParams contentLayoutParams = contentView.getLayoutParams();
                contentLayoutParams.height = bottomSheet.getHeight();
                contentView.setLayoutParams(contentLayoutParams);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        switch (newState) {
                            // Collapsing counts as closing, so a drag down dismisses the dialog.
                            // The isAdded check skips fragments already detached, and the
                            // state-loss variant allows dismissal after state is saved.
                            case BottomSheetBehavior.STATE_HIDDEN:
                            case BottomSheetBehavior.STATE_COLLAPSED:
                                if (FullScreenBottomSheetDialogFragment.this.isAdded()) {
                                    FullScreenBottomSheetDialogFragment.this.dismissAllowingStateLoss();
                                }
                                break;
                            case BottomSheetBehavior.STATE_DRAGGING:
                                FullScreenBottomSheetDialogFragment.this.onDragging();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });
                // Removing the listener makes this setup run only once, not on every later layout.
                VersionCompatibleUtil.removeOnGlobalLayoutListener(contentView.getViewTreeObserver(), this);
            }
        });
    }

    /**
     * Does nothing here; subclasses may override it to react when a drag starts.
     */
    public void onDragging() {

    }
}
