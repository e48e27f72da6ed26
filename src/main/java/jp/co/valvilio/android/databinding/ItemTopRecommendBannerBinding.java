package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_top_recommend_banner that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopRecommendBannerBinding extends ViewDataBinding {

    @NonNull
    public final View btnRetry;

    @NonNull
    public final View ivMore;

    @NonNull
    public final View llError;

    @NonNull
    public final View llMaintenance;

    @NonNull
    public final View pbLoading;

    @NonNull
    public final RecyclerView rvBanner;

    @NonNull
    public final TextView tvTitle;

    public ItemTopRecommendBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View btnRetry,
            View ivMore,
            View llError,
            View llMaintenance,
            View pbLoading,
            RecyclerView rvBanner,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.ivMore = ivMore;
        this.llError = llError;
        this.llMaintenance = llMaintenance;
        this.pbLoading = pbLoading;
        this.rvBanner = rvBanner;
        this.tvTitle = tvTitle;
    }
}
