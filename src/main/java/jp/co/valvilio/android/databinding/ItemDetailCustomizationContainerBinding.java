package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of item_detail_customization_container that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemDetailCustomizationContainerBinding extends ViewDataBinding {

    @NonNull
    public final TextView choiceRequiredErrorMsg;

    @NonNull
    public final FrameLayout customizationContentsView;

    @NonNull
    public final TextView optionTitle;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemDetailCustomizationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView choiceRequiredErrorMsg,
            FrameLayout customizationContentsView,
            TextView optionTitle,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceRequiredErrorMsg = choiceRequiredErrorMsg;
        this.customizationContentsView = customizationContentsView;
        this.optionTitle = optionTitle;
        this.rootLayout = rootLayout;
    }
}
