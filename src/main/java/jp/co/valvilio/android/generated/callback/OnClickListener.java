/*
 * Forwards a view click to a shared Listener together with a fixed integer index, so one listener
 * can serve many click sources and tell them apart by the index it receives.
 */
package jp.co.valvilio.android.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mIndex;

    public OnClickListener(Listener listener, int index) {
        this.mListener = listener;
        this.mIndex = index;
    }

    @Override
    public void onClick(android.view.View view) {
        Listener listener = mListener;
        int index = mIndex;
        listener._internalCallbackOnClick(index, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
