/*
 * A non-cancelable alert with a title, a message and an OK button. newInstance puts the title and
 * message in the fragment arguments, where onCreateDialog reads them back, so they survive the
 * fragment being recreated; the positive listener is a plain field and is not kept that way.
 */
package jp.co.valvilio.android.common.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Message dialog with a positive button listener
 */
public class MessageDialogFragment extends DialogFragment {
    /**
     * Stays null unless setPositiveClickListener is called on this instance; OK then only
     * dismisses the dialog.
     */
    public DialogInterface.OnClickListener positiveListener;

    public static MessageDialogFragment newInstance(String title, String message) {
        MessageDialogFragment alert = new MessageDialogFragment();
        alert.setArguments(new Bundle());
        alert.getArguments().putString("title", title);
        alert.getArguments().putString("message", message);
        return alert;
    }

    public void setPositiveClickListener(DialogInterface.OnClickListener listener) {
        this.positiveListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");

        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, positiveListener)
                .create();
        // Together these block outside touches and the back key, so only OK closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }
}
