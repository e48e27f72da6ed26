/*
 * Lists the two campaign type codes, "1" and "2", and converts wire strings into constants.
 */
package jp.co.valvilio.ichiba.api.notifier.get;

public enum NotifierCampaignType {

    WEBVIEW("1"),   BROWSER("2");

    /**
     * Scans the constants in order; a null or unmatched key such as "3" returns BROWSER, so the
     * result is never null.
     */
    public static NotifierCampaignType of(String key) {
        for (NotifierCampaignType type : NotifierCampaignType.values()) {
            if (type.value.equals(key)) {
                return type;
            }
        }
        return BROWSER;
    }

    private final String value;

    private NotifierCampaignType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
