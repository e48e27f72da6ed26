/*
 * Immutable holder of one string, read directly or through the static getValue.
 */
package unnamed;

public final class TextValue {
    public final String value;

    public TextValue(String str) {
        this.value = str;
    }

    public static String getValue(TextValue textValue) {
        return textValue.value;
    }
}
