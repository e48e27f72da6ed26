/*
 * Base for every barcode state. Each state holds the fragment, registers itself with StateMachine
 * on enter, and moves on by calling the next state's enter directly, within the same call.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.statemachine;

import android.app.Activity;

import jp.co.valvilio.sdtd.pointcard.sdk.RPCBarcodeFragment;

/**
 * Abstract class(state) that will be extended to represent a particular state of a barcode.
 */
public abstract class State {

    protected RPCBarcodeFragment fragment;

    public State(RPCBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    public abstract void refresh(boolean autoRetry);

    /**
     * Subclasses call super.enter() first, so this state is current before any transition it
     * triggers replaces it.
     */
    public void enter() {
        StateMachine.INSTANCE.setCurrentState(this);
    }

    public void transitionTo(State newState) {
        if (newState != null) {
            newState.enter();
        }
    }

    /**
     * True only when there is a fragment whose activity exists and is not finishing. getActivity
     * has no null check, so callers check isActive first.
     */
    public boolean isActive() {
        boolean alive = false;
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            if (activity != null && !activity.isFinishing()) {
                alive = true;
            }
        }
        return alive;
    }

    public Activity getActivity() {
        return fragment.getActivity();
    }
}
