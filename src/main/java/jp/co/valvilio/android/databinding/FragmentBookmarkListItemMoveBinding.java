package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;

/**
 * The views of fragment_bookmark_list_item_move that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentBookmarkListItemMoveBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView thumbnailRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progressBar;

    public FragmentBookmarkListItemMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            RecyclerView thumbnailRecyclerView,
            Toolbar toolbar,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.thumbnailRecyclerView = thumbnailRecyclerView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }
}
