package unnamed;

import android.animation.Animator;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.List;

public abstract class AnimatedDrawableController<T extends Animator> {
  public AnimationCallbackHolder callback;

  public final List<AnimationLayers.AnimationState> animationStates = new ArrayList<>();

  public AnimatedDrawableController(int layerCount) {
    for (int i = 0; i < layerCount; i++) {
      animationStates.add(new AnimationLayers.AnimationState());
    }
  }

  /** Register a {@link Animatable2Compat.AnimationCallback}. */
  public abstract void registerAnimationCallback(
      @NonNull Animatable2Compat.AnimationCallback callback);

  public void setCallback(@NonNull AnimationCallbackHolder callback) {
    this.callback = callback;
  }

  /** Start animation. */
  public abstract void startAnimation();

  /** Cancel animation. */
  public abstract void cancel();

  /** Stop animation. */
  public abstract void stopAnimation();

  /** Clear all registered animation callbacks. */
  public abstract void clearAnimationCallbacks();

  /** Reset progress. */
  public abstract void reset();

  /**
   * Compute the progress for {@code currentTimeMillis} corresponding to {@code startOffsetMillis}
   * and {@code durationMillis}.
   *
   * @param currentTimeMillis current time in millis.
   * @param startOffsetMillis start time.
   * @param durationMillis total duration.
   * @return the current progress, clamped to [0, 1].
   */
  public float computeProgress(
      int currentTimeMillis, int startOffsetMillis, int durationMillis) {
    return MathUtils.clamp(
        (float) (currentTimeMillis - startOffsetMillis) / durationMillis, 0f, 1f);
  }
}
