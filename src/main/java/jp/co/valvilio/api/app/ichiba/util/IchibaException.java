/*
 * Volley error that also carries a string code, readable with getCode(), beside its message.
 */
package jp.co.valvilio.api.app.ichiba.util;

import com.android.volley.VolleyError;

public class IchibaException extends VolleyError {
    private String code;

    public IchibaException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
