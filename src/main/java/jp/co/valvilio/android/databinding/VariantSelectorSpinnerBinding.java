package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of variant_selector_spinner that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class VariantSelectorSpinnerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconArrow;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView selectedText;

    @NonNull
    public final TextView stockText;

    public VariantSelectorSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconArrow,
            ImageView iconImg,
            ConstraintLayout rootLayout,
            TextView selectedText,
            TextView stockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconArrow = iconArrow;
        this.iconImg = iconImg;
        this.rootLayout = rootLayout;
        this.selectedText = selectedText;
        this.stockText = stockText;
    }
}
