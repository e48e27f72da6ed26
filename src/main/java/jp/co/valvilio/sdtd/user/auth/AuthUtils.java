package jp.co.valvilio.sdtd.user.auth;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import java.util.HashSet;
import java.util.Set;

/**
 * Internal utils
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
final class AuthUtils
{
    /**
     * Convert comma delimited scope into a Set
     *
     * @param scope Non-null comma delimited scope
     * @return Non-null set of unique, trimmed scope identifiers
     */
    public static Set<String> string2Scopes(final String scope)
    {
        final Set<String> scopes    = new HashSet<>();
        // A limit of -1 keeps trailing empty pieces, which the loop then drops. Example: "a,
        // b,,a," gives {a, b}.
        final String[] tokens       = scope.split(",", -1);

        for (final String token : tokens) {
            final String trimmed = token.trim();

            if (!TextUtils.isEmpty(trimmed)) {
                scopes.add(trimmed);
            }
        }

        return scopes;
    }

    /**
     * Convert set of scopes to comma delimited
     *
     * @param scopes Non-null scopes
     * @return Non-null comma delimited scopes
     */
    public static String scopes2String(final Set<String> scopes)
    {
        final StringBuilder sb = new StringBuilder();

        for (final String scope : scopes) {
            // A comma goes only between items, so an empty set gives "". Order follows the set's
            // iteration order.
            if (sb.length() != 0) {
                sb.append(",");
            }

            sb.append(scope);
        }

        return sb.toString();
    }
}
