/*
 * Holds the cookies of a web session as a list, built either from a caller's list or from a
 * Parcel, and lets callers look one up by name. The list is parceled inside a Bundle under the key
 * "cookies".
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.common.model.Cookie;

/**
 * GM Session over Web.
 */
public class GMWebSession implements Parcelable {

    @SerializedName(value = "cookies")
    ArrayList<Cookie> cookies;

    /**
     * Instantiates a new Gm web session.
     *
     * @param cookies the cookies
     */
    public GMWebSession(List<Cookie> cookies) {
        // Copies into a new ArrayList, so later changes to the caller's list do not reach this
        // session; a null argument throws NullPointerException.
        this.cookies = new ArrayList<>(cookies);
    }


    /**
     * The Creator.
     */
    public static final Creator<GMWebSession> CREATOR = new Creator<GMWebSession>() {
        @Override
        public GMWebSession createFromParcel(Parcel in) {
            return new GMWebSession(in);
        }

        @Override
        public GMWebSession[] newArray(int size) {
            return new GMWebSession[size];
        }
    };

    /**
     * Instantiates a new Gm web session.
     *
     * @param in the in
     */
    public GMWebSession(Parcel in) {
        // The class's loader is passed so the Bundle can rebuild the Cookie objects in the list.
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        cookies = bundle.getParcelableArrayList("cookies");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("cookies", cookies);
        dest.writeBundle(bundle);
    }

    /**
     * Gets cookie.
     *
     * @param name the name
     * @return the cookie
     */
    public final Cookie findCookie(String name) {
        // Scans in list order and returns the first cookie whose name equals the argument, or null
        // when none does; with duplicate names the earliest wins. Because equals is called on the
        // argument, a cookie with a null name never matches, but the argument itself must be
        // non-null.
        Cookie retCookie = null;
        for (Cookie cookie : cookies) {
            if (name.equals(cookie.getName())) {
                retCookie = cookie;
                break;
            }
        }

        return retCookie;
    }
}
