/*
 * Shows a single message in an alert dialog with one close button. newInstance stores the text in
 * the fragment arguments under "message", and onCreateDialog reads it back from there to build and
 * show the dialog. Dismissing it clears the shared RPCConstants.isDialogShowing flag. onStart and
 * onStop report to the New Relic ApplicationStateMonitor.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

/**
 * A simple dialog fragment that displays single message with close button.
 */
@Instrumented
public class SingleMessageDialog extends DialogFragment implements TraceFieldInterface {
    /**
     * Factory method to create new instance.
     *
     * @param message message displayed to the user
     */
    @NonNull
    public static SingleMessageDialog newInstance(String message) {
        SingleMessageDialog dialog = new SingleMessageDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        // Arguments are kept by the framework when the fragment is recreated, so the message
        // survives.
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Instances must come from newInstance; otherwise getArguments returns null here.
        final String message = args.getString("message");
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);

        // On the UI thread runOnUiThread runs the Runnable at once, so the message and button are
        // set before show below.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                builder.setMessage(message);
                // A null listener means the button only dismisses the dialog.
                builder.setNegativeButton(R.string.rpcsdk_close, null);
            }
        });

        return builder.show();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Clearing the flag lets callers show another dialog.
        RPCConstants.isDialogShowing = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // No trace is kept by this dialog.
    }
}
