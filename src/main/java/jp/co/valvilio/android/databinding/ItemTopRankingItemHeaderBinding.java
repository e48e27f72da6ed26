package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that ItemTopRankingItemHeaderBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemTopRankingItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView currentGenre;

    @NonNull
    public final ConstraintLayout dropDownContainer;

    @NonNull
    public final TextView seeAllButton;

    @NonNull
    public final TextView title;

    public ItemTopRankingItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrow,
            TextView currentGenre,
            ConstraintLayout dropDownContainer,
            TextView seeAllButton,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.currentGenre = currentGenre;
        this.dropDownContainer = dropDownContainer;
        this.seeAllButton = seeAllButton;
        this.title = title;
    }
}
