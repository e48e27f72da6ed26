/*
 * Reads one JSON object into a MergeEntry by matching each field name against three option slots.
 */
package unnamed;

import java.io.IOException;

public class EntryParser {
    public static final JsonReader2.Options OPTION_NAMES = JsonReader2.Options
            .of("", "mm", "");

    public static MergeEntry readEntry(final JsonReader2 jsonReader) throws IOException {
        boolean hidden = false;
        String name = null;
        MergeEntry.Mode mode = null;
        final JsonReader2.Options option_NAMES = OPTION_NAMES;
        while (jsonReader.hasNext()) {
            // Slot 0 fills name as a string, slot 1 maps an int to a Mode through forId, slot 2
            // reads hidden as a boolean; any other field is skipped along with its value.
            final int r = jsonReader.selectName(option_NAMES);
            if (r != 0) {
                if (r != 1) {
                    if (r != 2) {
                        jsonReader.skipName();
                        jsonReader.skipValue();
                    } else {
                        hidden = jsonReader.nextBoolean();
                    }
                } else {
                    mode = MergeEntry.Mode.forId(jsonReader.nextInt());
                }
            } else {
                name = jsonReader.nextString();
            }
        }
        // Absent fields stay null for name and mode, and false for hidden.
        return new MergeEntry(name, mode, hidden);
    }
}
