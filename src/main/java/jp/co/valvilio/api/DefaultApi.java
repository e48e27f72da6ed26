package jp.co.valvilio.api;

/**
 * Marker interface for api definitions.
 */
public interface DefaultApi {
}
