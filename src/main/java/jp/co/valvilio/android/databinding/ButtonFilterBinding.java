package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of button_filter that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ButtonFilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView filterText;

    public ButtonFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView filterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterText = filterText;
    }
}
