/*
 * Holds a web session as a list of cookies, filled from JSON by Gson, by the constructor, or from
 * an Android Parcel. Callers look up a cookie by name, using the constants for the names, or turn
 * the whole list into strings through Cookie.toString.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.valvilio.api.common.model.Cookie;
import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaWebSession implements Parcelable, Gsonable {
	public static final String COOKIE_IA = "Ia";
	public static final String COOKIE_IB = "Ib";
	public static final String COOKIE_RY = "Ry";
	public static final String COOKIE_RZ = "Rz";
	public static final String COOKIE_RB = "Rb";
	public static final String COOKIE_RQ = "Rq";

	@SerializedName(value = "cookies")
	ArrayList<Cookie> cookies;

	public IchibaWebSession(List<Cookie> cookies) {
		// The list is copied, so the caller's later changes do not show here.
		this.cookies = new ArrayList<Cookie>(cookies);
	}

	public IchibaWebSession(Parcel p) {
		Bundle in = p.readBundle(getClass().getClassLoader());
		// If the Bundle lacks the key, cookies becomes null.
		cookies = in.getParcelableArrayList("cookies");
	}

	public List<Cookie> getCookies() {
		return Collections.unmodifiableList(cookies);
	}

	public Cookie getCookie(String cookieName) {
		for (Cookie cookie : cookies) {
			// Names match case-sensitively, and the first match wins; a null cookieName throws
			// NullPointerException.
			if (cookieName.equals(cookie.getName())) {
				return cookie;
			}
		}
		return null;
	}

	public List<String> getCookieStrings() {
		List<Cookie> cookies = getCookies();
		// Gives one string per cookie, in list order; an empty session gives an empty list.
		List<String> cookieStrings = new ArrayList<String>(cookies.size());
		for (Cookie c : cookies) {
			cookieStrings.add(c.toString());
		}
		return cookieStrings;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel p, int flags) {
		Bundle outState = new Bundle();
		outState.putParcelableArrayList("cookies", cookies);
		p.writeBundle(outState);
	}

	public static final Parcelable.Creator<IchibaWebSession> CREATOR = new Parcelable.Creator<IchibaWebSession>() {
		public IchibaWebSession createFromParcel(Parcel p) {
			return new IchibaWebSession(p);
		}

		public IchibaWebSession[] newArray(int size) {
			return new IchibaWebSession[size];
		}
	};

	/**
	 * The caller's list is stored itself, not copied, so later changes to it show through
	 * getCookies.
	 */
	public void setCookies(ArrayList<Cookie> cookies) {
		this.cookies = cookies;
	}
}
