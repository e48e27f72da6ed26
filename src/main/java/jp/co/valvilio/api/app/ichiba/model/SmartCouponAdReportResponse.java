/*
 * Wraps the Cookie returned by a coupon ad report. Only the cookie field is written, as one Bundle
 * under the COOKIE key, and the Parcel constructor reads it back.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SmartCouponAdReportResponse implements Parcelable, Gsonable {

    public static final String COOKIE = "cookie";

    public static final Creator<SmartCouponAdReportResponse> CREATOR = new Creator<SmartCouponAdReportResponse>() {
        @Override
        public SmartCouponAdReportResponse createFromParcel(Parcel src) {
            return new SmartCouponAdReportResponse(src);
        }

        @Override
        public SmartCouponAdReportResponse[] newArray(int size) {
            return new SmartCouponAdReportResponse[size];
        }
    };

    private Cookie mCookie;

    public SmartCouponAdReportResponse() {
        super();
        /* Empty */
    }

    public SmartCouponAdReportResponse(Parcel src) {
        super();
        // The class loader is needed so the Bundle can rebuild the Cookie Parcelable; without the
        // key, mCookie becomes null.
        Bundle bundle = src.readBundle(getClass().getClassLoader());
        mCookie = bundle.getParcelable(COOKIE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // A null cookie is stored under the key and read back as null.
        bundle.putParcelable(COOKIE, mCookie);
        dest.writeBundle(bundle);
    }

    public Cookie getCookie() {
        return mCookie;
    }

    public void setCookie(Cookie cookie) {
        mCookie = cookie;
    }
}
