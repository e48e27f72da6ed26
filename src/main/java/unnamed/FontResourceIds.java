/*
 * Font resource ids as compile-time int constants; callers inline these values, so changing one
 * needs their recompilation.
 */
package unnamed;

/**
 * Font resource Ids.
 */
public final class FontResourceIds {

    public static final int m_1r_light = 2131296257;
    public static final int m_1r_medium = 2131296258;
    public static final int m_1r_regular = 2131296259;
    public static final int m_1r_bold = 2131296256;
    public static final int roboto_medium_numbers = 2131296260;

}
