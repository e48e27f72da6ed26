/*
 * Animator update listener that fades two views together. On each frame, gP.a turns the animated
 * Float into two alpha values, written into a reused two-slot array. Slot 0 is applied to the
 * first view and slot 1 to the second, and either view is skipped when null.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ViewAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float[] alphaValues;
    @Nullable
    public final View firstView;
    @Nullable
    public final View secondView;

    public ViewAlphaUpdateListener(@Nullable View firstView, @Nullable View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
        // The array is allocated once and refilled on every frame, so updates make no new arrays.
        // One listener instance is therefore tied to one animation's updates.
        this.alphaValues = new float[2];
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The cast throws ClassCastException if the animator produces non-Float values, for
        // example an animator built with ValueAnimator.ofInt.
        gP.a((Float) animation.getAnimatedValue(), this.alphaValues);
        if (this.firstView != null) {
            this.firstView.setAlpha(this.alphaValues[0]);
        }
        if (this.secondView != null) {
            this.secondView.setAlpha(this.alphaValues[1]);
        }
    }
}
