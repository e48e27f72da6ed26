package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_genre_ranking that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemGenreRankingBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView expandImage;

    @NonNull
    public final TextView genreName;

    public ItemGenreRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            ImageView expandImage,
            TextView genreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.expandImage = expandImage;
        this.genreName = genreName;
    }
}
