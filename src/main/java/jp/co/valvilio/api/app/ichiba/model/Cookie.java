/*
 * Models one HTTP cookie. Gson can read it from JSON, Android can parcel it, and it converts to
 * and from Apache HttpClient cookies. To parcel it, writeToParcel stores toString() text in a
 * Bundle under "data", and the Creator rebuilds the cookie with fromString. Those two methods must
 * therefore stay inverse: a field that toString omits or fromString does not parse is lost on a
 * parcel round trip.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.valvilio.api.app.ichiba.util.ModelUtils;

import org.apache.http.impl.cookie.BasicClientCookie;

public class Cookie implements Parcelable, Gsonable {

    /**
     * name and value default to the empty string. domain, expires and path default to null, which
     * makes toString leave them out.
     */
    @SerializedName("name")
    String name = "";

    @SerializedName("value")
    String value = "";

    @SerializedName("domain")
    String domain;

    @SerializedName("expires")
    Date expires;

    @SerializedName("path")
    String path;

    @SerializedName("secure")
    boolean secure = false;

    /**
     * toString and fromString share this pattern, so expires survives the text round trip. It is
     * precise only to the second, so milliseconds are dropped.
     */
    public static final String DATE_FORMAT = "EEEE, dd-MMM-yyyy HH:mm:ss z";

    /**
     * Package-private constructor used by fromString; it keeps the field defaults.
     */
    Cookie() {
    }

    public Cookie(
            String name,
            String value,
            String domain,
            Date expires,
            String path,
            boolean secure) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.expires = expires;
        this.path = path;
        this.secure = secure;
    }

    public static final Parcelable.Creator<Cookie> CREATOR = new Parcelable.Creator<Cookie>() {
        public Cookie createFromParcel(Parcel in) {
            // getClass() here is the anonymous Creator's class, and its loader is used to read the
            // Bundle.
            Bundle bundle = in.readBundle(getClass().getClassLoader());
            return fromString(bundle.getString("data"));
        }

        public Cookie[] newArray(int size) {
            return new Cookie[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("data", toString());
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDomain() {
        return domain;
    }

    public Date getExpires() {
        return expires;
    }

    public String getPath() {
        return path;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setExpires(Date expires) {
        this.expires = expires;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    /**
     * A null expiry counts as never expired. Otherwise the expiry is compared with the current
     * wall-clock time in milliseconds.
     */
    public boolean isExpired() {
        return expires != null && expires.getTime() < System.currentTimeMillis();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The leading name=value pair is what fromString reads from segment 0.
        sb.append(name).append("=").append(value);
        if (domain != null) {
            sb.append("; domain=").append(domain);
        }
        if (expires != null) {
            // A fresh formatter is made on each call, so no formatter state is shared between
            // calls. Locale.ENGLISH fixes the day and month names to English.
            sb.append("; expires=")
                    .append(new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(expires));
        }
        if (path != null) {
            sb.append("; path=").append(path);
        }
        if (secure) {
            sb.append("; secure");
        }
        return sb.toString();
    }

    /**
     * text must be non-null, or split throws NullPointerException. Example: "sid=abc; path=/;
     * secure" splits into "sid=abc", " path=/" and " secure". That gives name sid, value abc, path
     * "/" and secure true.
     */
    public static Cookie fromString(String text) {
        Cookie cookie = new Cookie();

        // A value that itself contains ";" is cut at that point. The date pattern produces no ";"
        // or "=", so an expires value survives.
        String[] pairs = text.split(";");
        for (int i = 0; i < pairs.length; i++) {
            // A limit of 2 keeps any later "=" inside the value, so "k=a=b" gives key k and value
            // "a=b".
            String[] tokens = pairs[i].split("=", 2);
            if (tokens.length == 2) {
                String key = tokens[0].trim();
                String value = tokens[1].trim();
                // Segment 0 sets name and value only if it contains "=". Otherwise they stay empty
                // strings. A first segment named "domain" is still taken as the name.
                if (i == 0) {
                    cookie.name = key;
                    cookie.value = value;
                } else if (key.equalsIgnoreCase("domain")) {
                    cookie.domain = value;
                } else if (key.equalsIgnoreCase("path")) {
                    cookie.path = value;
                } else if (key.equalsIgnoreCase("expires")) {
                    cookie.expires = ModelUtils.parseDate(DATE_FORMAT, value, null);
                }
            } else if (tokens.length == 1 && tokens[0].trim().equalsIgnoreCase("secure")) {
                cookie.secure = true;
            }
        }

        return cookie;
    }

    /**
     * A null argument returns null; otherwise each field is copied across.
     */
    public static Cookie fromHttpCookie(org.apache.http.cookie.Cookie httpCookie) {
        return httpCookie == null ? null :
                new Cookie(
                        httpCookie.getName(),
                        httpCookie.getValue(),
                        httpCookie.getDomain(),
                        httpCookie.getExpiryDate(),
                        httpCookie.getPath(),
                        httpCookie.isSecure());
    }

    public org.apache.http.cookie.Cookie toHttpCookie() {
        BasicClientCookie httpCookie = new BasicClientCookie(getName(), getValue());
        httpCookie.setDomain(getDomain());
        httpCookie.setExpiryDate(getExpires());
        httpCookie.setPath(getPath());
        httpCookie.setSecure(isSecure());

        return httpCookie;
    }
}
