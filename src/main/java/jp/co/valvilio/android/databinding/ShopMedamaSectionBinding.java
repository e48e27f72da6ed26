package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

/**
 * The views of shop_medama_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopMedamaSectionBinding extends ViewDataBinding {

    @NonNull
    public final View background;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView seeAllButton;

    @NonNull
    public final TextView title;

    public ShopMedamaSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View background,
            RecyclerView recyclerView,
            ImageView seeAllButton,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.recyclerView = recyclerView;
        this.seeAllButton = seeAllButton;
        this.title = title;
    }
}
