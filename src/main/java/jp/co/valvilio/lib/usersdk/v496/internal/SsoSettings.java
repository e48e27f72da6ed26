/*
 * Holds a static method that Base64-encodes a fixed 30-byte array with no line wraps or padding.
 * When the class is initialised, it calls that method once and builds a synchronized set of three
 * strings.
 */
package jp.co.valvilio.lib.usersdk.v496.internal;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public final class SsoSettings {

    /**
     * Returns a fixed byte sequence, Base64-encoded without padding or line wraps.
     *
     * @return The encoded value
     */
    public static @NonNull String getEncodedValue() {
        // Thirty bytes is a multiple of three, so the result is always 40 characters, and
        // NO_PADDING has nothing to remove.
        return Base64.encodeToString(
                new byte[]{
                        (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                        (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                        (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                        (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                        (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                        (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00},
                Base64.NO_WRAP | Base64.NO_PADDING);
    }

    // The results are not kept
    static {
        getEncodedValue();
        Collections.synchronizedSet(new HashSet<>(Arrays.asList(
                "memberinfo_read_name", "gecp_regsystem_create", "idinfo_read_encrypted_easyid")));
    }
}
