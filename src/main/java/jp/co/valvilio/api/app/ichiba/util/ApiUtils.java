/*
 * String helpers for building delimited lists from collections; both methods convert each element
 * to text and join the elements in iteration order.
 */
package jp.co.valvilio.api.app.ichiba.util;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ApiUtils {
    private static final String TAG = ApiUtils.class.getSimpleName();

    private ApiUtils() {
    }

    /**
     * The delimiter is empty before the first element, so join(",", [a, b]) gives "a,b"; a null
     * collection yields "", and null elements become "null".
     */
    public static String join(String delim, Collection<?> collection) {
        StringBuilder sb = new StringBuilder();
        String loopDelim = "";

        for (Object element : emptyIfNull(collection)) {
            sb.append(loopDelim);
            sb.append(String.valueOf(element));
            loopDelim = delim;
        }

        return sb.toString();
    }

    private static Collection<?> emptyIfNull(Collection<?> collection) {
        if (collection == null) {
            return Collections.EMPTY_LIST;
        }
        return collection;
    }

    /**
     * リストに対してunique化し、「,」区切りの文字列に変換して返す
     */
    public static <T> String joinUnique(List<T> list) {
        if (list == null) {
            return null;
        }
        // LinkedHashSet keeps first-seen order, so [b, a, b] becomes "b,a"; a null list returns
        // null rather than "".
        Set withoutDups = new LinkedHashSet<T>(list);

        StringBuilder sb = new StringBuilder();
        for (Iterator it = withoutDups.iterator(); it.hasNext(); ) {
            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append(it.next().toString());
        }
        return sb.toString();
    }

}
