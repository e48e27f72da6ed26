package jp.co.valvilio.sdtd.user.tokencache;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Store of the tokens the login service fetched, by token id.
 */
public interface TokenCache {

    @Nullable
    TokenData getToken(String tokenId);

    void setToken(TokenData tokenData);

    void removeToken(String tokenId);

    List<TokenData> getAllTokens();
}
