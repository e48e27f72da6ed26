/*
 * Implements Serializer with Gson and turns any exception into a null result, so callers see parse
 * failure and absent input the same way.
 */
package jp.co.valvilio.android.common.misc;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

/**
 * Gsonを使ってSerializerのインターフェースを実装
 */
public class GsonSerializer implements Serializer {

    @Nullable
    @Override
    public <T> T deserializeWithFactory(String rawString, Class<T> typeOfT, TypeAdapterFactory typeAdapterFactory) {
        // A new Gson is built on each call, with the given factory registered.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(typeAdapterFactory).create();
        try {
            return gson.fromJson(rawString, typeOfT);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    @Override
    public <T> T deserialize(String rawString, Class<T> typeOfT) {
        // Null or empty input returns null before any parsing. The factory variant has no such
        // check and hands the string to Gson as is.
        if (TextUtils.isEmpty(rawString)) {
            return null;
        }

        try {
            return new Gson().fromJson(rawString, typeOfT);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    @Override
    public <T> String serialize(T object) {
        // A null object gives null rather than the JSON text null.
        if (object == null) {
            return null;
        }

        try {
            return new Gson().toJson(object);
        } catch (Exception e) {
            return null;
        }
    }
}
