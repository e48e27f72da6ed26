/*
 * Chooses the motion mode from the system animation duration scale.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * モーションについて.
 */
public class MotionStrategy implements ProviderFactory {
    /**
     * モーションの種類を返す.
     *
     * @return コンテキストがあり、アニメーションが無効ならREDUCED_MOTION.
     */
    @Override
    public MotionMode create(@Nullable Context context) {
        // Exact float comparison: only a scale of exactly 0 counts as disabled, so a small scale
        // such as 0.5 still gives standard motion.
        return context == null || SystemAnimation.getDurationScale(context) != 0.0f ? MotionMode.STANDARD_MOTION
                : MotionMode.REDUCED_MOTION;
    }
}
