package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * The views of fragment_shop_item_list that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentShopItemListBinding extends ViewDataBinding {

    @NonNull
    public final TextView facetCount;

    @NonNull
    public final SmoothProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentShopItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView facetCount,
            SmoothProgressBar progressBar,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facetCount = facetCount;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
