/*
 * Shows a dialog that verifies the current user with the fingerprint service and reports the
 * outcome to the hosting activity through FingerprintVerificationCallback. onAttach requires the
 * activity to implement that callback and reads the fingerprint service and the user id from
 * LoginManager. onResume starts listening for that user with this dialog as the listener, and
 * onPause stops it. The listener calls either update the icon and status text, or end the dialog
 * with success or error. The Cancel and Use password buttons end it through onCancelled or
 * onUsePassword, and Builder packs the title and message into the arguments that onCreateDialog
 * reads.
 */
package jp.co.valvilio.sdtd.user.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;

import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.fingerprint.FingerprintService;

@Instrumented
public class FingerprintVerificationDialog extends DialogFragment
        implements FingerprintService.FingerprintListener, TraceFieldInterface {

    /**
     * The simplest possible callback interface.
     */
    public interface FingerprintVerificationCallback {

        /**
         * Called when the user successfully authenticates with the fingerprint sensor.
         */
        void onSuccess();

        /**
         * Called when the user clicks on the USE_PASSWORD button.
         */
        void onUsePassword();

        /**
         * Called when the user cancels, or fingerprint verification is not available.
         */
        void onCancelled();

        /**
         * Called when a fatal error occurs. Non-fatal errors are displayed as feedback
         * within the dialog.
         */
        void onError(Exception ex);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Set in onAttach; every path that dismisses the dialog calls it first.
     */
    private FingerprintVerificationCallback callback;
    private FingerprintService fingerprintService;
    private String userId;

    private TextView messageView;
    private ImageView iconView;
    private TextView statusView;
    /**
     * Bound to the main looper so that the delayed prompt reset touches the views on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The pending reset posted by onFingerprintError, kept so it can be removed when a newer error
     * arrives or the dialog pauses.
     */
    private Runnable resetRunnable;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof FingerprintVerificationCallback)) {
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName()
                    + " must implement " + FingerprintVerificationCallback.class.getName());
        }
        this.callback = (FingerprintVerificationCallback)activity;
        this.fingerprintService = LoginManager.instance.getFingerprintService();
        this.userId = LoginManager.instance.getLoginService().getUserId();
        // Without a logged-in user or an available sensor there is nothing to verify, so the host
        // gets onCancelled and the dialog is dismissed at once.
        if (this.userId == null || !this.fingerprintService.isAvailable()) {
            dismissWithError();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String title = getArguments().getString("title");
        final String message = getArguments().getString("message");
        final ViewGroup view = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.user__fingerprint_dialog, null);

        messageView = (TextView) view.findViewById(R.id.user__message);
        messageView.setText(message);
        iconView = (ImageView) view.findViewById(R.id.user__fp_icon);
        statusView = (TextView) view.findViewById(R.id.user__fp_text);

        // Cancel sits on the positive button and Use password on the negative one, and each ends
        // the dialog through its own callback.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(view)
                .setPositiveButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dismissWithError();
                    }
                })
                .setNegativeButton(R.string.user__use_password, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        usePassword();
                    }
                })
                .setCancelable(false)
                .create();

        return dialog;
    }

    @Override
    public void onResume() {
        // Listening starts on every resume and stops on every pause, so the sensor is held only
        // while the dialog is in front; the touch prompt is restored on each resume.
        super.onResume();
        // Start listening for authentication events
        fingerprintService.startListening(userId, this);

        // Set the fragment initial state
        showTouchPrompt();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop listening for authentication while the fragment is not visible
        fingerprintService.stopListening();
        // Also drops a pending prompt reset so it cannot fire while the dialog is paused.
        handler.removeCallbacks(resetRunnable);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancelled dialog is already closing, so this only notifies the host.
        callback.onCancelled();
    }

    private void dismissWithError() {
        callback.onCancelled();
        dismiss();
    }

    private void usePassword() {
        callback.onUsePassword();
        dismiss();
    }

    private void showTouchPrompt() {
        iconView.setImageResource(R.drawable.user__fingerprint);
        statusView.setText(R.string.user__fingerprint_touch);
        statusView.setTextColor(getResources().getColor(R.color.user__disabled));
    }

    @Override
    public void onFingerprintError(String errorMessage) {
        iconView.setImageResource(R.drawable.user__fingerprint_error);
        statusView.setTextColor(getResources().getColor(R.color.user__red));
        statusView.setText(errorMessage);
        // Once the message is displayed, reset the prompt text after a short time
        handler.removeCallbacks(resetRunnable);
        // Each error replaces the previous reset, so the touch prompt comes back 1500 ms after the
        // latest error; two errors 1000 ms apart restore it 2500 ms after the first.
        resetRunnable = new Runnable() {
            @Override
            public void run() {
                showTouchPrompt();
            }
        };
        handler.postDelayed(resetRunnable, 1500);
    }

    @Override
    public void onFingerprintSuccess() {
        // Only updates the icon and text; the host is notified, and the dialog closed, in
        // onAuthenticated.
        iconView.setImageResource(R.drawable.user__fingerprint_success);
        statusView.setTextColor(getResources().getColor(R.color.user__green));
        statusView.setText(getText(R.string.user__fingerprint_recognized));
    }

    @Override
    public void onAuthenticated() {
        callback.onSuccess();
        dismiss();
    }

    @Override
    public void onFingerprintException(Exception ex) {
        // Fatal errors go to onError and close the dialog, unlike onFingerprintError, which only
        // shows the message inside it.
        callback.onError(ex);
        dismiss();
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

    public static class Builder {
        private final Bundle args = new Bundle();

        /**
         * Fills in a default title from resources and a default message, so build works without
         * calling any setter.
         */
        private Builder(Context context) {
            setTitle(context.getString(R.string.user__fingerprint_title));
            setMessage("Placeholder for reason why fingerprint authentication is needed.");
        }

        public Builder setTitle(String title) {
            args.putString("title", title);
            return this;
        }

        public Builder setMessage(String message) {
            args.putString("message", message);
            return this;
        }

        public FingerprintVerificationDialog build() {
            final FingerprintVerificationDialog dialog = new FingerprintVerificationDialog();
            // Each built dialog gets its own copy of the arguments, so later setter calls on the
            // builder do not change dialogs already built.
            dialog.setArguments(new Bundle(args));
            return dialog;
        }
    }
}
