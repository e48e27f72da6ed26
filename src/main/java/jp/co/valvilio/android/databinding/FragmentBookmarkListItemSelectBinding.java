package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * The views of this layout that FragmentBookmarkListItemSelectBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class FragmentBookmarkListItemSelectBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout actionMenuContainer;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final TextView editButton;

    @NonNull
    public final ConstraintLayout editMenuContainer;

    @NonNull
    public final TextView finishButton;

    @NonNull
    public final SmoothProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    public FragmentBookmarkListItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout actionMenuContainer,
            TextView deleteButton,
            TextView editButton,
            ConstraintLayout editMenuContainer,
            TextView finishButton,
            SmoothProgressBar progressBar,
            RecyclerView recyclerView,
            AppCompatTextView title,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMenuContainer = actionMenuContainer;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.editMenuContainer = editMenuContainer;
        this.finishButton = finishButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
