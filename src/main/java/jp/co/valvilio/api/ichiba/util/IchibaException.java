/*
 * A Volley error that carries a code string beside its message, read back through getCode.
 */
package jp.co.valvilio.api.ichiba.util;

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
