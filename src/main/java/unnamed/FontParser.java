/*
 * Reads one JSON object from a JsonReader2 into a FontData, keeping the four keys listed in NAMES
 * and skipping any other key together with its value.
 */
package unnamed;

import java.io.IOException;

public class FontParser {

    public static final JsonReader2.Options NAMES =
            JsonReader2.Options.of("fFamily", "fName", "fStyle", "ascent");

    public static FontData parse(JsonReader2 reader) throws IOException {
        String family = null;
        String name = null;
        String style = null;
        float ascent = 0f;

        reader.beginObject();
        while (reader.hasNext()) {
            // selectName gives the key's position in NAMES, so case 0 is fFamily through case 3
            // for ascent; a repeated key overwrites the earlier value.
            switch (reader.selectName(NAMES)) {
                case 0:
                    family = reader.nextString();
                    break;
                case 1:
                    name = reader.nextString();
                    break;
                case 2:
                    style = reader.nextString();
                    break;
                case 3:
                    // Read as a double and narrowed to float; if the key is absent, ascent stays 0
                    // and absent string fields stay null.
                    ascent = (float) reader.nextDouble();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new FontData(family, name, style, ascent);
    }
}
