/*
 * Gson maps the JSON strings "-1", "0" and "1" to these constants. valueOf(int) scans values() for
 * a matching code and falls back to UNKNOWN, so an input of 7 yields UNKNOWN rather than an
 * exception.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import com.google.gson.annotations.SerializedName;

/**
 *  Gender type
 */
@Deprecated
public enum GenderType {

    @SerializedName(value = "-1")
    UNKNOWN(-1),

    @SerializedName(value = "0")
    MALE(0),

    @SerializedName(value = "1")
    FEMALE(1);

    public final int mValue;

    GenderType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public static GenderType valueOf(int value) {
        GenderType[] genderCodes = GenderType.values();
        for (GenderType genderCode : genderCodes) {
            if (genderCode.getValue() == value) {
                return genderCode;
            }
        }
        return UNKNOWN;
    }
}
