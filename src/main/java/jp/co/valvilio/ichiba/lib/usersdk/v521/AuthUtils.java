/*
 * Converts scope sets to and from comma-separated strings, for the Builder's string form and for
 * AuthProviderRAE's provider id.
 */
package jp.co.valvilio.ichiba.lib.usersdk.v521;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

class AuthUtils {

    public AuthUtils() {}

    /**
     * Joins with commas and no spaces, in the set's iteration order; an empty set gives an empty
     * string.
     */
    public static String scopes2String(Set<String> scopes) {
        StringBuilder sb = new StringBuilder();

        for (String scope : scopes) {
            if (sb.length() != 0) {
                sb.append(",");
            }

            sb.append(scope);
        }

        return sb.toString();
    }

    /**
     * Limit -1 keeps trailing empty pieces, which trimming then drops along with other blanks.
     * Example: "a, b,,a" gives {a, b}.
     */
    public static Set<String> string2Scopes(String str) {
        Set<String> result = new HashSet<>();
        String[] splitStr = str.split(",", -1);
        for (String scope : splitStr) {
            String trimmedScope = scope.trim();
            if (!TextUtils.isEmpty(trimmedScope)) {
                result.add(trimmedScope);
            }
        }

        return result;
    }
}
