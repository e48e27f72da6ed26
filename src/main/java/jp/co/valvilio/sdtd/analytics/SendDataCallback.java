/*
 * Receives the batch text just uploaded, before its rows are deleted.
 */
package jp.co.valvilio.sdtd.analytics;

public interface SendDataCallback {
    void onData(String data);
}
