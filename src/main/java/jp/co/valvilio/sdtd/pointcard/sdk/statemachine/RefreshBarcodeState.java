/*
 * Fetches a fresh barcode number and routes the outcome. A successful result is saved together
 * with its generated image, and then ValidBarcodeState displays it. A failed request, an
 * unsuccessful result or an unexpected response type leads to NetworkErrorState, with a message
 * chosen from the HTTP status or the result detail. If the barcode delay is not done yet, no
 * request is sent and ValidBarcodeState is entered directly.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.statemachine;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import jp.co.valvilio.sdtd.pointcard.sdk.R;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCBarcodeFragment;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCManager;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.WebViewActivity;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.OTBNumberInfo;

public class RefreshBarcodeState extends State implements Response.ErrorListener, Response.Listener {
    /**
     * True when this refresh came from an auto refresh. It decides whether a generic HTTP failure
     * may fall back to the cached barcode, and it is passed on as the retry flag of any
     * NetworkErrorState this state enters.
     */
    private boolean allowCacheFallback;

    public RefreshBarcodeState(RPCBarcodeFragment fragment, boolean autoRetry) {
        super(fragment);
        allowCacheFallback = autoRetry;
    }

    @Override
    public void enter() {
        super.enter();
        if (isActive()) {
            loadBarcode();
        }
    }

    @Override
    public void refresh(boolean fromAutoRefresh) {
        // Do not refresh if already refreshing.
        if (!(StateMachine.INSTANCE.getCurrentState() instanceof RefreshBarcodeState)) {
            loadBarcode();
        }
    }

    private void loadBarcode() {
        // The compatibility views are hidden and the spinner shown before any request, so the next
        // state decides what replaces the spinner.
        getActivity().findViewById(R.id.blacklist_title).setVisibility(View.GONE);
        getActivity().findViewById(R.id.compataibility_layout).setVisibility(View.GONE);
        getActivity().findViewById(R.id.barcode_spinner).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.barcode_fragment).setVisibility(View.INVISIBLE);
        // Until the delay is done no request is made, and ValidBarcodeState shows its fixed
        // all-zero number.
        if (!RPCManager.INSTANCE.isBarcodeDelayDone(getActivity())) {
            transitionTo(new ValidBarcodeState(fragment));
        } else {
            // This object receives both outcomes, later in onResponse or onErrorResponse.
            RPCManager.INSTANCE.fetchBarcodeNumber(this, this);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (isActive()) {
            String errorMessage;

            // Mapping: no network response gives the barcode error, 401 or 404 the access-token
            // error, and 503 the maintenance text. Any other code, say 500, gives "" when
            // allowCacheFallback is true and a cached barcode is usable, or the refresh-failure
            // text when none is. With allowCacheFallback false it gives the barcode error.
            if (error.networkResponse == null) {
                errorMessage = getActivity().getString(R.string.rpcsdk_barcode_error);
            } else if (error.networkResponse != null &&
                    (error.networkResponse.statusCode == 401 ||
                            error.networkResponse.statusCode == 404)) {
                errorMessage = getActivity().getString(R.string.rpcsdk_acces_token_error);
            } else if (error.networkResponse.statusCode == Integer.parseInt("503")) {
                errorMessage = getActivity().getString(R.string.rpcsdk_maintenance_msg);
            } else if (allowCacheFallback) {

                if (RPCUtils.useCacheBarcode(getActivity()))
                    errorMessage = "";
                else
                    errorMessage = getActivity().getString(R.string.rpcsdk_refresh_failure);

            } else {
                errorMessage = getActivity().getString(R.string.rpcsdk_barcode_error);
            }

            // NetworkErrorState then chooses the dialog from the status code: this message for
            // 401/404, the maintenance screen for 503, and its own refresh-failure text for other
            // codes. An empty message suppresses all of them.
            transitionTo(new NetworkErrorState(fragment, errorMessage, error, allowCacheFallback, NetworkErrorState.FailedAPI.OTB));
        }
    }

    @Override
    public void onResponse(Object response) {
        if (isActive()) {
            if (response instanceof OTBNumberInfo) {

                OTBNumberInfo info = (OTBNumberInfo) response;
                // The spinner is hidden for every OTBNumberInfo result, whether it succeeded or
                // not.
                getActivity().findViewById(R.id.barcode_spinner).setVisibility(View.GONE);

                if ("SUCCESS".equals(info.getResultStatus().getValue())) {
                    // The barcode info and bitmap are saved before the transition because
                    // ValidBarcodeState reads the saved number and the cached bitmap.
                    RPCUtils.saveBarcodeInfo(getActivity(), info);
                    RPCUtils.saveBitmapToCache(getActivity(),
                            RPCManager.INSTANCE.fetchBarcodeImage(info.getBarcodeNumber(),
                                    RPCUtils.getBarcodeWidth(getActivity()),
                                    RPCUtils.getBarcodeHeight(getActivity())));
                    transitionTo(new ValidBarcodeState(fragment));

                } else {

                    // The result detail is matched by substring, so any detail containing these
                    // words takes the branch. Every failure transition here needs the fragment to
                    // be added; otherwise nothing happens and this state stays current.
                    if (info.getResultDetail().getValue().contains("CLIENT_CLOCK")) {
                        if (fragment.isAdded()) {
                            transitionTo(new NetworkErrorState(fragment,
                                    getActivity().getString(R.string.rpcsdk_barcode_clock_error), null,
                                    allowCacheFallback, NetworkErrorState.FailedAPI.OTB));
                        }

                    } else if (info.getResultDetail().getValue().contains("PERSONA_NON_GRATA")) {
                        if (fragment.isAdded()) {
                            // The alert offers a close button, or a details button that opens
                            // WebViewActivity with a web_url extra.
                            new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
                                    .setMessage(R.string.rpcsdk_barcode_error_business)
                                    .setPositiveButton(R.string.rpcsdk_close, null)
                                    .setNegativeButton(R.string.rpcsdk_click_for_details, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                            intent.putExtra("web_url", "https://support.example/app/ask3");
                                            getActivity()
                                                    .startActivity(intent);
                                        }
                                    }).show();
                            // The null message makes NetworkErrorState skip its own dialog, so
                            // only this alert appears while the error view still updates.
                            transitionTo(new NetworkErrorState(fragment, null, null,
                                    allowCacheFallback, NetworkErrorState.FailedAPI.OTB));
                        }
                    } else {
                        if (fragment.isAdded()) {
                            transitionTo(new NetworkErrorState(fragment,
                                    getActivity().getString(R.string.rpcsdk_barcode_error), null,
                                    allowCacheFallback, NetworkErrorState.FailedAPI.OTB));
                        }

                    }

                }

            } else {
                // Any response that is not an OTBNumberInfo is handled like an unsuccessful
                // result.
                transitionTo(new NetworkErrorState(fragment,
                        getActivity().getString(R.string.rpcsdk_barcode_error), null,
                        allowCacheFallback, NetworkErrorState.FailedAPI.OTB));
            }

        }
    }
}
