/*
 * Holds five int constants named like strings, with values rising from 2131886081 to 2131886086 in
 * declaration order.
 */
package unnamed;

public final class StringIds {
    /**
     * Set in the static block rather than inline, so other classes read it at run time instead of
     * inlining its value.
     */
    public static final int delete_dialog_message;
    public static final int delete_dialog_title;
    public static final int exo_controls_fastforward_by_amount_description = 2131886083;
    public static final int exo_controls_rewind_by_amount_description = 2131886084;
    public static final int mtrl_badge_content_description = 2131886086;

    static {
        delete_dialog_message = 2131886081;
        delete_dialog_title = 2131886082;
    }
}
