/*
 * Serves as the base result of ad requests and carries a single dispcid cookie, which
 * BaseAdRequest sets after the body is parsed. It can cross Android component boundaries as a
 * Parcelable. writeToParcel wraps the cookie in a Bundle under DISPCID_COOKIE, and the Parcel
 * constructor reads the same key back, so the two must keep the same layout.
 */
package jp.co.valvilio.ichiba.api.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import jp.co.valvilio.ichiba.api.common.Cookie;
import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

@SuppressWarnings({"PMD.CommentRequired", "PMD.CommentSize"})
public class AdsResponse implements Parcelable, Gsonable {
    @Override public int describeContents() { return 0; }

    // This is a Bundle key, not the cookie's own name; the HTTP cookie is matched by the name
    // "dispcid" in BaseAdRequest.
    public static final String DISPCID_COOKIE = "dispcid_cookie";

    private Cookie mDispcidCookie;

    public void setDispcidCookie(Cookie dispcidCookie) {
        mDispcidCookie = dispcidCookie;
    }

    public Cookie getDispcidCookie() {
        return mDispcidCookie;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        Bundle values = new Bundle();
        // A null cookie is stored as a null entry, and on read it comes back as null.
        values.putParcelable(DISPCID_COOKIE, mDispcidCookie);
        dest.writeBundle(values);
    }

    public static final Creator<AdsResponse> CREATOR = new Creator<AdsResponse>() {
        @Override public AdsResponse createFromParcel(Parcel in) {
            return new AdsResponse(in);
        }

        @Override public AdsResponse[] newArray(int size) {
            return new AdsResponse[size];
        }
    };

    public AdsResponse() {
        // Nothing
    }

    public AdsResponse(Parcel in) {
        // The runtime class's loader is passed so the Bundle can unmarshal the Cookie parcelable
        // inside it.
        Bundle values = in.readBundle(getClass().getClassLoader());

        // This is null when the original response had no dispcid cookie.
        mDispcidCookie = values.getParcelable(DISPCID_COOKIE);
    }
}
