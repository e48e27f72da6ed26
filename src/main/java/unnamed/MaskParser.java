/*
 * Reads one JSON mask object into a Mask. It walks the object's keys, keeps the invert flag, mode,
 * shape path and opacity it recognises, and builds the Mask from whatever it found. Absent keys
 * leave mode, path and opacity null and invert false.
 */
package unnamed;

import java.io.IOException;

public class MaskParser {
    public static Mask parse(JsonReader2 reader, AnimationSettings settings)
            throws IOException {

        Mask.MaskMode mode = null;
        AnimatableShapeValue ptValue = null;
        AnimatableIntegerValue opacityValue = null;
        boolean invert = false;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "inv":
                    invert = reader.nextBoolean();
                    break;
                case "mode":
                    String maskModeName = reader.nextString();
                    // Mode codes map as follows: a is add, s is subtract, i is intersect after a
                    // warning through settings, and n is none. Any other code is logged and
                    // treated as add, so for example mode x yields MASK_MODE_ADD.
                    switch (maskModeName) {
                        case "a":
                            mode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                        case "s":
                            mode = Mask.MaskMode.MASK_MODE_SUBTRACT;
                            break;
                        case "i":
                            settings.warn(
                                    "Animation contains intersect masks. They are not supported but will be treated like add masks.");
                            mode = Mask.MaskMode.MASK_MODE_INTERSECT;
                            break;
                        case "n":
                            mode = Mask.MaskMode.MASK_MODE_NONE;
                            break;
                        default:
                            DebugLog.warn("Unknown mask mode " + maskModeName + ". Defaulting to Add.");
                            mode = Mask.MaskMode.MASK_MODE_ADD;
                    }
                    break;
                case "pt":
                    ptValue = ValueParsers.parseAnimatableShape(reader, settings);
                    break;
                case "o":
                    opacityValue = ValueParsers.parseAnimatableInteger(reader, settings);
                    break;
                default:
                    // Skips the value of an unrecognised key, so the reader stays positioned at
                    // the next key.
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing token, so the caller's reader continues after this mask.
        reader.endObject();

        return new Mask(mode, ptValue, opacityValue, invert);
    }
}
