package jp.co.valvilio.sdtd.user.tokencache;

import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * Caching implementation that does NOTHING. Lookups always return null
 * and the list of all tokens is always empty.
 */
public class TokenCacheServiceNull implements TokenCacheService {

    /**
     * Lookups always miss because save, delete and clear keep no state. Code using this must cope
     * with a cache that never hits.
     */
    @Nullable
    @Override
    public final TokenData get(String tokenId) {
        return null;
    }

    @Override
    public final void save(TokenData tokenData) {

    }

    @Override
    public final List<TokenData> getAll() {
        return Collections.emptyList();
    }

    @Override
    public final void delete(String tokenId) {
    }

    @Override
    public final void clear() {

    }
}
