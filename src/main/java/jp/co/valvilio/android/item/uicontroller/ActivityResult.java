package jp.co.valvilio.android.item.uicontroller;

import android.content.Intent;

/**
 * Has the same signature as Activity.onActivityResult, for controllers that handle activity
 * results.
 */
public interface ActivityResult {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
