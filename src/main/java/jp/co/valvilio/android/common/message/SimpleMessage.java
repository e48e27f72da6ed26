/*
 * Holds a title and a message and shows them as a dialog or a snack bar. The setters return this
 * for chaining. Both show paths do nothing when the message is null or empty, whatever the title.
 * Only the application context is kept, and resource ids are resolved into strings as soon as they
 * are set.
 */
package jp.co.valvilio.android.common.message;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.view.MessageDialogFragment;
import jp.co.valvilio.ichiba.widget.SnackBar;

/**
 * 簡単なメッセージ表示 SnackBar表示とダイアログ表示対応しています。
 */
@SuppressWarnings("unused")
public class SimpleMessage {

    public Context appContext;

    public String title;

    public String message;

    public SimpleMessage(Context context) {
        Objects.requireNonNull(context);
        this.appContext = context.getApplicationContext();
    }

    public boolean hasMessage() {
        return !TextUtils.isEmpty(message);
    }

    public SimpleMessage setTitleResId(int resId) {
        this.title = appContext.getString(resId);
        return this;
    }

    public SimpleMessage setTitle(String title) {
        this.title = title;
        return this;
    }

    public SimpleMessage setMessageResId(int resId) {
        this.message = appContext.getString(resId);
        return this;
    }

    public SimpleMessage setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * ダイアログを表示
     */
    public void show(FragmentActivity activity) {
        showDialog(activity, null);
    }

    /**
     * Shows the dialog only when there is a message, the activity is not finishing and, for a
     * BaseActivity, the activity is started.
     */
    public void showDialog(FragmentActivity activity, DialogInterface.OnClickListener dialogListener) {
        // メッセージがないのと、依存Activityが既に終了した場合のいずれも表示不要
        if (!hasMessage()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        // Only BaseActivity subclasses report a started state, so other activities pass this
        // check.
        if (activity instanceof BaseActivity && !((BaseActivity) activity).isStarted()) {
            return;
        }

        // 既に他のダイアログが表示されていた場合は消える
        FragmentManager manager = activity.getSupportFragmentManager();
        // One dialog is kept under this tag, and any earlier one is removed first.
        // commitAllowingStateLoss lets the removal go through even after the state has been saved.
        Fragment dialog = manager.findFragmentByTag("message-dialog");
        if (dialog != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(dialog);
            transaction.commitAllowingStateLoss();
        }

        MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(title, message);
        // show passes a null listener here.
        dialogFragment.setPositiveClickListener(dialogListener);
        dialogFragment.show(manager, "message-dialog");
    }

    /**
     * スナックバーでメッセージを表示
     */
    public void showSnackBar(Context context) {
        if (!hasMessage()) {
            return;
        }

        SnackBar.show(
                context,
                message,
                SnackBar.Duration.Short.INSTANCE
        );
    }
}
