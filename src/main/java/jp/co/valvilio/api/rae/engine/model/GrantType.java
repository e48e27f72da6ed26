package jp.co.valvilio.api.rae.engine.model;

/**
 * OAuth grant of a token request; the value is sent as grant_type.
 */
public enum GrantType {

    PASSWORD("password"),

    GLOBAL_ID("global_id"),

    CLIENT_CREDENTIALS("client_credentials"),

    AUTHORIZATION_CODE("authorization_code"),

    REFRESH_TOKEN("refresh_token");

    private final String value;

    GrantType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
