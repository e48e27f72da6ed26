package jp.co.valvilio.ichiba.api.common.item;

/**
 * An {@link IchibaItem} containing Rakuten and shop points information.
 *
 */
public interface IchibaItemWithPointsAndShopPoints extends IchibaItem,
        IchibaItemWithPoints, IchibaItemWithShopPoints {
}
