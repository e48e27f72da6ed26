package jp.co.valvilio.api;

/**
 * Kind of token an api request is authenticated with.
 */
public enum RequestTokenType {
    /**
     * Named by IchibaTokenAuth on an api method to choose which token it uses.
     */
    RAE_TOKEN, COOKIEABLE_TOKEN,
}
