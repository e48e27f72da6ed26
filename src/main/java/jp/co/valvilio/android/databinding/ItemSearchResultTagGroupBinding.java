package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_search_result_tag_group that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchResultTagGroupBinding extends ViewDataBinding {

    @NonNull
    public final View outRect;

    @NonNull
    public final RecyclerView recyclerView;

    public ItemSearchResultTagGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View outRect,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outRect = outRect;
        this.recyclerView = recyclerView;
    }
}
