/*
 * Maps campaign string codes "1" and "2" to opening in a web view or in a browser.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum CampaignType {
	WEBVIEW("1"), BROWSER("2");

	private final String value;

	CampaignType(final String value) {
		this.value = value;
	}

	public static CampaignType of(final String value) {
		for (final CampaignType tag : values()) {
			if (tag.value.equals(value)) {
				return tag;
			}
		}
		// Any other value, including null, opens in the browser.
		return BROWSER;
	}

	public String getValue() {
		return value;
	}
}
