/*
 * Reads one JSON object holding a character, size, width, style and family, plus the shape groups
 * that draw it, and returns them as a Glyph. Keys are matched through the rootKeys option table,
 * so they may come in any order and unknown keys are skipped. The nested data object is searched
 * only for its shapes array, and each element goes to ContentModelParser.parse with the same
 * animation settings. The reader must sit at the object's start and is left just past its end.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeParser {
    /**
     * selectName returns a key's position in this table; the switch below depends on that order,
     * so 0 is ch and 5 is data.
     */
    public static final JsonReader2.Options rootKeys = JsonReader2.Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final JsonReader2.Options shapesKeys = JsonReader2.Options.of("shapes");

    public static Glyph parse(JsonReader2 reader, AnimationSettings animationSettings) throws IOException {
        String style = null;
        String fontFamily = null;
        // Defaults when a key is absent: character 0, numbers 0.0, strings null and an empty shape
        // list.
        char c = 0;
        double size = 0.0d;
        double width = 0.0d;
        List<ShapeGroup> shapes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(rootKeys)) {
                case 0:
                    // Only the first character of ch is kept; an empty string throws
                    // StringIndexOutOfBoundsException.
                    c = reader.nextString().charAt(0);
                    break;
                case 1:
                    size = reader.nextDouble();
                    break;
                case 2:
                    width = reader.nextDouble();
                    break;
                case 3:
                    style = reader.nextString();
                    break;
                case 4:
                    fontFamily = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        // Inside data, any key other than shapes has its name and value skipped.
                        if (reader.selectName(shapesKeys) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            reader.beginArray();
                            while (reader.hasNext()) {
                                // Each element is parsed as generic content and cast to
                                // ShapeGroup; an element of another content type throws
                                // ClassCastException.
                                shapes.add((ShapeGroup) ContentModelParser.parse(reader, animationSettings));
                            }
                            reader.endArray();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    // A key not in rootKeys: skipName then skipValue discard it so the loop can
                    // continue.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, after which the collected values build the result.
        reader.endObject();
        return new Glyph(shapes, c, size, width, style, fontFamily);
    }
}
