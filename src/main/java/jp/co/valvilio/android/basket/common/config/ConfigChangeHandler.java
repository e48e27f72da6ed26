/*
 * Marker interface with no methods, so implementing it takes no code.
 */
package jp.co.valvilio.android.basket.common.config;

public interface ConfigChangeHandler {

}
