package jp.co.valvilio.ichiba.api.common.item;

/**
 * An {@link IchibaItem} containing shop points information.
 */
public interface IchibaItemWithShopPoints extends IchibaItem {
    // No methods here...
}
