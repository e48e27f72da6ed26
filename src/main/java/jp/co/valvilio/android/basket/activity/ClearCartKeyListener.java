/*
 * Handles a dialog button by removing the saved cart key, then ends the activity with
 * RESULT_FIRST_USER and its launching intent.
 */
package jp.co.valvilio.android.basket.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class ClearCartKeyListener implements DialogInterface.OnClickListener {
    /**
     * Must be set before the dialog is clicked, since onClick calls it.
     */
    AllCartActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences prefs = activity.getSharedPreferences("RakutenPrefsFile",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // A null value removes the key; commit writes it synchronously.
        editor.putString("cart_key", null);
        editor.commit();
        Intent intent = activity.getIntent();
        activity.setResult(Activity.RESULT_FIRST_USER, intent);
        activity.finish();
    }
}
