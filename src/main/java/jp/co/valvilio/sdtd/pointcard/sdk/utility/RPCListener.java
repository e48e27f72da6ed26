package jp.co.valvilio.sdtd.pointcard.sdk.utility;

/**
 * Told once when the barcode screen opened by
 * {@code RPCManager.validateAndOpenBarcodeScreen} closes.
 */
public interface RPCListener {
    /**
     * @param isSuccessful true when the barcode screen was shown and closed normally
     */
    void onBarcodeScreenClosed(boolean isSuccessful);
}
