/*
 * Turns a Volley error into a single int: an HTTP status, 401 for a missing auth challenge, or a
 * negative local code. getErrorCode tests its cases in a fixed order, and isServiceUnavailable
 * reads its result.
 */
package jp.co.valvilio.android.common;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import java.io.IOException;

import jp.co.valvilio.sdtd.user.AuthException;

/**
 * サーバーエラーに関するユーティリティ.
 */
@Deprecated
public final class ServerErrorUtils {

    /**
     * Private constructor; only static methods are used.
     */
    private ServerErrorUtils() { }

    /**
     * Volleyのエラーの種類から、適切なステータスコードを取得する.
     *
     * @param error　Volleyのエラー
     * @return HTTPステータスコードまたは独自のエラーコードを返す
     */
    public static int getErrorCode(final VolleyError error) {

        // Checked first, so this cause yields 401 even when a network response is present.
        if (isAuthChallengeError(error)) {
            return 401;
        } else if (isAuthError(error)) {
            // -1 means an AuthException cause without a response. -2 means any other error without
            // a response.
            return -1; // 認証エラー
        } else if (error.networkResponse == null) {
            return -2; // Other error
        } else {
            // HTTP status code
            return error.networkResponse.statusCode;
        }
    }

    /**
     * 認証エラーかどうかを判定する.
     *
     * @param error VolleyError
     * @return 認証エラーならばtrue
     */
    private static boolean isAuthChallengeError(final VolleyError error) {
        // Matches only an IOException cause whose message equals this exact text, compared
        // null-safely.
        return error.getCause() != null
                && error.getCause() instanceof IOException
                && TextUtils.equals(error.getCause().getMessage(), "No authentication challenges found");
    }

    /**
     * 認証エラーかどうかを判定する.
     *
     * @param error VolleyError
     * @return 認証エラーかどうか
     */
    private static boolean isAuthError(final VolleyError error) {
        // The instanceof test is false for a null cause, so no separate null check is needed.
        return (error.networkResponse == null) && (error.getCause() instanceof AuthException);
    }

    /**
     * サービス利用不可（503エラー）かどうかを判定する.
     *
     * @param error VolleyError
     * @return サービス利用不可（503エラー）かどうか
     */
    public static boolean isServiceUnavailable(final VolleyError error) {

        // True only when getErrorCode reaches the last branch with a 503 status.
        return getErrorCode(error) == 503;
    }
}
