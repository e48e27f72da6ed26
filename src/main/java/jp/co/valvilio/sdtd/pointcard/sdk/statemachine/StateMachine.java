package jp.co.valvilio.sdtd.pointcard.sdk.statemachine;

import jp.co.valvilio.sdtd.pointcard.sdk.RPCBarcodeFragment;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCConstants;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCConstants.DeviceStatus;

/**
 * Enum class that is responsible for controlling all the states. All the states
 * extend the State class and hold a reference to the fragment.
 */
public enum StateMachine {

    /**
     * Single shared instance holding the current state and the last definite device status across
     * fragments.
     */
    INSTANCE;
    private State mCurrentState;
    private DeviceStatus mDeviceStatus;
    private int mCompatibilityStatus;

    StateMachine() {
        mDeviceStatus = RPCConstants.DeviceStatus.UNKNOWN;
    }

    /**
     * Resets the device status and always begins with a fresh compatibility check, not an auto
     * retry.
     */
    public void start(RPCBarcodeFragment fragment) {
        mDeviceStatus = RPCConstants.DeviceStatus.UNKNOWN;
        State mState = new CheckDCState(fragment, false);
        mState.enter();
    }

    public State getCurrentState() {
        return mCurrentState;
    }

    public void setCurrentState(State newState) {
        this.mCurrentState = newState;
    }

    public DeviceStatus getDeviceStatus() {
        return mDeviceStatus;
    }

    public void setCompatibilityStatus(DeviceStatus mDeviceStatus) {
        this.mDeviceStatus = mDeviceStatus;
    }

}
