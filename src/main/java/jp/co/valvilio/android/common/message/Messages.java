/*
 * Factory shortcuts for SimpleMessage. createErrorMessage sets only the generic error title, so
 * its message is empty and showing it does nothing until a message is set. createErrorMessageFrom
 * takes both the title and the text from ErrorUtils for the throwable.
 */
package jp.co.valvilio.android.common.message;

import android.content.Context;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ErrorUtils;

/**
 * 簡単なエラーメッセージを表示する
 */
@SuppressWarnings("unused")
public final class Messages {

    public static SimpleMessage createErrorMessage(Context context) {
        return new SimpleMessage(context)
                .setTitle(context.getString(R.string.desc_error));
    }

    public static SimpleMessage createErrorMessageFrom(Context context, Throwable throwable) {
        return new SimpleMessage(context)
                .setTitle(ErrorUtils.getErrorTitle(context, throwable))
                .setMessage(ErrorUtils.getErrorMessage(context, throwable));
    }

    public static SimpleMessage create(Context context) {
        return new SimpleMessage(context);
    }
}
