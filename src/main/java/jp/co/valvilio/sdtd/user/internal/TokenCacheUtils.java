package jp.co.valvilio.sdtd.user.internal;

import android.content.Context;

import jp.co.valvilio.sdtd.user.tokencache.TokenCache;

/**
 * Builds the default token cache of the user module.
 */
public final class TokenCacheUtils {

    private TokenCacheUtils() {
    }

    public static TokenCache createDefaultCache(final Context context) {
        return new EncryptedTokenCache(context);
    }
}
