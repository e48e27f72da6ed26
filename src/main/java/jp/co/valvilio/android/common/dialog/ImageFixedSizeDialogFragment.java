/*
 * Shows an image from a URL in an alert dialog, with a progress bar until the image loads.
 * newInstance stores the URL in the fragment arguments. onAttach keeps the activity as the context
 * that onCreateDialog later uses to inflate views and build the dialog. The dialog closes on
 * cancel, on the close button, or on any touch on its content. onStart and onStop report activity
 * start and stop to the monitoring agent's ApplicationStateMonitor.
 */
package jp.co.valvilio.android.common.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.android.common.view.NetworkImageView;

/**
 * The class implements the tracing interface, and its trace setter is empty.
 */
@Instrumented
public class ImageFixedSizeDialogFragment extends DialogFragment implements TraceFieldInterface {

    /**
     * Argument key of the image url.
     */
    static String urlArgumentKey = "URL";

    /**
     * Dialog context.
     */
    Context context;

    /**
     * New instance with url.
     */
    public static ImageFixedSizeDialogFragment newInstance(String url) {
        ImageFixedSizeDialogFragment dialogFragment = new ImageFixedSizeDialogFragment();
        // Keeping the URL in the arguments lets it be read again when the fragment is recreated.
        dialogFragment.setArguments(new Bundle());
        dialogFragment.getArguments().putString(urlArgumentKey, url);
        return dialogFragment;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateDialog, so context is set by the time it is used.
        this.context = activity;
    }

    @Override
    @TargetApi(11)
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The URL is null if the fragment was created without newInstance.
        String url = getArguments().getString(urlArgumentKey);

        final AlertDialog dialog;

        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.dialog_imagezoom, null);

        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);

        // find the image view
        final ExtendedNetworkImageView imageFull =
                (ExtendedNetworkImageView) view.findViewById(R.id.imageTest);

        // The image view carries the URL as its tag as well as loading it.
        imageFull.setTag(url);
        imageFull.setOnLoadedListener(new NetworkImageView.ImageLoadedListener() {
            @Override
            public void onImageLoaded(NetworkImageView view, Bitmap bitmap) {
                // The spinner disappears only once the loaded callback fires.
                progressBar.setVisibility(View.GONE);
            }
        });

        imageFull.setImageUrl(url, Services.getImageLoader());

        AlertDialog.Builder lBuilder;
        // The two-argument Builder with a theme needs API 11, so older versions use the default
        // theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            lBuilder = new AlertDialog.Builder(context);
        } else {
            lBuilder = new AlertDialog.Builder(context, R.style.rakuten_dialog);
        }

        lBuilder.setView(view).setInverseBackgroundForced(true);

        dialog = lBuilder.create();
        // Cancelling with back or an outside tap also dismisses the dialog explicitly.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.dismiss();
            }
        });

        ImageButton closeButton = (ImageButton) view.findViewById(R.id.button1);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A touch anywhere on the content closes the dialog, and returning true consumes the
        // event.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dialog.dismiss();
                return true;
            }
        });

        return dialog;
    }

    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public void onStart() {
        super.onStart();
        // Paired with activityStopped in onStop, so each start report has a matching stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public void onStop() {
        super.onStop();
        // Mirrors the start report made in onStart.
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
