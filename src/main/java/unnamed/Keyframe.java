/*
 * Describes one animation segment: a start and end value, the frames where it starts and ends, and
 * either a single interpolator or separate x and y interpolators. With a composition, frames map
 * to 0..1 progress through the composition's start frame and duration, and the results are cached.
 * Without a composition, the keyframe spans the whole 0..1 range. The typed getters unbox the
 * start and end values as int or float and cache them.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class Keyframe<T> {
  @Nullable public final AnimationSettings composition;
  public final float startFrame;

  /**
   * Not final, so it can be filled in after construction; null makes the keyframe run to progress
   * 1.
   */
  @Nullable public Float endFrame;

  @Nullable public final T startValue;
  @Nullable public T endValue;

  @Nullable public final Interpolator interpolator;

  @Nullable public final Interpolator xInterpolator;
  @Nullable public final Interpolator yInterpolator;

  // Cached values; the initial values mark them as not computed yet.
  public float startValueFloat = -3.9876458E06F;
  public float endValueFloat = -3.9876458E06F;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;

  /**
   * Float.MIN_VALUE is the smallest positive float, not a negative one, and marks these progress
   * caches as not yet computed.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public PointF startValueCp = null;
  public PointF endValueCp = null;

  public Keyframe(AnimationSettings composition, @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(AnimationSettings composition, @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                  float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(AnimationSettings composition, @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator,
                  @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(T value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    // With no composition these frames play no part in progress, which is fixed at 0 to 1, so the
    // keyframe matches every progress below 1.
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public Keyframe(T startValue, T endValue) {
    this.composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Whether this keyframe has no interpolators.
   */
  public boolean isStatic() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  /**
   * Whether the progress falls within this keyframe's range.
   */
  public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    // The range is half-open, so a progress equal to the end belongs to the next keyframe: with
    // start 0.25 and end 0.75, progress 0.75 returns false.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }

    if (startProgress == Float.MIN_VALUE) {
      // Example: composition start frame 10, duration 100 frames and startFrame 35 give (35 - 10)
      // / 100 = 0.25.
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }

    return startProgress;
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }

    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // Adds the keyframe's length in progress units to its start: frames 35 to 85 over 100
        // frames give 0.25 + 0.5 = 0.75.
        double startEndProgressDist = (double) (endFrame - startFrame) / composition.getDurationFrames();
        endProgress = (float) (getStartProgress() + startEndProgressDist);
      }
    }

    return endProgress;
  }

  public Keyframe<T> keyframe(T startValue, T endValue) {
    // The new keyframe has no composition, so its progress range is the full 0 to 1.
    return new Keyframe<>(startValue, endValue);
  }

  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      // Throws ClassCastException unless startValue is an Integer; the float getters likewise need
      // Float values.
      startValueInt = ((Integer) startValue).intValue();
    }
    return startValueInt;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = ((Integer) endValue).intValue();
    }
    return endValueInt;
  }

  public float getStartValueFloat() {
    if (startValueFloat == -3.9876458E06F) {
      startValueFloat = ((Float) startValue).floatValue();
    }
    return startValueFloat;
  }

  public float getEndValueFloat() {
    if (endValueFloat == -3.9876458E06F) {
      endValueFloat = ((Float) endValue).floatValue();
    }
    return endValueFloat;
  }

  @Override
  public String toString() {
    return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
  }
}
