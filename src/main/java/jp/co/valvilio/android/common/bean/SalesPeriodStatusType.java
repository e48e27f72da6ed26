package jp.co.valvilio.android.common.bean;

/**
 * Three states relative to a sales period: before it, within it, or after it.
 */
public enum SalesPeriodStatusType {

    /**
     * The status is in sales period.
     */
    IN_SALES_PERIOD,

    /**
     * The status is before sales period.
     */
    BEFORE_SALES_PERIOD,

    /**
     * The status is after sales period.
     */
    AFTER_SALES_PERIOD,

}
