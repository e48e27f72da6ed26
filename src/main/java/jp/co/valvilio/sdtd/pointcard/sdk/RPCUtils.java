/*
 * Stateless static helpers for the card SDK: one spaces a barcode into groups of four, one formats
 * points with Japanese digit grouping, one produces a lowercase MD5 hex string, and one reports
 * whether an active network is connected.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.Locale;

public class RPCUtils {

    public RPCUtils() {}

    @Nullable
    public static String formatBarcodeNumber(@Nullable String barcode) {

        if (barcode == null) return null;

        // Appends four spaces after each full group of four characters, then strips trailing
        // whitespace. For example, "12345678" becomes "1234    5678", and "123456" becomes "1234
        // 56".
        return barcode.replaceAll(".{4}", "$0    ").replaceAll("\\s+$", "");
    }

    public static String formatPoints(int points) {
        // Uses Japanese locale grouping, e.g. 1234567 becomes "1,234,567".
        return NumberFormat.getInstance(Locale.JAPAN).format(points);
    }

    @Nullable
    public static String getHash(@Nullable String input) {

        if (null == input) return null;

        try {
            final MessageDigest md5Digest = MessageDigest.getInstance("md5");
            // getBytes() encodes with the platform default charset, so the hash depends on that
            // charset for non-ASCII input.
            md5Digest.update(input.getBytes());
            final byte[] digest = md5Digest.digest();

            final StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two uppercase hex digits and the result is lowercased, so the
                // output is always 32 characters.
                sb.append(String.format("%02X", b));
            }

            return sb.toString().toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            // Should never happen
            // MD5 is required for all Java implementation
        }
        // Reached only when no MD5 provider exists, so callers then get an empty string, not null.
        return "";
    }

    /**
     * Returns false both when there is no ConnectivityManager and when there is no active network.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo;
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isConnected();
            }
        }
        return false;
    }
}
