package jp.co.valvilio.api.app.ichiba.model;

/**
 * Interface for mandatory behaviour of an ad item.
 */
public interface IchibaAdItem {

    /**
     * Returns the URL to be launched for this advertisement.
     */
    String getAdvertisingUrl();
}
