package jp.co.valvilio.ichiba.api.token;

import com.google.gson.annotations.SerializedName;

/**
 * The token server's answer to a password-grant request.
 */
public class IchibaTokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
