package jp.co.valvilio.api.app.ichiba.model;

/**
 * Marker interface for all the models that should be affected by a SerializedName annotation.
 */
public interface Gsonable {
}
