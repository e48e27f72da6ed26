package jp.co.valvilio.androtils.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * {@link android.support.v4.app.DialogFragment} used to display alert messages.
 *
 */
public class MessageDialog extends DialogFragment {
    
    /**
     * Creates a new instance of {@link jp.co.valvilio.androtils.ui.dialog.MessageDialog}.
     * @param title the title of the dialog
     * @param message the message to display
     * @return a dialog fragment with the supplied parameters
     */
    public static MessageDialog newInstance(String title, String message) {
        MessageDialog fragment = new MessageDialog();
        // Values are kept in the arguments Bundle, not in fields, so they survive when the
        // framework recreates the fragment.
        fragment.setArguments(new Bundle());
        fragment.getArguments().putString("title", title);
        fragment.getArguments().putString("message", message);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing key yields null, giving a dialog without a title or message.
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        // The null listener means OK only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create();
    }
}
