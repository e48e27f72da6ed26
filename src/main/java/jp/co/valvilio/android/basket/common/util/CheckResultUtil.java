package jp.co.valvilio.android.basket.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;

import jp.co.valvilio.android.basket.common.constant.CartResultCode;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;

/**
 * Reads the strings the cart and step actions return: a result code's name
 * ({@link CartResultCode}, {@link StepResultCode}), "" (an action whose request went through and
 * that has nothing to tell), or a message for the member (the basket API's error messages as
 * HTML, or "error[...]" for an unexpected failure).
 */
public final class CheckResultUtil {

    private static final String ERROR_PREFIX = "error[";

    private CheckResultUtil() {
    }

    /** Whether the action's request went through: "" or SUCCESS. */
    public static boolean isSuccessResponse(String result) {
        return result != null
                && (result.isEmpty()
                || CartResultCode.SUCCESS.toString().equals(result)
                || StepResultCode.SUCCESS.toString().equals(result));
    }

    /**
     * Whether the result is one the cart screens show as a state of the cart (a success, no cart,
     * no item of the shop) rather than as an error message.
     */
    public static boolean isNormalResult(String result) {
        if (isSuccessResponse(result)) {
            return true;
        }
        for (CartResultCode code : CartResultCode.values()) {
            if (code.toString().equals(result)) {
                return true;
            }
        }
        return false;
    }

    /** The message of an error result for the member, as plain text (the HTML rendered). */
    public static CharSequence toMessage(String result) {
        String message = result == null ? "" : result;
        if (message.startsWith(ERROR_PREFIX) && message.endsWith("]")) {
            message = message.substring(ERROR_PREFIX.length(), message.length() - 1);
        }
        return Html.fromHtml(message);
    }

    /**
     * Shows the error result's message in a dialog over the activity (nothing once the activity
     * is finishing).
     */
    public static void handleError(Activity activity, String result) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(toMessage(result))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
