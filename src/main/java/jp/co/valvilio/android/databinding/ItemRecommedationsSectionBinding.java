package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * The views of item_recommedations_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemRecommedationsSectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView seeAllButton;

    @NonNull
    public final TextView title;

    public ItemRecommedationsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            ImageView seeAllButton,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.seeAllButton = seeAllButton;
        this.title = title;
    }
}
