package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of button_view_mode that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ButtonViewModeBinding extends ViewDataBinding {

    @NonNull
    public final TextView viewModeText;

    public ButtonViewModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView viewModeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewModeText = viewModeText;
    }
}
