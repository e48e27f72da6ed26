package jp.co.valvilio.sdtd.user.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.sdtd.user.tokencache.TokenCache;
import jp.co.valvilio.sdtd.user.tokencache.TokenData;

/**
 * Token cache kept in an {@link EncryptedDataStore}: one entry a token id, holding the token as
 * JSON.
 */
public class EncryptedTokenCache implements TokenCache {
    private static final Logger LOGGER = new Logger("TokenCache");

    private final EncryptedDataStore store;
    private final Gson gson = new Gson();

    public EncryptedTokenCache(final Context context) {
        this.store = new EncryptedDataStore(context, "tokens");
    }

    @Nullable
    @Override
    public synchronized TokenData getToken(final String tokenId) {
        final String json = store.get(tokenId, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, TokenData.class);
        } catch (final JsonParseException e) {
            LOGGER.error("Dropping unreadable token", tokenId, e);
            store.remove(tokenId);
            return null;
        }
    }

    @Override
    public synchronized void setToken(final TokenData tokenData) {
        store.put(tokenData.tokenId, gson.toJson(tokenData));
    }

    @Override
    public synchronized void removeToken(final String tokenId) {
        store.remove(tokenId);
    }

    @Override
    public synchronized List<TokenData> getAllTokens() {
        final List<TokenData> tokens = new ArrayList<>();
        for (final String tokenId : store.getAllKeys()) {
            final TokenData data = getToken(tokenId);
            if (data != null) {
                tokens.add(data);
            }
        }
        return tokens;
    }
}
