/*
 * Reads one JSON object from the reader and collects the values of the keys nm, ind, ks and hd
 * into a ShapePathModel.
 */
package unnamed;

import java.io.IOException;

/**
 * Parses a shape path object: name, index, shape data and hidden flag.
 */
public class ObjectParser {

  /**
   * The caller must have opened the object and must close it afterwards, because the loop only
   * reads until hasNext is false.
   */
  public static ShapePathModel parse(JsonReader2 reader, AnimationSettings composition)
      throws IOException {
    // These defaults remain whenever a key is absent: a null name, 0, a null shape and not hidden.
    String name = null;
    int matchMode = 0;
    boolean hidden = false;
    AnimatableShape maskAsset = null;

    while (reader.hasNext()) {
      // selectName returns a key's position in NAMES, so 0 to 3 match nm, ind, ks and hd in that
      // order; any other key falls through to default.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          matchMode = reader.nextInt();
          break;
        case 2:
          maskAsset =  ValueParsers.parseShape(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        default:
          // Unknown keys are skipped whole, nested values included, so reading stays aligned with
          // the next key.
          reader.skipValue();
      }
    }

    return new ShapePathModel(name, matchMode, maskAsset, hidden);
  }

  /**
   * The order of these names has to match the case numbers in parse.
   */
  public static JsonReader2.Options NAMES = JsonReader2.Options.of("nm", "ind", "ks", "hd");
}
