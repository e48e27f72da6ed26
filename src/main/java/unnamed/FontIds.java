/*
 * Holds fixed integer identifiers for five fonts, each one a compile-time constant.
 */
package unnamed;

public final class FontIds {
    public static final int m_1r_bold = 2131296256;
    public static final int m_1r_light = 2131296257;
    public static final int m_1r_medium = 2131296258;
    public static final int m_1r_regular = 2131296259;
    public static final int roboto_medium_numbers = 2131296260;
}
