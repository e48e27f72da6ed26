package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_top_recommend_ad_see_all that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopRecommendAdSeeAllBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final FrameLayout thirdFrame;

    public ItemTopRecommendAdSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container,
            FrameLayout firstFrame,
            RecyclerView recyclerView,
            FrameLayout secondFrame,
            TextView subtitle,
            FrameLayout thirdFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstFrame = firstFrame;
        this.recyclerView = recyclerView;
        this.secondFrame = secondFrame;
        this.subtitle = subtitle;
        this.thirdFrame = thirdFrame;
    }
}
