package jp.co.valvilio.api.ichiba.model;

/**
 * Represents the Ichiba items that can support Asuraku shipping.
 *
 */
public interface IchibaItemWithAsuraku extends IchibaItem {

}
