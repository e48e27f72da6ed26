package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of rating_stars_view that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class RatingStarsViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    public RatingStarsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView star1,
            ImageView star2,
            ImageView star3,
            ImageView star4,
            ImageView star5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }
}
