/*
 * Shows why a device-check (DC) or barcode (OTB) request failed, and decides how to retry it. On
 * enter it picks at most one dialog from the message and the HTTP status, then updates the screen.
 * The screen either keeps the last saved barcode visible or, when none is saved, shows the no-DC
 * message. A later refresh goes back to CheckDCState when no usable compatibility status is saved,
 * and to RefreshBarcodeState otherwise. After the 503 maintenance handling has run, only auto
 * retries get through.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.statemachine;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import jp.co.valvilio.sdtd.pointcard.sdk.R;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCBarcodeActivity;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCBarcodeFragment;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCConstants;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCManager;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCPreferenceUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.SingleMessageDialog;

/**
 * Class(State) that will be used to represent the scenario when one of the requested API failed to return response.
 */
public class NetworkErrorState extends State {
    private String message;
    private VolleyError error;
    private boolean retryable;
    /**
     * Set to true only in the 503 maintenance branch, so this instance opens the maintenance
     * screen at most once.
     */
    private boolean retried;
    /**
     * Only OTB failures get the 401/404 access-token handling and the 503 maintenance handling.
     */
    private FailedAPI failedApi;

    public enum FailedAPI {
        DC, OTB
    }

    public NetworkErrorState(RPCBarcodeFragment fragment, String errormsg,
                             VolleyError error, boolean retry, FailedAPI failedApi) {
        super(fragment);
        message = errormsg;
        this.error = error;
        retryable = retry;
        this.failedApi = failedApi;
    }

    private void showErrorDialog() {
        // A null or empty message suppresses every dialog, including the 401/404 and 503 handling.
        // For example, a failed auto refresh that falls back to the cached barcode arrives here
        // with "", so only the saved barcode is shown.
        if (!isActive() || TextUtils.isEmpty(message)) return;
        // With no VolleyError the failure came from somewhere other than an HTTP error, such as an
        // unsuccessful barcode result or being offline. The caller's message is shown as is.
        if (error == null) {
            SingleMessageDialog dialog = SingleMessageDialog.newInstance(message);
            dialog.show(fragment.getChildFragmentManager(), "auto.refresh.error");
        } else if (error.networkResponse != null) {
            NetworkResponse networkResponse = error.networkResponse;
            if ((networkResponse.statusCode == 401 || networkResponse.statusCode == 404)
                    && failedApi == FailedAPI.OTB) {

                // 401/404 Access token error
                if (!getActivity().isFinishing()
                        && !RPCConstants.accessTokenErrorShown) {
                    // The flag lives in RPCConstants rather than in this instance, so while it
                    // stays true no NetworkErrorState shows the access-token dialog again.
                    RPCConstants.accessTokenErrorShown = true;
                    SingleMessageDialog dialog = SingleMessageDialog.newInstance(message);
                    dialog.show(fragment.getChildFragmentManager(), "access.token.error");
                }

            } else if (!retried
                    && networkResponse.statusCode == Integer.parseInt("503")
                    && failedApi == FailedAPI.OTB) {
                // 503 Maintenance error when barcode fails
                retried = true;
                ((RPCBarcodeActivity) getActivity()).showMaintenance();

            } else if (fragment.isAdded()
                    && !getActivity().isFinishing()) {

                // Any other HTTP error ignores the message and shows the generic refresh-failure
                // text. It uses getFragmentManager rather than the child manager, and the isAdded
                // check keeps this from running on a detached fragment.
                SingleMessageDialog dialog = SingleMessageDialog.newInstance(
                        getActivity().getString(R.string.rpcsdk_refresh_failure));
                dialog.show(fragment.getFragmentManager(), "manual.refresh.error");
            }
        } else {
            // A VolleyError with no network response means the server never answered, so the
            // caller's message is shown.
            SingleMessageDialog dialog = SingleMessageDialog.newInstance(message);
            dialog.show(fragment.getChildFragmentManager(), "auto.refresh.error");
        }
    }

    @Override
    public void enter() {
        super.enter();
        if (isActive()) {
            // The dialog goes first and the view update second; enter runs both only while the
            // fragment's activity is alive.
            showErrorDialog();
            showErrorView(message);
        }
    }

    @Override
    public void refresh(boolean autoRetry) {
        if (!isActive()) return;

        //showErrorDialog sets retried=true once the maintenance handling has run.
        //After that, a refresh only proceeds when autoRetry is true.
        if (!retried || autoRetry) {

            int status = RPCPreferenceUtils.getCompatibilityStatus(getActivity());
            // without a usable saved status, check the device compatibility again
            if (status < 0 || status == 10) {

                // The spinner is shown and the barcode hidden before the check starts, so the
                // screen shows loading until CheckDCState moves on.
                getActivity().findViewById(R.id.barcode_spinner).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.barcode_fragment).setVisibility(View.INVISIBLE);
                transitionTo(new CheckDCState(fragment, autoRetry));

            } else {
                // A usable saved status means only the barcode needs fetching again; autoRetry
                // becomes that state's cache-fallback flag.
                transitionTo(new RefreshBarcodeState(fragment, autoRetry));
            }
        }
    }

    private void showErrorView(String mErrorMsg) {
        // The spinner is hidden first because either branch below replaces it. With no saved
        // number, the compatibility layout shows the no-DC message and the blacklist title is
        // hidden.
        getActivity().findViewById(R.id.barcode_spinner).setVisibility(View.GONE);
        View barcodeNumber = getActivity().findViewById(R.id.barcode_number);
        TextView barcodeNumberTextView = (TextView) barcodeNumber;
        ImageView barcodeImageView = (ImageView) getActivity().findViewById(R.id.barcode_image);

        //condition when there's no saved barcode number
        if (TextUtils.isEmpty(RPCUtils
                .getSavedBarcodeNumber(getActivity()))) {
            getActivity().findViewById(R.id.barcode_fragment).setVisibility(View.INVISIBLE);
            View blackListText = getActivity().findViewById(R.id.blacklist_txt);
            TextView blackListTextView = (TextView) blackListText;
            blackListTextView.setText(getActivity().getString(R.string.rpcsdk_no_dc_error_message));
            getActivity().findViewById(R.id.compataibility_layout).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.blacklist_title).setVisibility(View.INVISIBLE);

        } else {
            getActivity().findViewById(R.id.barcode_fragment).setVisibility(View.VISIBLE);
            barcodeNumberTextView.setText(RPCUtils.formatBarcodeNumber(RPCUtils
                    .getSavedBarcodeNumber(getActivity())));

            // The cached bitmap is used when present. Otherwise it is generated from the saved
            // number at the configured size and cached for the next display.
            if (RPCUtils.getBitmapFromCache(getActivity()) != null) {
                barcodeImageView.setImageBitmap(RPCUtils.getBitmapFromCache(getActivity()));
            } else {
                Bitmap imageBitmap = RPCManager.INSTANCE
                        .fetchBarcodeImage(RPCUtils.getSavedBarcodeNumber(getActivity()),
                                RPCUtils.getBarcodeWidth(getActivity()),
                                RPCUtils.getBarcodeHeight(getActivity()));
                RPCUtils.saveBitmapToCache(getActivity(), imageBitmap);
                barcodeImageView.setImageBitmap(imageBitmap);
            }
        }
        // Called in both branches, so the fragment hears that the barcode is unavailable even
        // while a saved one stays on screen.
        fragment.onBarcodeUnavailable();
    }
}
