/*
 * Handles every compatibility status except BLACK_LIST and UNKNOWN. On enter it sets the refresh
 * icon for the current orientation and shows a one-time alert when the device has newly become
 * gray-listed. It then goes to ValidBarcodeState when a cached barcode is usable. Otherwise it
 * goes to RefreshBarcodeState when online, or to NetworkErrorState when offline.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.statemachine;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import jp.co.valvilio.sdtd.pointcard.sdk.R;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCBarcodeFragment;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCConstants.DeviceStatus;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCPreferenceUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCUtils;

/**
 * Class(State) that will be used to handle all the types compatibility status api response.
 */
public class UnBlockedState extends State {
    private String message;
    private int status;
    boolean fromRefresh;

    public UnBlockedState(RPCBarcodeFragment fragment, int status, String msg, boolean b) {
        super(fragment);

        message = msg;
        this.status = status;
        fromRefresh = b;
    }

    @Override
    public void enter() {
        super.enter();
        if (isActive()) {
            // The refresh icon is hidden in landscape and shown in portrait.
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getActivity().findViewById(R.id.refresh_icon).setVisibility(View.GONE);
            } else {
                getActivity().findViewById(R.id.refresh_icon).setVisibility(View.VISIBLE);
            }

            //display alert once when a user is in greylist
            if (DeviceStatus.of(status).equals(DeviceStatus.GRAY_LIST) && !DeviceStatus
                    .of(RPCPreferenceUtils.getCompatibilityStatus(getActivity()))
                    .equals(DeviceStatus.GRAY_LIST)) {
                // The alert appears only when this status is GRAY_LIST and the saved one is not
                // yet. Because CheckDCState saves the new status after this runs, only the first
                // gray-list check shows it. With no server message, the stock gray-list text is
                // used.
                if(TextUtils.isEmpty(message))
                RPCUtils.createDailog(getActivity().getString(R.string.rpcsdk_close), getActivity()
                        , getActivity().getString(R.string.rpcsdk_greylist_title),
                                                getActivity().getString(R.string.rpcsdk_greylist_msg));
                else
                RPCUtils.createDailog(getActivity().getString(R.string.rpcsdk_close), getActivity()
                        , getActivity().getString(R.string.rpcsdk_greylist_title), message);
            }

            // When no cached barcode is usable, a fetch starts if online. Offline, the error state
            // is entered with the barcode error text and its retry flag set to true.
            if (!RPCUtils.useCacheBarcode(getActivity())) {
                if (RPCUtils.isConnectingToInternet(getActivity())) {
                    transitionTo(new RefreshBarcodeState(fragment, false));
                } else {
                    String errorNetwork = getActivity().getString(R.string.rpcsdk_barcode_error);
                    transitionTo(new NetworkErrorState(fragment, errorNetwork, null, true, NetworkErrorState.FailedAPI.OTB));
                }
            } else {
                transitionTo(new ValidBarcodeState(fragment));
            }
        }
    }

    @Override
    public void refresh(boolean fromAutoRefresh) {
        //do nothing
    }
}
