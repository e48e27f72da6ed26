/*
 * Declares how a caller gets a CachedWebResourceResponse for a web resource, from either a
 * WebResourceRequest or a plain URL string. It offers two lookup pairs, getWebResourceResponse and
 * getWebResourceResponseFromCache, plus reset. Every lookup may throw the reflective exceptions
 * listed, so callers must handle them. The nested DefaultImpls helpers let a caller leave out
 * resourceType: each one reads a bit mask and forwards either the given value or 0 to the matching
 * interface method on the provider passed in.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.web;

import android.os.Build;
import android.webkit.WebResourceRequest;

import androidx.annotation.RequiresApi;

import com.valvilio.android.ads.runa.internal.infrastructure.datasource.CachedWebResourceResponse;

import java.lang.reflect.InvocationTargetException;

public interface WebResponseProvider {
    /**
     * Needs API 21 because WebResourceRequest exists only from that level; the String overload
     * below takes no such type and carries no such annotation.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    CachedWebResourceResponse getWebResourceResponse(WebResourceRequest request,
                                                     int resourceType
    ) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException;

    CachedWebResourceResponse getWebResourceResponse(String urlString, int resourceType)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException;

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    CachedWebResourceResponse getWebResourceResponseFromCache(WebResourceRequest request,
                                                              int resourceType
    ) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException;

    CachedWebResourceResponse getWebResourceResponseFromCache(String urlString,
                                                              int resourceType
    ) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException;

    void reset();

    /**
     * Static helpers that take the provider as their first argument and call it, filling in
     * resourceType when the mask says it was left out.
     */
    public final class DefaultImpls {
        /**
         * The mask i2 marks the omitted arguments: the bit with value 2 means resourceType was not
         * given, so i is replaced by 0. For example, i2 = 2 with i = 7 forwards 0, and i2 = 0 with
         * i = 7 forwards 7. A non-null obj throws UnsupportedOperationException instead of
         * dispatching.
         */
        public static CachedWebResourceResponse getWebResourceResponse$default(WebResponseProvider webResponseProvider, WebResourceRequest webResourceRequest, int i, int i2, Object obj) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWebResourceResponse");
            } else if ((i2 & 2) != 0) {
                i = 0;
            }
            return webResponseProvider.getWebResourceResponse(webResourceRequest, i);
        }

        /**
         * Same mask rule as the helper above, for the cache lookup that takes a
         * WebResourceRequest.
         */
        public static CachedWebResourceResponse getWebResourceResponseFromCache$default(WebResponseProvider webResponseProvider, WebResourceRequest webResourceRequest, int i, int i2, Object obj) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWebResourceResponseFromCache");
            } else if ((i2 & 2) != 0) {
                i = 0;
            }
            return webResponseProvider.getWebResourceResponseFromCache(webResourceRequest, i);
        }

        /**
         * Same mask rule, for the String URL overload.
         */
        public static CachedWebResourceResponse getWebResourceResponse$default(WebResponseProvider webResponseProvider, String str, int i, int i2, Object obj) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWebResourceResponse");
            } else if ((i2 & 2) != 0) {
                i = 0;
            }
            return webResponseProvider.getWebResourceResponse(str, i);
        }

        /**
         * Same mask rule, for the cache lookup that takes a String URL.
         */
        public static CachedWebResourceResponse getWebResourceResponseFromCache$default(WebResponseProvider webResponseProvider, String str, int i, int i2, Object obj) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWebResourceResponseFromCache");
            } else if ((i2 & 2) != 0) {
                i = 0;
            }
            return webResponseProvider.getWebResourceResponseFromCache(str, i);
        }
    }
}
