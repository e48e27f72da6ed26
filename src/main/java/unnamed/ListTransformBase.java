/*
 * Animation base whose keyframe value type and output type are the same T.
 */
package unnamed;

import java.util.List;

public abstract class ListTransformBase<T> extends ValueAnimation<T, T> {
  public ListTransformBase(List<? extends Keyframe<T>> keyframes) {
    super(keyframes);
  }
}
