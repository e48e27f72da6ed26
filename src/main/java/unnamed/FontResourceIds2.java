/*
 * Holds five int constants whose values rise with the field names' character order; three are
 * assigned in the static block.
 */
package unnamed;

public final class FontResourceIds2 {
    public static final int roboto_medium_numbers = 2131296260;
    public static final int m_1r_bold;
    public static final int m_1r_light = 2131296257;
    public static final int m_1r_medium;
    public static final int m_1r_regular;

    static {
        m_1r_bold = 2131296256;
        m_1r_medium = 2131296258;
        m_1r_regular = 2131296259;
    }
}
