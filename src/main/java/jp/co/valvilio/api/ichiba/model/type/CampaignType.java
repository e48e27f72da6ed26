package jp.co.valvilio.api.ichiba.model.type;

/**
 * キャンペーンの獲得ポイント閲覧種別<br/>
 * {@link #WEBVIEW} WebView<br/>
 * {@link #BROWSER} 外部ブラウザ<br/>
 *
 */
public enum CampaignType {
    /**
     * WebView
     */
    WEBVIEW("1"),

    /**
     * 外部ブラウザ
     */
    BROWSER("2");

    private final String value;

    CampaignType(String value) {
        this.value = value;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 値
     * @return 種別, 存在しない場合BROWSER
     */
    public static CampaignType of(final String value) {
        // Codes are strings, so "01" or " 1" do not match; null and any unlisted value fall back
        // to BROWSER, the external browser.
        CampaignType[] types = values();
        for (CampaignType type : types) {
            if (type.value.equals(value)) {
                return type;
            }
        }

        return BROWSER;
    }

    /**
     * 値を取得
     *
     * @return 値
     */
    public final String getValue() {
        return value;
    }
}
