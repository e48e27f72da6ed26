package jp.co.valvilio.api.ichiba.model;

import java.util.Date;

/**
 * An Ichiba item with a point rate and its period.
 */
public interface IchibaItemWithPoints extends IchibaItem {

    int getPointRate();

    Date getPointRateStartTime();

    Date getPointRateEndTime();
}
