package jp.co.valvilio.sdtd.pointcard.sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import jp.co.valvilio.pointpartner.barcode.BarcodeManager;
import jp.co.valvilio.pointpartner.barcode.BarcodeService;

/**
 * The member's point card: the one-time barcode from the barcode SDK's {@link BarcodeService},
 * fetched again when it is missing or due for renewal and when the refresh icon is tapped. The
 * hosting activity is told of refreshes, taps, dialogs to show and a refused token.
 */
public class RPCBarcodeFragment extends Fragment
        implements RPCSDKPointCardLayout.OnRefreshClickedListener, BarcodeService.BarcodeCallback {

    public static final String TAG = RPCBarcodeFragment.class.getSimpleName();

    /**
     * Implemented by the activity that hosts this fragment.
     */
    public interface OnBarcodeFragmentListener {
        /** A new barcode is shown. */
        void onBarcodeRefreshed();

        /** The card was tapped. */
        void onBarcodeViewClicked();

        /** A dialog is to be shown over the screen. */
        void onShowDialog(DialogFragment dialog);

        /** The access token was refused; the screen cannot show a barcode. */
        void onUnauthorized();
    }

    private OnBarcodeFragmentListener mListener;
    private RPCSDKPointCardLayout mCard;
    private View mProgress;
    private BarcodeService mBarcodeService;
    private Request mRequest;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnBarcodeFragmentListener) {
            mListener = (OnBarcodeFragmentListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rpcsdk_fragment_barcode, container, false);
        mProgress = view.findViewById(R.id.rpcsdk_barcode_progress);
        mCard = view.findViewById(R.id.rpcsdk_point_card);
        mCard.setOnRefreshListener(this);
        mCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBarcodeViewClicked();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mBarcodeService = BarcodeManager.instance.getBarcodeService();
        if (mBarcodeService.getBarcodeNumber() != null) {
            showBarcode();
        }
        // A barcode is fetched when none is stored or its renewal time has come.
        if (mBarcodeService.getBarcodeNumber() == null
                || mBarcodeService.getRenewAfter() <= System.currentTimeMillis()) {
            refresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mRequest != null) {
            mRequest.cancel();
            mRequest = null;
        }
    }

    private void refresh() {
        if (mRequest != null) {
            return;
        }
        mProgress.setVisibility(View.VISIBLE);
        mRequest = mBarcodeService.requestBarcode(this);
    }

    private void showBarcode() {
        mCard.setBarcodeNumber(mBarcodeService.getBarcodeNumber());
        mCard.setPointsUsable(mBarcodeService.isPointsUsable());
    }

    @Override
    public void onSuccess() {
        mRequest = null;
        if (!isAdded()) {
            return;
        }
        mProgress.setVisibility(View.GONE);
        showBarcode();
        if (mListener != null) {
            mListener.onBarcodeRefreshed();
        }
    }

    @Override
    public void onFailure(String message) {
        mRequest = null;
        if (!isAdded()) {
            return;
        }
        mProgress.setVisibility(View.GONE);
        // A clock error has its own message; any other failure the general one.
        showMessage(getString(message != null && message.contains("CLIENT_CLOCK")
                ? R.string.rpcsdk_barcode_clock_error : R.string.rpcsdk_barcode_error));
    }

    @Override
    public void onError(VolleyError error) {
        mRequest = null;
        if (!isAdded()) {
            return;
        }
        mProgress.setVisibility(View.GONE);
        int status = error.networkResponse != null ? error.networkResponse.statusCode : 0;
        if (status == 401) {
            if (mListener != null) {
                mListener.onUnauthorized();
            }
        } else if (status == 503) {
            showMessage(getString(R.string.rpcsdk_maintenance_msg));
        } else {
            showMessage(getString(R.string.rpcsdk_barcode_error));
        }
    }

    @Override
    public void onRefreshClicked() {
        RPCManager.INSTANCE.getTracker(requireContext()).clickRefresh();
        refresh();
    }

    @Override
    public void onWarningClicked() {
        showMessage(getString(R.string.rpcsdk_points_unusable_message));
    }

    private void showMessage(String message) {
        if (mListener != null) {
            mListener.onShowDialog(MessageDialog.newInstance(message));
        }
    }

    /**
     * A message with a close button.
     */
    public static class MessageDialog extends DialogFragment {

        static MessageDialog newInstance(String message) {
            MessageDialog dialog = new MessageDialog();
            Bundle args = new Bundle();
            args.putString("message", message);
            dialog.setArguments(args);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext(), R.style.RPCSDKTheme_Dialog_Alert)
                    .setMessage(requireArguments().getString("message"))
                    .setPositiveButton(R.string.rpcsdk_close, null)
                    .create();
        }
    }
}
