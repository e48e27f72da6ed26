package jp.co.valvilio.android.basket.common.util;

/**
 * Strips the HTML the shops write in their order notes for the plain text fields of the order
 * screens.
 */
public final class HtmlDelete {

    private HtmlDelete() {
    }

    /**
     * The text without its tags, line breaks (br, p) as new lines and the common entities
     * decoded; "" for null.
     */
    public static String delete(String html) {
        if (html == null) {
            return "";
        }
        String text = html.replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("(?i)</p\\s*>", "\n");
        text = stripHtmlTags(text);
        return text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }

    /** The text without its tags (the entities stay as written); "" for null. */
    public static String stripHtmlTags(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("<[^>]*>", "");
    }
}
