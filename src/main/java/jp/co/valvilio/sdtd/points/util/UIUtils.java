/*
 * Shows an AlertDialog with the given title and message and a single "Ok" button; its click
 * listener is empty, so tapping it only dismisses the dialog.
 */
package jp.co.valvilio.sdtd.points.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class UIUtils {
    public static void showAlertDialog(Context context, String title, String message) {
        AlertDialog alertDialog =
            new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();

        alertDialog.show();
    }
}
