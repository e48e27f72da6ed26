package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of button_delete that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ButtonDeleteBinding extends ViewDataBinding {

    @NonNull
    public final TextView deleteText;

    public ButtonDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView deleteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteText = deleteText;
    }
}
