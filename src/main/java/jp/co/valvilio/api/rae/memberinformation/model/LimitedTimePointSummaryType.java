package jp.co.valvilio.api.rae.memberinformation.model;

/**
 * How GetPointSummary summarises limited-time points; the value is sent as
 * term_point_summary_type. With DETAILS the response carries term_point_details (points expiring
 * within a month, and those valid for longer).
 */
public enum LimitedTimePointSummaryType {

    TOTAL("0"),

    DETAILS("1");

    private final String value;

    LimitedTimePointSummaryType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
