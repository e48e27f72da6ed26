/*
 * Receives the Volley error when a batch upload fails, before retrying.
 */
package jp.co.valvilio.sdtd.analytics;

public interface SendDataErrorCallback {
    void onError(Exception error);
}
