package jp.co.valvilio.ichiba.api.common.item;

/**
 * A special {@link IchibaItem} for items that are told apart by a shop Id
 * rather than by shop codes, shop names or shop urls.
 */
public interface IchibaItemWithShopId extends IchibaItem {

    Long getShopId();
}
