/*
 * Declares loaders that take a URL or a WebResourceRequest plus a timeout and return a
 * CachedWebResourceResponse. Each input comes in a plain form and an OrCache form, and release is
 * declared alongside.
 */
package com.valvilio.android.ads.runa.internal.domain.repository;

import android.os.Build;
import android.webkit.WebResourceRequest;

import androidx.annotation.RequiresApi;

import com.valvilio.android.ads.runa.internal.infrastructure.datasource.CachedWebResourceResponse;

import java.lang.reflect.InvocationTargetException;

public interface ResourceLoader {

    /**
     * Each of the four loading methods declares reflection exceptions, so any caller must catch or
     * rethrow them.
     */
    CachedWebResourceResponse interceptUrl(String url, int timeout) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    /**
     * The request-based forms need API 21, the level at which WebResourceRequest was added;
     * callers on older devices must use the URL forms.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    CachedWebResourceResponse interceptRequest(WebResourceRequest request, int timeout) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    CachedWebResourceResponse interceptUrlOrCache(String url, int timeout) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    /**
     * The same API 21 requirement as interceptRequest applies here.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    CachedWebResourceResponse interceptRequestOrCache(WebResourceRequest request, int timeout) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    void release();

}
