/*
 * Single-method contract that derives a file name from a Uri and three strings.
 */
package unnamed;

import android.net.Uri;

public interface UriNameResolver {
    String resolveFileName(Uri uri, String first, String second, String third);
}
