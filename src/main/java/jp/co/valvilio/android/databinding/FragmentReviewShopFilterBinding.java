package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.DiscreteSeekBar;
import jp.co.valvilio.ichiba.widget.button.RadioButton;

/**
 * The views of fragment_review_shop_filter that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentReviewShopFilterBinding extends ViewDataBinding {

    @NonNull
    public final DiscreteSeekBar ageSelector;

    @NonNull
    public final RadioButton buyerOnly;

    @NonNull
    public final AppCompatButton clearButton;

    @NonNull
    public final DiscreteSeekBar genderSelector;

    @NonNull
    public final RadioButton includeNonBuyer;

    @NonNull
    public final RadioGroup reviewerType;

    @NonNull
    public final AppCompatButton searchButton;

    public FragmentReviewShopFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DiscreteSeekBar ageSelector,
            RadioButton buyerOnly,
            AppCompatButton clearButton,
            DiscreteSeekBar genderSelector,
            RadioButton includeNonBuyer,
            RadioGroup reviewerType,
            AppCompatButton searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSelector = ageSelector;
        this.buyerOnly = buyerOnly;
        this.clearButton = clearButton;
        this.genderSelector = genderSelector;
        this.includeNonBuyer = includeNonBuyer;
        this.reviewerType = reviewerType;
        this.searchButton = searchButton;
    }
}
