/*
 * Wraps a single required, non-null redirect URL string in an immutable value that can be
 * compared, hashed and sent through a Parcel. The Builder flags when setRedirectUrl has been
 * called, build throws if it has not, and the constructor throws if the value given was null.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcelGson_SmartCouponAdReportParam extends SmartCouponAdReportParam {

    public static final Parcelable.Creator<AutoParcelGson_SmartCouponAdReportParam> CREATOR = new Parcelable.Creator<AutoParcelGson_SmartCouponAdReportParam>() {

        @Override
        public AutoParcelGson_SmartCouponAdReportParam[] newArray(int size) {
            return new AutoParcelGson_SmartCouponAdReportParam[size];
        }

        @Override
        public AutoParcelGson_SmartCouponAdReportParam createFromParcel(Parcel in) {
            return new AutoParcelGson_SmartCouponAdReportParam(in);
        }
    };

    private final static ClassLoader CL = AutoParcelGson_SmartCouponAdReportParam.class.getClassLoader();

    private final String redirectUrl;

    private AutoParcelGson_SmartCouponAdReportParam(
            String redirectUrl) {

        // This check is needed beyond the Builder's own, because setRedirectUrl(null) still sets
        // bit 0 and the Parcel constructor bypasses the Builder entirely.
        if (redirectUrl == null) {
            throw new NullPointerException("Null redirectUrl");
        }
        this.redirectUrl = redirectUrl;
    }

    @Override
    public String redirectUrl() {
        return this.redirectUrl;
    }

    @Override
    public String toString() {
        return "SmartCouponAdReportParam{"
                + "redirectUrl=" + this.redirectUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares by string content through the other object's accessor, so any
        // SmartCouponAdReportParam with the same URL text is equal.
        if (o instanceof SmartCouponAdReportParam) {
            SmartCouponAdReportParam that = (SmartCouponAdReportParam) o;
            return (this.redirectUrl.equals(that.redirectUrl()));
        }
        return false;
    }

    /**
     * With one field, the result is (1 * 1000003) ^ redirectUrl.hashCode(), so two equal URL
     * strings always give equal hashes.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.redirectUrl.hashCode();
        return h;
    }

    /**
     * Reads back the one value writeToParcel wrote; a slot holding something other than a String
     * fails on the cast.
     */
    private AutoParcelGson_SmartCouponAdReportParam(Parcel in) {
        this(
            (String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.redirectUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    final static class Builder extends SmartCouponAdReportParam.Builder {
        private String redirectUrl;
        private final BitSet requiredFlags = new BitSet();

        @Override
        public SmartCouponAdReportParam.Builder setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
            requiredFlags.set(0);
            return this;
        }

        @Override
        public SmartCouponAdReportParam build() {
            // A fresh builder has no bits set, so build reports "Missing required properties:
            // redirectUrl" until the setter has been called.
            if (requiredFlags.cardinality() < 1) {
                String[] propertyNames = { "redirectUrl" };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 1; i++) {
                    if (!requiredFlags.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_SmartCouponAdReportParam(
                    this.redirectUrl);
        }
    }

}
