package jp.co.valvilio.api.ichiba.model;

/**
 * An Ichiba item that knows the id of its shop.
 */
public interface IchibaItemWithShopId extends IchibaItem {

    long getShopId();
}
