package jp.co.valvilio.sdtd.points.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Explains one kind of points: a dialog with the given title and message and an OK button.
 */
public class PointsInfoDialog extends DialogFragment {

    public static PointsInfoDialog newInstance(String title, String message) {
        PointsInfoDialog dialog = new PointsInfoDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
