/*
 * Static helpers for performance reporting: a cached read of a manifest flag that turns on logcat
 * output, argument checking, clamping a long into int range, and trimming URLs with HttpUrl.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class PerfUtils {

  /**
   * Cache for isPerfLogcatEnabled, null until the metadata has been read once.
   */
  public static Boolean logcatEnabled;

  public static void checkArgument(boolean expression, String format) {
    if (!expression) {
      throw new IllegalArgumentException(format);
    }
  }

  public static boolean isPerfLogcatEnabled(@NonNull Context context) {
    if (logcatEnabled != null) {
      return logcatEnabled;
    }

    try {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo applicationInfo =
          packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      Bundle bundle = applicationInfo.metaData;

      logcatEnabled = bundle.getBoolean("firebase_performance_logcat_enabled", false);

    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
      // A missing package or absent metadata bundle returns false without caching, so the next
      // call tries again.
      Logger.getInstance().verbose("No perf logcat meta data found " + e.getMessage());
      return false;
    }

    return logcatEnabled;
  }

  public static int toIntClamped(long l) {

    // Example: 3,000,000,000 is above Integer.MAX_VALUE and gives 2,147,483,647 instead of
    // wrapping to a negative value.
    if (l > Integer.MAX_VALUE) {
      return Integer.MAX_VALUE;
    }

    if (l < Integer.MIN_VALUE) {
      return Integer.MIN_VALUE;
    }

    return (int) l;
  }

  public static String stripUrlDetails(@NonNull String url) {
    HttpUrl httpUrl = HttpUrl.parse(url);
    if (httpUrl == null) {
      return url;
    }

    // Removes the username, password, query and fragment; a string HttpUrl cannot parse comes back
    // unchanged.
    return httpUrl
        .toBuilder()
        .username("")
        .password("")
        .query(null)
        .fragment(null)
        .toString();
  }

  public static String truncateAtPathBoundary(String input, int targetLength) {
    if (input.length() <= targetLength) {
      return input;
    }

    // A '/' right at the limit means the prefix already ends on a path boundary.
    if (input.charAt(targetLength) == '/') {
      return input.substring(0, targetLength);
    }

    HttpUrl url = HttpUrl.parse(input);
    if (url == null) {
      return input.substring(0, targetLength);
    }

    // When the URL has a path, cut at the last '/' before the limit.
    if (url.path().lastIndexOf('/') >= 0) {
      // Example: with a limit of 20 and the last '/' before it at index 15, the first 15
      // characters are returned, without the slash.
      int offset = input.lastIndexOf('/', targetLength - 1);
      if (offset >= 0) {
        return input.substring(0, offset);
      }
    }

    return input.substring(0, targetLength);
  }
}
