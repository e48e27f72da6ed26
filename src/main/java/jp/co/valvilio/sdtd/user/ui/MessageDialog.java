/*
 * Shows a one-button alert dialog whose title and message travel through the fragment's argument
 * Bundle: newInstance stores them and onCreateDialog reads them back when the system builds the
 * dialog. onStart and onStop report start and stop to the instrumentation's
 * ApplicationStateMonitor, so time the dialog is shown counts as activity time.
 */
package jp.co.valvilio.sdtd.user.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class MessageDialog extends DialogFragment implements TraceFieldInterface
{


    public static MessageDialog newInstance(String title,String message)
    {
        MessageDialog messageDialog=new MessageDialog();
        // Arguments must be set before the fragment is attached; keeping the values in the Bundle
        // lets them survive the fragment being recreated, which constructor fields would not.
        messageDialog.setArguments(new Bundle());
        messageDialog.getArguments().putString("title" ,title);
        messageDialog.getArguments().putString("message",message);
        return messageDialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        String title   =getArguments().getString("title");
        String message =getArguments().getString("message");

        AlertDialog alertDialog = new  AlertDialog
                                        .Builder(getActivity())
                                            .setTitle(title)
                                            .setMessage(message)
                                            .setPositiveButton(android.R.string.ok, null)
                                            .create();
        return alertDialog;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // No trace is kept by this dialog.
    }
}
