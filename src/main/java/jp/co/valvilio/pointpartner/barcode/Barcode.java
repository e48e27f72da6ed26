package jp.co.valvilio.pointpartner.barcode;

/**
 * A one-time barcode as {@link EncryptedBarcodeStore} keeps it: its number, the time (epoch
 * milliseconds) after which a new one is to be fetched, whether points can be used with it, and
 * the app id it was issued for.
 */
public final class Barcode {
    private final String barcodeNumber;
    private final long renewAfter;
    private final boolean pointsUsable;
    private final String appId;

    public Barcode(String barcodeNumber, long renewAfter, boolean pointsUsable, String appId) {
        this.barcodeNumber = barcodeNumber;
        this.renewAfter = renewAfter;
        this.pointsUsable = pointsUsable;
        this.appId = appId;
    }

    public String getBarcodeNumber() {
        return barcodeNumber;
    }

    public long getRenewAfter() {
        return renewAfter;
    }

    public boolean isPointsUsable() {
        return pointsUsable;
    }

    public String getAppId() {
        return appId;
    }
}
