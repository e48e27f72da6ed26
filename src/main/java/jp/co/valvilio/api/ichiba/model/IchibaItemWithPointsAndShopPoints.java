package jp.co.valvilio.api.ichiba.model;

/**
 * Represents the Ichiba items that have both points and shop points.
 *
 */
public interface IchibaItemWithPointsAndShopPoints extends IchibaItem, IchibaItemWithPoints, IchibaItemWithShopPoints {

}
