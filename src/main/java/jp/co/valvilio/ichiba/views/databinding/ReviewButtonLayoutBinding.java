package jp.co.valvilio.ichiba.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.R;

/**
 * The views of review_button_layout that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ReviewButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView reviewCount;

    public ReviewButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RatingBar ratingBar,
            TextView ratingText,
            TextView reviewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.reviewCount = reviewCount;
    }

    @NonNull
    public static ReviewButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_button_layout, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
