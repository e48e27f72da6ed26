package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_spu_dialog_header that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSpuDialogHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerDisclaimer;

    @NonNull
    public final TextView headerRate;

    public ItemSpuDialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headerDisclaimer,
            TextView headerRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDisclaimer = headerDisclaimer;
        this.headerRate = headerRate;
    }
}
