/*
 * Holds the title and message labels of a dialog as final references; the constructor takes the
 * title first, then the message.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOpenOmatomeGooglePlayStoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    /**
     * The base ViewDataBinding receives obj, view and i unchanged.
     */
    public DialogOpenOmatomeGooglePlayStoreBinding(Object obj, View view, int i, TextView titleView, TextView messageView) {
        super(obj, view, i);
        this.titleText = titleView;
        this.messageText = messageView;
    }
}
