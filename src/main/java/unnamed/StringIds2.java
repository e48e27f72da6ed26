/*
 * Maps names to six consecutive int values, 2131886081 through 2131886086; facet_count_format
 * alone is assigned in the static block, so it is not a compile-time constant.
 */
package unnamed;

public final class StringIds2 {
    public static final int delete_dialog_message = 2131886081;
    public static final int delete_dialog_title = 2131886082;
    public static final int exo_controls_fastforward_by_amount_description = 2131886083;
    public static final int exo_controls_rewind_by_amount_description = 2131886084;
    public static final int facet_count_format;
    public static final int mtrl_badge_content_description = 2131886086;

    static {
        facet_count_format = 2131886085;
    }
}
