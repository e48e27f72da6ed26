/*
 * Maps each supported language to its two-letter code, "en" or "ja", which getLangCode returns.
 */
package jp.co.valvilio.api.slide.model.type;

public enum Language {
    ENGLISH("en"),
    JAPANESE("ja");

    String code;

    private Language(String code) {
        this.code = code;
    }

    public final String getLangCode() {
        return this.code;
    }
}
