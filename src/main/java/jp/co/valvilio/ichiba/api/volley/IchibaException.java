/*
 * Volley error that keeps a server error code alongside the message, so error listeners can branch
 * on the code.
 */
package jp.co.valvilio.ichiba.api.volley;

import com.android.volley.VolleyError;

public class IchibaException extends VolleyError {
    public String errorCode;

    public IchibaException(String code, String message) {
        super(message);
        errorCode = code;
    }
}
