package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Drives the alpha of up to two views from one float animation, for example a cross-fade.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ViewAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Scratch buffer reused on every frame. Index 0 feeds firstView and index 1 feeds secondView.
     */
    public final float[] alphaValues;
    @Nullable
    public final View firstView;
    @Nullable
    public final View secondView;

    public ViewAlphaUpdateListener(@Nullable View firstView, @Nullable View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.alphaValues = new float[2];
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The animator must produce Float values. Any other value type fails this cast with
        // ClassCastException.
        gP.a((Float) animation.getAnimatedValue(), this.alphaValues);
        View view = this.firstView;
        // A null view is skipped, so the listener can also fade a single view.
        if (view != null) {
            view.setAlpha(this.alphaValues[0]);
        }
        View view2 = this.secondView;
        if (view2 != null) {
            view2.setAlpha(this.alphaValues[1]);
        }
    }
}
