/*
 * Carries an error reported by the authenticator (a code, a message, and the authenticator's uid
 * and version) and maps it to and from JSON with Gson, using the snake_case names in the
 * SerializedName annotations. toString writes that JSON, and parse reads the same shape back.
 */
package jp.co.valvilio.sdtd.user.authenticator;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

/**
 * Authenticator errors.
 */
public class AuthenticatorError {
    /**
     * Reads as 0 when error_code is absent from the parsed JSON.
     */
    @SerializedName("error_code") private int errorCode = 0;
    @SerializedName("error_message") private String errorMessage;

    @SerializedName("authenticator_uid") private String authenticatorUid;
    @SerializedName("authenticator_version") private String authenticatorVersion;

    public AuthenticatorError(final String authenticatorUid, final String authenticatorVersion,
                              final int errorCode, final String errorMessage) {
        this.authenticatorUid = authenticatorUid;
        this.authenticatorVersion = authenticatorVersion;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getAuthenticatorVersion() {
        return authenticatorVersion;
    }

    public String getAuthenticatorUid() {
        return authenticatorUid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Nullable
    public static AuthenticatorError parse(String raw) {
        // Stays null when raw is malformed JSON, in which case the exception and the raw text are
        // logged; Gson also returns null for a null or empty input.
        AuthenticatorError error = null;
        try {
            error = new Gson().fromJson(raw, AuthenticatorError.class);
        } catch (JsonSyntaxException ex) {
            Log.e("userlog-authenticator", "Unable to parse '" + raw + "'. " + ex.getMessage());
        }
        return error;
    }
}
