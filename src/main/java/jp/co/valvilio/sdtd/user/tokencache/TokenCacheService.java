package jp.co.valvilio.sdtd.user.tokencache;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * Service for caching tokens.
 */
public interface TokenCacheService {

    /**
     * Get the cached instance of this token
     */
    @Nullable
    public TokenData get(String tokenId);

    /**
     * Cache the given token
     */
    public void save(TokenData tokenData);

    /**
     * Get all currently cached tokens.
     */
    public List<TokenData> getAll();

    /**
     * Delete the specific token.
     */
    void delete(String token);

    /**
     * Resets this service, deleting any tokens.
     */
    void clear();
}
