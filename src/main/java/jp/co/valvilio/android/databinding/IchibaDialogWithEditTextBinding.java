package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of ichiba_dialog_with_edit_text that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class IchibaDialogWithEditTextBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final TextView titleView;

    public IchibaDialogWithEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputView,
            TextView messageView,
            TextView negativeButton,
            TextView positiveButton,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
        this.messageView = messageView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleView = titleView;
    }
}
