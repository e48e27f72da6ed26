package jp.co.valvilio.ichiba.api.common.item;

/**
 * A class that implements this interface promises to provide information
 * about points that can be earned while purchasing this item.
 */
public interface IchibaItemWithPoints extends IchibaItem {
    /**
     * Rate of points earned when this item is purchased.
     */
    int getPointRate();
}
