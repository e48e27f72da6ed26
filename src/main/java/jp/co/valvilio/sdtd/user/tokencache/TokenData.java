package jp.co.valvilio.sdtd.user.tokencache;

/**
 * A cached token: its id, the token string, the provider's serialized model of it and the time
 * in milliseconds until which it is valid.
 */
public class TokenData {
    public final String tokenId;
    public final String token;
    public final String tokenData;
    public final long validUntil;

    public TokenData(final String tokenId, final String token, final String tokenData, final long validUntil) {
        this.tokenId = tokenId;
        this.token = token;
        this.tokenData = tokenData;
        this.validUntil = validUntil;
    }
}
