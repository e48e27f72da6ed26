package jp.co.valvilio.api.app.ichiba.model.type;

/**
 * 送料種別
 */
public enum PostageType {
    /**
     * No raw value is attached; constants are identified by name or ordinal only.
     */
    EXCLUDED, //送料込
    INCLUDED, //送料別
    UNKNOWN   // Reserved for an invalid value
}
