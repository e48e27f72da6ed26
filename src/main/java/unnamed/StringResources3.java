/*
 * Groups string resource IDs as compile-time int constants, with values consecutive from
 * 2131886080 to 2131886084.
 */
package unnamed;

/**
 * Classe contenente ID di risorse dell'applicazione.
 */
public final class StringResources3 {

    public static final int category_count_format2 = 2131886080;

    public static final int delete_dialog_message = 2131886081;
    public static final int delete_dialog_title = 2131886082;
    public static final int exo_controls_fastforward_by_amount_description = 2131886083;
    public static final int exo_controls_rewind_by_amount_description = 2131886084;

    /**
     * This value skips 2131886085, so the IDs here are not fully contiguous.
     */
    public static final int mtrl_badge_content_description = 2131886086;
}
