package jp.co.valvilio.android.common;

import java.util.List;

/**
 * 空判定ユーティリティ.
 */
public class EmptyUtils {

    /**
     * 文字列が空かどうかを判定する.
     *
     * @param str 　文字列
     * @return 空の場合にはtrue、そうでない場合はfalse
     */
    public static boolean isEmpty(final String str) {
        // Whitespace-only strings count as empty. trim() removes only characters up to U+0020, so
        // a full-width space is not treated as blank.
        return (str == null) || (str.trim().length() == 0);
    }

    /**
     * リストが空かどうかを判定する.
     *
     * @param collection リスト
     * @return 空の場合にはtrue、そうでない場合はfalse
     */
    public static <E> boolean isEmptyList(final List<E> collection) {
        // Null and size zero are treated alike.
        return (collection == null) || (collection.size() == 0);
    }

    /**
     * 文字列が空かどうかを判定する.
     *
     * @param str 　文字列
     * @return 空でない場合にはtrue、そうでない場合はfalse
     */
    public static boolean isNotEmpty(final String str) {
        return !isEmpty(str);
    }

    /**
     * リストが空かどうかを判定する.
     *
     * @param collection リスト
     * @return 空でない場合にはtrue、そうでない場合はfalse
     */
    public static <E> boolean isNotEmptyList(final List<E> collection) {
        return !isEmptyList(collection);
    }
}
