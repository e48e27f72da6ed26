/*
 * Reads one rectangle-shape object from a JSON stream. Each key is matched by index against five
 * known names to collect a name, a position, a size, a corner radius and a hidden flag, and the
 * fields are then combined into a RectangleShape.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class ShapeDataParser {
  public static final JsonReader2.Options NAMES = JsonReader2.Options.of("", "", "", "", "");

  public static RectangleShape parse(
      JsonReader2 reader, AnimationSettings settings)
      throws IOException {
    String name = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableShape size = null;
    PointValue cornerRadius = null;
    boolean hidden = false;
    // Keys may come in any order, and a repeated key overwrites its earlier value. Missing keys
    // leave their field null, or false for hidden.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = PathParser.parseAnimatableValue(reader, settings);
          break;
        case 2:
          size = ValueParsers.parseShapeValue(reader, settings);
          break;
        case 3:
          cornerRadius = ValueParsers.parsePointValue(reader, settings);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          // Unrecognised keys have their whole value skipped, nested content included, so the loop
          // stays on the next key.
          reader.skipValue();
      }
    }

    return new RectangleShape(name, position, size, cornerRadius, hidden);
  }
}
