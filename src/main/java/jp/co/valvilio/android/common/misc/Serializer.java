/*
 * Contract for turning objects into strings and back. Every method may return null, which
 * GsonSerializer uses for both failure and empty input.
 */
package jp.co.valvilio.android.common.misc;

import androidx.annotation.Nullable;

import com.google.gson.TypeAdapterFactory;

public interface Serializer {
    @Nullable
    public <T> T deserializeWithFactory(String rawString, Class<T> typeOfT, TypeAdapterFactory typeAdapterFactory);

    @Nullable
    public <T> T deserialize(String rawString, Class<T> typeOfT);

    @Nullable
    public <T> String serialize(T object);
}
