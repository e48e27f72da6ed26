package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import jp.co.valvilio.ichiba.widget.button.CloseButton;
import jp.co.valvilio.ichiba.widget.button.DeleteButton;
import jp.co.valvilio.ichiba.widget.button.SortButton;
import jp.co.valvilio.ichiba.widget.button.ViewModeButton;

/**
 * The views of fragment_bookmark_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentBookmarkItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout actionMenuContainer;

    @NonNull
    public final View bookmarkListContainer;

    @NonNull
    public final TextView bookmarkListName;

    @NonNull
    public final CloseButton cancelButton;

    @NonNull
    public final DeleteButton deleteButton;

    @NonNull
    public final View divider1;

    @NonNull
    public final TextView editButton;

    @NonNull
    public final ConstraintLayout editMenuContainer;

    @NonNull
    public final NestedScrollView errorContainer;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final NestedScrollView maintenanceContainer;

    @NonNull
    public final TextView moveButton;

    @NonNull
    public final NestedScrollView noItemContainer;

    @NonNull
    public final SmoothProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout reloadContainer;

    @NonNull
    public final SortButton sortButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewModeButton viewModeButton;

    public FragmentBookmarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout actionMenuContainer,
            View bookmarkListContainer,
            TextView bookmarkListName,
            CloseButton cancelButton,
            DeleteButton deleteButton,
            View divider1,
            TextView editButton,
            ConstraintLayout editMenuContainer,
            NestedScrollView errorContainer,
            FrameLayout listContainer,
            NestedScrollView maintenanceContainer,
            TextView moveButton,
            NestedScrollView noItemContainer,
            SmoothProgressBar progressBar,
            RecyclerView recyclerView,
            LinearLayout reloadContainer,
            SortButton sortButton,
            Toolbar toolbar,
            ViewModeButton viewModeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMenuContainer = actionMenuContainer;
        this.bookmarkListContainer = bookmarkListContainer;
        this.bookmarkListName = bookmarkListName;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.divider1 = divider1;
        this.editButton = editButton;
        this.editMenuContainer = editMenuContainer;
        this.errorContainer = errorContainer;
        this.listContainer = listContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.moveButton = moveButton;
        this.noItemContainer = noItemContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reloadContainer = reloadContainer;
        this.sortButton = sortButton;
        this.toolbar = toolbar;
        this.viewModeButton = viewModeButton;
    }
}
