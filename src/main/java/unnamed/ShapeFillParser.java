/*
 * Walks the keys of one JSON object, dispatching on the index of the matched name to read a name,
 * two point values, a float value and a hidden flag. Whatever was read, with nulls for absent
 * keys, goes into the result.
 */
package unnamed;

import java.io.IOException;

/** Helper class to parse a ShapeContentSpec from JSON. */
public class ShapeFillParser {

  public static final JsonReader2.Options NAMES = JsonReader2.Options.of("", "", "", "", "");

  public static ShapeContentSpec parse(
      JsonReader2 reader, AnimationSettings settings)
      throws IOException {
    PointValue firstPoint = null;
    PointValue secondPoint = null;
    FloatValue floatValue = null;
    String name = null;
    boolean hidden = false;

    // Keys are handled in stream order. A repeated key replaces the earlier value, and any key
    // outside the five names has its value skipped.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // Both point slots are read with the same parser call and the flag false. They differ
          // only in which key index fills them.
          firstPoint = ValueParsers.parsePointValueWithFlag(reader, settings, false);
          break;
        case 2:
          secondPoint = ValueParsers.parsePointValueWithFlag(reader, settings, false);
          break;
        case 3:
          floatValue = KeyframeParser.parseFloatValue(reader, settings);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapeContentSpec(name, firstPoint, secondPoint, floatValue, hidden);
  }
}
