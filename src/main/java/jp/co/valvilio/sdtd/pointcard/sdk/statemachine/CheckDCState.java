/*
 * Asks the server whether this device may show a barcode, then enters the state that matches the
 * answer: BlockedState for BLACK_LIST, UnBlockedState for any other known status, and
 * NetworkErrorState when no status is known. A failed request or an UNKNOWN answer falls back to
 * the status and message that an earlier check saved in preferences. A definite answer is saved to
 * StateMachine and to preferences, but only after the next state has been entered.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.statemachine;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import jp.co.valvilio.sdtd.pointcard.sdk.R;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCBarcodeFragment;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCConstants.DeviceStatus;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCManager;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCPreferenceUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.CompatibilityResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.statemachine.NetworkErrorState.FailedAPI;

/**
 * Class(State) that will call checkDeviceCompatibility API.
 * Based on the response, or on the saved status when the response gives none, state
 * will transition to {@link UnBlockedState}, {@link BlockedState} or {@link NetworkErrorState}.
 */
public class CheckDCState extends State implements Response.ErrorListener, Response.Listener {

    /**
     * Passed unchanged to whichever NetworkErrorState or UnBlockedState this check leads to. It is
     * true when the check was started by an auto refresh; StateMachine.start always passes false.
     */
    private boolean autoRetry;
    private final int readyValue = 0;
    private final int unknownValue = 1;

    public CheckDCState(RPCBarcodeFragment fragment, boolean fromAutoRefresh) {
        super(fragment);
        autoRetry = fromAutoRefresh;
    }

    @Override
    public void enter() {
        super.enter();
        if (isActive()) {
            // This object is both the success and the error listener, so the result arrives later
            // in onResponse or onErrorResponse.
            RPCManager.INSTANCE.checkDeviceCompatibility(this, this);
        }
    }

    /**
     * A refresh while the check is pending is ignored, and only the callbacks move the machine on.
     */
    @Override
    public void refresh(boolean autoRetry) {
        //do nothing
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (isActive()) {
            // On failure, the status saved by an earlier successful check decides. A negative or
            // UNKNOWN saved value means there is nothing to fall back on.
            int status = RPCPreferenceUtils.getCompatibilityStatus(getActivity());
            String statusMessage = RPCPreferenceUtils.getCompatibilityMessage(getActivity());
            if (status < 0 || DeviceStatus.of(status).equals(DeviceStatus.UNKNOWN)) {
                // When the server did answer, the message stays empty, so NetworkErrorState shows
                // no dialog and only updates its error view. Only a request with no network
                // response gets the barcode error text.
                String errorNetwork = "";
                if (error.networkResponse == null)
                    errorNetwork = getActivity().getString(R.string.rpcsdk_barcode_error);
                transitionTo(new NetworkErrorState(fragment, errorNetwork, error, autoRetry, FailedAPI.DC));
            } else if (DeviceStatus.of(status).equals(DeviceStatus.BLACK_LIST)) {
                transitionTo(new BlockedState(fragment, statusMessage));
            } else {
                transitionTo(new UnBlockedState(fragment, status, statusMessage, autoRetry));
            }
        }
    }

    @Override
    public void onResponse(Object object) {
        handleCompatibility((CompatibilityResponse) object);
    }

    public void handleCompatibility(CompatibilityResponse mCompatibility) {
        if (isActive()) {
            DeviceStatus compatibilityStatus = mCompatibility.getCompatibilityStatus();

            // An UNKNOWN answer is handled like a failure: the saved status decides. With none
            // saved, the error state gets an empty message and a null error, so it shows no
            // dialog.
            if (compatibilityStatus == DeviceStatus.UNKNOWN) {
                int status = RPCPreferenceUtils.getCompatibilityStatus(getActivity());
                String statusMessage = RPCPreferenceUtils.getCompatibilityMessage(getActivity());
                if (status < 0 || DeviceStatus.of(status).equals(DeviceStatus.UNKNOWN)) {
                    transitionTo(new NetworkErrorState(fragment, "", null, autoRetry, FailedAPI.DC));
                } else if (DeviceStatus.of(status).equals(DeviceStatus.BLACK_LIST)) {
                    transitionTo(new BlockedState(fragment, statusMessage));
                } else {
                    transitionTo(new UnBlockedState(fragment, status, statusMessage, autoRetry));
                }
            } else {
                String mStatusMsg = mCompatibility.getCompatibilityMessage();

                // Entering the next state before saving matters. Suppose the saved status is not
                // GRAY_LIST and the answer is GRAY_LIST: UnBlockedState sees the difference and
                // shows its alert. On the next check the saved value is already GRAY_LIST, so the
                // alert is not shown again.
                if (compatibilityStatus == DeviceStatus.BLACK_LIST) {
                    transitionTo(new BlockedState(fragment, mStatusMsg));
                } else {
                    transitionTo(new UnBlockedState(fragment, compatibilityStatus.getValue(), mStatusMsg, autoRetry));
                }

                // Saving here lets later failed or UNKNOWN checks fall back to this answer.
                StateMachine.INSTANCE.setCompatibilityStatus(DeviceStatus.of(compatibilityStatus.getValue()));
                RPCPreferenceUtils.saveCompatibilityStatus(getActivity(), compatibilityStatus.getValue());
                RPCPreferenceUtils.saveCompatibilityMessage(getActivity(), mStatusMsg);
            }
        }
    }
}
