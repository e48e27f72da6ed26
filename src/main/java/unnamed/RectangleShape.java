/*
 * Immutable description of a rectangle shape: a name, position and size values, a corner radius
 * and a reversed flag, exposed through getters. createContent turns the description into a
 * RoundedRectangleContent bound to the given drawable and layer.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements ContentFactory {
  public final String name;
  public final S3<PointF, PointF> position;
  public final S3<PointF, PointF> size;
  public final PointValue cornerRadius;
  public final boolean reversed;

  public RectangleShape(String name, S3<PointF, PointF> position,
      S3<PointF, PointF> size, PointValue cornerRadius, boolean reversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.reversed = reversed;
  }

  @Override public ContentNode createContent(Eq0 drawable,
      AnimationSettings composition,
      Ya layer) {
    // Builds a new content object on each call and passes this shape itself, not copies of its
    // fields.
    return new RoundedRectangleContent(drawable, layer, this);
  }

  public PointValue getCornerRadius() {
    return cornerRadius;
  }

  public String getName() {
    return name;
  }

  public S3<PointF, PointF> getPosition() {
    return position;
  }

  public S3<PointF, PointF> getSize() {
    return size;
  }

  public boolean isReversed() {
    return reversed;
  }

  @Override public String toString() {
    // Only position and size are printed, so shapes that differ only in name, corner radius or
    // reversed print identically.
    return "RectangleShape{" +
        "position=" + position +
        ", size=" + size +
        '}';
  }
}
