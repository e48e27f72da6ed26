/*
 * Defines a string-keyed store whose put accepts a null value and whose get may return null.
 */
package com.valvilio.tech.mobile.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Cache<T> {
    void put(@NonNull String key, @Nullable T value);

    @Nullable
    T get(@NonNull String key);
}
