package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

/**
 * The views of item_genre_child_event_banner that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemGenreChildEventBannerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout detailContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView seeAllButton;

    public ItemGenreChildEventBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout detailContainer,
            RecyclerView recyclerView,
            ImageView seeAllButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailContainer = detailContainer;
        this.recyclerView = recyclerView;
        this.seeAllButton = seeAllButton;
    }
}
