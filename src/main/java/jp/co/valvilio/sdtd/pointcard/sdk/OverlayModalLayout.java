package jp.co.valvilio.sdtd.pointcard.sdk;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Overlay that frames the overflow menu icon in the parent view. It positions itself once after a
 * successful layout pass, and any tap on it removes it.
 */
class OverlayModalLayout extends LinearLayout implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener {

    private final View mOverflowDottedFrame;
    private final View mOverflowTriangle;
    private final View mOverflowMenu;
    private OnStatusListener mListener;

    public OverlayModalLayout(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflate root view.
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.rpcsdk_layout_introduction_modal, this, true);

        // Lookup views.
        mOverflowDottedFrame = findViewById(R.id.modal_overflow_frame);
        mOverflowTriangle = findViewById(R.id.modal_overflow_triangle);
        mOverflowMenu = findViewById(R.id.modal_overflow_menu);

        // Setup listeners.
        setOnClickListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Density comes from the DisplayMetrics defaults, not from this view's resources.
     */
    private static float getDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.setToDefaults();

        return metrics.density;
    }

    /**
     * This is this view's own top edge on screen. It matches the status bar height only while the
     * overlay's top sits directly below the status bar.
     */
    private int getStatusBarHeight() {
        int[] p = new int[2];
        getLocationOnScreen(p);
        return p[1];
    }

    /**
     * Returns false while detached or while the icon is not found, so onGlobalLayout keeps
     * listening and retries on the next layout pass.
     */
    private boolean updateLayout() {
        float offset;

        // Access direct parent for positioning.
        View parentView = (View) getParent();
        if (parentView == null) {
            return false;
        }

        // Access the overflow menu view the modal points at.
        View triggersView = parentView.findViewById(R.id.rpcsdk_ic_menu_overflow);
        if (triggersView == null) {
            return false;
        }

        // Get center coordinates of said view.
        int[] p = new int[2];
        triggersView.getLocationOnScreen(p);
        // The arithmetic is integer before the float assignment, so the center is truncated. For
        // example, x=10 and width=25 give 22, not 22.5.
        final float centerX = (2 * p[0] + triggersView.getWidth()) / 2;
        final float centerY = (2 * p[1] + triggersView.getHeight()) / 2;

        // Since views in onScreen-space take the status bar into account, we have to deduct some
        // here.
        final float adjustedCenterY = centerY - getStatusBarHeight();

        // Translate the dotted frame by its width/height such that it becomes centered around the
        // overflow menu view.
        mOverflowDottedFrame.setX(centerX - mOverflowDottedFrame.getWidth() / 2);
        mOverflowDottedFrame.setY(adjustedCenterY - mOverflowDottedFrame.getHeight() / 2);

        // Place the triangle below the dotted frame.
        offset = 4 * getDensity();
        final float adjustedCenterYTriangle =
                adjustedCenterY + mOverflowDottedFrame.getHeight() / 2 + offset;
        mOverflowTriangle.setX(centerX - mOverflowTriangle.getWidth() / 2);
        mOverflowTriangle.setY(adjustedCenterYTriangle);

        // Translate the menu below the triangle.
        mOverflowMenu.setY(adjustedCenterYTriangle + mOverflowTriangle.getHeight());

        return true;
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) getParent()).removeView(this);
        mListener.onModalFinished();
    }

    @Override
    public void onGlobalLayout() {
        if (updateLayout()) {
            ViewTreeObserver observer = getViewTreeObserver();

            // Unregister listener and don't re-layout again as we're not interested from now on.
            if (Build.VERSION.SDK_INT >= 16) {
                observer.removeOnGlobalLayoutListener(this);
            } else {
                observer.removeGlobalOnLayoutListener(this);
            }
        }
    }

    public void setOnStatusListener(OnStatusListener listener) {
        mListener = listener;
    }

    public interface OnStatusListener {

        void onModalFinished();
    }
}
