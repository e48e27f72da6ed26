/*
 * Builds the current time as an ISO-8601 style string in the default time zone, and makes sure the
 * offset contains a colon.
 */
package jp.co.valvilio.pointpartner.barcode.utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BarcodeUtils {
  public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.JAPAN);

  public static String formatCurrentTimestamp() {
    StringBuilder currentDate;
    // SimpleDateFormat is not thread-safe, so the shared instance is only used under its own lock.
    synchronized (DATE_FORMAT) {
      currentDate = new StringBuilder(DATE_FORMAT.format(new Date()));
    }
    // Make sure the zone offset is written with a colon (e.g. +0900 -> +09:00)
    if (currentDate.charAt(currentDate.length() - 3) != ':') {
      currentDate.insert(currentDate.length() - 2, ':');
    }
    return currentDate.toString();
  }
}
