package jp.co.valvilio.android.common;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Builds form POST bodies for the web views that post to the legacy shop forms.
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * Joins the parameters as {@code key=value} pairs separated by {@code &}, in the map's
     * iteration order, and returns the text's bytes in {@code charset}. Values are written as given
     * (callers encode the ones that need it); a null value is written as an empty one.
     */
    @NonNull
    public static byte[] encodePostParameters(@NonNull Map<String, String> parameters, @NonNull String charset)
            throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(entry.getKey()).append('=');
            if (entry.getValue() != null) {
                body.append(entry.getValue());
            }
        }
        return body.toString().getBytes(charset);
    }
}
