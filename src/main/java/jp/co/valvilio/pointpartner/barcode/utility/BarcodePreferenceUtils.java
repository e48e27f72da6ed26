/*
 * Reads and writes the barcode ID and the dc status, time and message in the app's private
 * SharedPreferences file named after the package, each under its own "rpc.barcode." key. Getters
 * fall back to a default when a key is absent. Setters use apply, so a value is visible to later
 * reads at once but is written to disk asynchronously.
 */
package jp.co.valvilio.pointpartner.barcode.utility;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class BarcodePreferenceUtils {

  /**
   * defaultValue is returned only when no status has been stored yet.
   */
  public static int getDcStatus(@NonNull Context context, int defaultValue) {
    SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    return prefs.getInt("rpc.barcode.dc.status", defaultValue);
  }

  /**
   * Returns 0 when no time has been stored.
   */
  public static long getDcTime(@NonNull Context context) {
    SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    return prefs.getLong("rpc.barcode.dc.time", 0L);
  }

  /**
   * Throws IllegalStateException until setBarcodeId has stored a non-empty value, so callers must
   * set the ID first; an empty string counts as unset.
   */
  public static String getBarcodeId(@NonNull Context context) {
    SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    String hashedUsername = prefs.getString("rpc.barcode.id", "");
    if (hashedUsername.isEmpty()) {
      throw new IllegalStateException("Hashed Username is not set yet.");
    }
    return prefs.getString("rpc.barcode.id", "");
  }

  public static void setDcStatus(@NonNull Context context, int value) {
    SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
    editor.putInt("rpc.barcode.dc.status", value);
    editor.apply();
  }

  public static void setDcTime(@NonNull Context context, long value) {
    SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
    editor.putLong("rpc.barcode.dc.time", value);
    editor.apply();
  }

  public static String getDcMessage(@NonNull Context context) {
    SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    return prefs.getString("rpc.barcode.dc.message", "");
  }

  /**
   * Putting null removes the key, after which getDcMessage returns the empty default.
   */
  public static void setDcMessage(@NonNull Context context, String value) {
    SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
    editor.putString("rpc.barcode.dc.message", value);
    editor.apply();
  }

  public static void setBarcodeId(@NonNull Context context, String value) {
    SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
    editor.putString("rpc.barcode.id", value);
    editor.apply();
  }
}
