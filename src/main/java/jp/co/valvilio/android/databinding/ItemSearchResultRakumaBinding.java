package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_search_result_rakuma that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchResultRakumaBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView icRakumaLogo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    public ItemSearchResultRakumaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView icRakumaLogo,
            RecyclerView recyclerView,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icRakumaLogo = icRakumaLogo;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
