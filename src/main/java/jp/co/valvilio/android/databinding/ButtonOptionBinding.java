package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of button_option that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ButtonOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView defaultOptionText;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final TextView selectedOptionText;

    public ButtonOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView defaultOptionText,
            ImageView deleteButton,
            TextView selectedOptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultOptionText = defaultOptionText;
        this.deleteButton = deleteButton;
        this.selectedOptionText = selectedOptionText;
    }
}
