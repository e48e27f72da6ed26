package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of shop_top_error that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopTopErrorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout error;

    @NonNull
    public final TextView errorDescription;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final Button retry;

    public ShopTopErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout error,
            TextView errorDescription,
            TextView errorTitle,
            Button retry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorTitle = errorTitle;
        this.retry = retry;
    }
}
