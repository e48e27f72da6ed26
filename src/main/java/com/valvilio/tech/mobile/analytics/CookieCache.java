/*
 * Stores HttpCookie objects as Gson JSON strings in a private SharedPreferences file named
 * "Cookie", one entry per key. put serializes a cookie, or deletes the key when given null. get
 * deserializes the stored string and deletes any entry that fails to parse or whose cookie has
 * expired. Stale data is therefore dropped lazily, on the read that finds it.
 */
package com.valvilio.tech.mobile.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.net.HttpCookie;

public class CookieCache implements Cache<HttpCookie> {
    public final SharedPreferences prefs;
    public final Gson gson;

    public CookieCache(Context context) {
        this.prefs = context.getSharedPreferences("Cookie", Context.MODE_PRIVATE);
        this.gson = new Gson();
    }

    @Override
    public void put(@NonNull String key, @Nullable HttpCookie value) {
        if (value != null) {
            prefs.edit().putString(key, gson.toJson(value)).apply();
        } else {
            remove(key);
        }
    }

    @Nullable
    @Override
    public HttpCookie get(@NonNull String key) {
        HttpCookie cookie;
        String cookieString = prefs.getString(key, null);
        try {
            // A missing key gives a null string, which Gson turns into a null cookie rather than
            // an error.
            cookie = gson.fromJson(cookieString, HttpCookie.class);
        } catch (JsonSyntaxException e) {
            remove(key);
            cookie = null;
        }

        if (cookie != null && cookie.hasExpired()) {
            remove(key);
            return null;
        }

        return cookie;
    }

    public void remove(@NonNull String key) {
        prefs.edit().remove(key).apply();
    }
}
