/*
 * Holds one HTTP cookie (name, value, domain, expiry, path, secure flag) and converts it between a
 * Set-Cookie style string, Apache HttpClient's cookie class, Gson-mapped fields and an Android
 * Parcel. toString renders "name=value; domain=...; expires=...; path=...; secure", and the string
 * constructor parses that form back, both using DATE_FORMAT in English for the expiry. Parceling
 * stores only that string in a Bundle, and CREATOR rebuilds the cookie through the string
 * constructor, so after a parcel round trip the expiry keeps only whole seconds. equals and
 * hashCode agree on every field.
 */
package jp.co.valvilio.ichiba.api.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * Parcelable cookie object.
 * <p/>
 * For setting cookies, the only compulsory field is:
 * name=value
 * <p/>
 * Optional attributes:
 * domain=XXX - set the cookie domain
 * expires=XXX - set the expiration date
 * path=XXX - typically the path of web files location
 * secure - secure transmission of cookie
 */
public class Cookie implements Parcelable, Gsonable {

    /**
     * Pattern for the expires attribute, used with Locale.ENGLISH so day and month names are
     * English; it has no millisecond field.
     */
    public static final String DATE_FORMAT = "EEEE, dd-MMM-yyyy HH:mm:ss z";

    public static final Creator<Cookie> CREATOR = new Creator<Cookie>() {
        @Override
        public Cookie createFromParcel(final Parcel source) {
            // Reads the Bundle written by writeToParcel and parses its "data" string with the
            // string constructor.
            Bundle data = source.readBundle(this.getClass().getClassLoader());
            String cookieString = data.getString("data");
            return new Cookie(cookieString);
        }

        @Override
        public Cookie[] newArray(final int size) {
            return new Cookie[size];
        }
    };

    /**
     * Name and value default to empty strings, path to "/" and secure to false; domain and expires
     * stay null until set.
     */
    @SerializedName("name")
    public String name = "";

    @SerializedName("value")
    public String value = "";

    @SerializedName("domain")
    public String domain;

    @SerializedName("expires")
    public Date expires;

    @SerializedName("path")
    public String path = "/";

    @SerializedName("secure")
    public boolean secure = false;

    public Cookie() {
    }

    public Cookie(final String name,
                  final String value,
                  final String domain,
                  final Date expires,
                  final String path,
                  final boolean secure) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.expires = expires;
        this.path = path;
        this.secure = secure;
    }

    /**
     * Splits on ";" and each chunk on its first "=" only, so a value may itself contain "=". For
     * "sid=a=b; Domain=d; path=/p; secure" this gives name "sid", value "a=b", domain "d", path
     * "/p" and secure true. Attribute keys match case-insensitively, unknown keys are ignored, and
     * a first chunk without "=" leaves name and value empty.
     */
    public Cookie(final String cookieString) {
        String[] chunks = cookieString.split(";");

        boolean first = true;
        for (String chunk : chunks) {
            String[] value = chunk.split("=", 2);

            if (value.length == 2) {
                String classKey = value[0].trim();
                String classValue = value[1].trim();

                if (first) {
                    name = classKey;
                    this.value = classValue;
                } else {
                    if (classKey.equalsIgnoreCase("domain")) {
                        domain = classValue;
                    } else if (classKey.equalsIgnoreCase("path")) {
                        path = classValue;
                    } else if (classKey.equalsIgnoreCase("expires")) {
                        // An expiry that fails to parse becomes null, which isExpired treats as
                        // never expiring.
                        expires = parseDate(DATE_FORMAT, classValue, null);
                    }
                }
            } else if (value.length == 1) {
                String classValue = value[0].trim();

                if (classValue.equalsIgnoreCase("secure")) {
                    secure = true;
                }
            }
            // only the first chunk can hold name=value
            first = false;
        }
    }


    @SuppressWarnings("deprecation")
    public static Cookie fromHttpCookie(org.apache.http.cookie.Cookie cookie) {
        // Null in gives null out; otherwise all six attributes are copied across.
        if (cookie == null) {
            return null;
        }
        Cookie cookieRet = new Cookie(cookie.getName(),
                cookie.getValue(),
                cookie.getDomain(),
                cookie.getExpiryDate(),
                cookie.getPath(),
                cookie.isSecure());
        return cookieRet;
    }

    /**
     * Builds a regex matching the given cookie in a Set-Cookie style string
     */
    public static String getSearchRegex(String cookieKey) {
        // Attributes must follow the order domain, expires, path, secure, each after one space;
        // for key "sid" the pattern matches "sid=abc; path=/;". The key is inserted unescaped, so
        // regex metacharacters in it keep their meaning.
        return cookieKey + "=\\S*;?" +
                "( domain=\\S*;)?" +
                "( expires=\\S*;)?" +
                "( path=\\S*;)?" +
                "( secure;?)?";
    }

    public static boolean isNullOrEmpty(Cookie cookie) {
        // A cookie counts as empty only when both name and value are empty or null; either one
        // alone makes it non-empty.
        return cookie == null
                || (TextUtils.isEmpty(cookie.getName()) && TextUtils.isEmpty(cookie.getValue()));
    }

    private Date parseDate(final String format, final String value, final Date defaultDate) {
        // A new formatter is made on each call; leniency lets out-of-range fields, such as day 32,
        // roll over instead of failing.
        SimpleDateFormat sf = new SimpleDateFormat(format, Locale.ENGLISH);
        sf.setLenient(true);
        Date date;

        try {
            date = sf.parse(value);
        } catch (ParseException | NullPointerException e) {
            date = defaultDate;
            getClass().getSimpleName();
            String.format(
                    "Failed to parse date '%s' using format '%s': %s",
                    value,
                    format,
                    e.getMessage()
            );
        }
        return date;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Cookie)) {
            return false;
        }

        final Cookie cookie = (Cookie) o;

        // Each field is compared null-safely; expiry dates compare by Date.toString, which stops
        // at seconds, so dates differing only in milliseconds are equal, and hashCode hashes the
        // same text to stay consistent.
        if (isSecure() != cookie.isSecure()) {
            return false;
        }
        if (getName() != null
                ? !getName().equals(cookie.getName())
                : cookie.getName() != null) {
            return false;
        }
        if (getValue() != null
                ? !getValue().equals(cookie.getValue())
                : cookie.getValue() != null) {
            return false;
        }
        if (getDomain() != null
                ? !getDomain().equals(cookie.getDomain())
                : cookie.getDomain() != null) {
            return false;
        }
        if (getExpires() != null
                ? !getExpires().toString().equals(cookie.getExpires() != null
                ? cookie.getExpires().toString() : null)
                : cookie.getExpires() != null) {
            return false;
        }
        return getPath() != null
                ? getPath().equals(cookie.getPath())
                : cookie.getPath() == null;
    }

    public String getDomain() {
        return domain;
    }

    public Date getExpires() {
        return expires;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        int result = getName() != null ? getName().hashCode() : 0;
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        result = 31 * result + (getDomain() != null ? getDomain().hashCode() : 0);
        result = 31 * result + (getExpires() != null ? getExpires().toString().hashCode() : 0);
        result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
        result = 31 * result + (isSecure() ? 1 : 0);
        return result;
    }

    public boolean isExpired() {
        if (expires == null) {
            // no fixed expire
            return false;
        }

        // Strictly before now counts as expired, so an expiry equal to the current millisecond is
        // still live.
        return expires.getTime() < System.currentTimeMillis();
    }

    public boolean isSecure() {
        return secure;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setExpires(Date expires) {
        this.expires = expires;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @SuppressWarnings("deprecation")
    public org.apache.http.cookie.Cookie toHttpCookie() {
        // Builds an Apache BasicClientCookie with the same six attributes, the reverse of
        // fromHttpCookie.
        BasicClientCookie cookie = new BasicClientCookie(getName(), getValue());
        cookie.setDomain(getDomain());
        cookie.setExpiryDate(getExpires());
        cookie.setPath(getPath());
        cookie.setSecure(isSecure());
        return cookie;
    }

    @Override
    public String toString() {
        StringBuilder cookie = new StringBuilder();
        cookie.append(name)
                .append("=")
                .append(value);
        // Attributes are appended only when set, in the order domain, expires, path, secure, which
        // is the order the string constructor and getSearchRegex handle.
        if (domain != null) {
            cookie.append("; domain=")
                    .append(domain);
        }
        if (expires != null) {
            SimpleDateFormat sf = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
            String dateStr = sf.format(expires);
            cookie.append("; expires=")
                    .append(dateStr);
        }
        if (path != null) {
            cookie.append("; path=")
                    .append(path);
        }
        if (secure) {
            cookie.append("; secure");
        }

        return cookie.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Bundle outState = new Bundle();
        // Only the toString form is stored, under the "data" key that CREATOR reads.
        outState.putString("data", this.toString());
        dest.writeBundle(outState);
    }
}
