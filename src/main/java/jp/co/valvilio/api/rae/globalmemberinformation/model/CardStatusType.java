/*
 * Gson maps the JSON strings "0" and "1" to these constants. valueOf(int) scans values() for a
 * matching code and falls back to INVALID, so an input of 5 yields INVALID rather than an
 * exception.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import com.google.gson.annotations.SerializedName;

/**
 *  Card status type
 */
@Deprecated
public enum CardStatusType {

    @SerializedName(value = "0")
    VALID(0),

    @SerializedName(value = "1")
    INVALID(1);

    public final int mValue;

    CardStatusType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public static CardStatusType valueOf(int value) {
        CardStatusType[] statusTypeCodes = CardStatusType.values();
        for (CardStatusType statusTypeCode : statusTypeCodes) {
            if (statusTypeCode.getValue() == value) {
                return statusTypeCode;
            }
        }
        return INVALID;
    }
}
