/*
 * Keeps the encrypted easy id as one string in a private SharedPreferences file named after this
 * class.
 */
package jp.co.valvilio.android.account.easyid;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class EncryptedEasyIDPreferences {

    private static final String KEY_ENCRYPTED_EASY_ID = "key_encrypted_easy_id";

    public SharedPreferences preferences;

    @Inject
    public EncryptedEasyIDPreferences(Context context) {
        preferences = context.getSharedPreferences(EncryptedEasyIDPreferences.class.getSimpleName(), Context.MODE_PRIVATE);
    }


    public void saveEasyId(String easyId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_ENCRYPTED_EASY_ID, easyId);
        // commit writes synchronously and blocks the caller; a null easyId removes the key, so a
        // later getEasyId returns the empty default.
        editor.commit();
    }

    public String getEasyId() {
        return preferences.getString(KEY_ENCRYPTED_EASY_ID, "");
    }
}
