package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_review_shop_filter that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentReviewShopFilterBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar ageSelector;

    @NonNull
    public final CheckBox buyerOnly;

    @NonNull
    public final AppCompatButton clearButton;

    @NonNull
    public final ProgressBar genderSelector;

    @NonNull
    public final CheckBox includeNonBuyer;

    @NonNull
    public final CheckBox reviewerType;

    @NonNull
    public final AppCompatButton searchButton;

    public FragmentReviewShopFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar ageSelector,
            CheckBox buyerOnly,
            AppCompatButton clearButton,
            ProgressBar genderSelector,
            CheckBox includeNonBuyer,
            CheckBox reviewerType,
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
