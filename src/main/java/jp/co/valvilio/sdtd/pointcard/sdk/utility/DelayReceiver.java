/*
 * Broadcast receiver that, on any incoming intent, marks the barcode delay as finished in
 * RPCManager and then clears the stored delay start time to 0.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.co.valvilio.sdtd.pointcard.sdk.RPCManager;

public class DelayReceiver extends BroadcastReceiver {

    public DelayReceiver() {
        // Required default constructor.
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        RPCManager.INSTANCE.setBarcodeDelayDone(context);
        RPCManager.INSTANCE.setDelayBarcodeStartTime(context, 0L);
    }
}
