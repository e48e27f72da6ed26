package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_genre_child_genre that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemGenreChildGenreBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout detailContainer;

    @NonNull
    public final NestedScrollView errorContainer;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final NestedScrollView maintenanceContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView reloadButton;

    @NonNull
    public final EditText searchBar;

    public ItemGenreChildGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout detailContainer,
            NestedScrollView errorContainer,
            FrameLayout loadingContainer,
            NestedScrollView maintenanceContainer,
            RecyclerView recyclerView,
            TextView reloadButton,
            EditText searchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailContainer = detailContainer;
        this.errorContainer = errorContainer;
        this.loadingContainer = loadingContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.recyclerView = recyclerView;
        this.reloadButton = reloadButton;
        this.searchBar = searchBar;
    }
}
