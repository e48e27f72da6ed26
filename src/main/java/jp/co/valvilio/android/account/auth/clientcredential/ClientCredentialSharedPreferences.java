package jp.co.valvilio.android.account.auth.clientcredential;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Keeps the client credential token and the time it stops being valid, so that a new token is
 * fetched only once the held one has run out.
 */
public class ClientCredentialSharedPreferences {

    private static final String KEY_TOKEN = "key_client_credential_token";
    private static final String KEY_VALID_UNTIL = "key_client_credential_valid_until";

    public SharedPreferences preferences;

    @Inject
    public ClientCredentialSharedPreferences(Context context) {
        preferences = context.getSharedPreferences(ClientCredentialSharedPreferences.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    /**
     * @return the held token while it is valid at the given time, else null
     */
    public String getToken(long now) {
        if (now >= preferences.getLong(KEY_VALID_UNTIL, 0L)) {
            return null;
        }
        return preferences.getString(KEY_TOKEN, null);
    }

    public void saveToken(String token, long validUntil) {
        preferences.edit()
                .putString(KEY_TOKEN, token)
                .putLong(KEY_VALID_UNTIL, validUntil)
                .commit();
    }

    public void clear() {
        preferences.edit().clear().commit();
    }
}
