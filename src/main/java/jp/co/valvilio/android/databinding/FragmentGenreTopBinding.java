/*
 * Holds direct references to the views of the genre top screen: a toolbar with back and cart
 * buttons and a title, a progress bar, a list, a frame, a constraint layout and the binding of an
 * included error layout. The constructor passes the binding component, root and local field count
 * to ViewDataBinding and then stores each view. A subclass finds the views and supplies them, and
 * the fields do not change after that.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.widget.button.BackButton;
import jp.co.valvilio.ichiba.widget.button.CartButton;

/**
 * GenreTop fragment
 */
public abstract class FragmentGenreTopBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final CartButton cartButton;

    @NonNull
    public final GenreTopErrorBinding genreTopError;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView genreTopRecyclerView;

    @NonNull
    public final SmoothProgressBar progressBar;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments must arrive in exactly this order. localFieldCount tells ViewDataBinding how many
     * observed fields the subclass tracks.
     */
    public FragmentGenreTopBinding(Object bindingComponent, View root, int localFieldCount, BackButton backButton, CartButton cartButton, GenreTopErrorBinding genreTopError, FrameLayout frameLayout, RecyclerView genreTopRecyclerView, SmoothProgressBar progressBar, ConstraintLayout constraintLayout, TextView title, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.cartButton = cartButton;
        this.genreTopError = genreTopError;
        this.frameLayout = frameLayout;
        this.genreTopRecyclerView = genreTopRecyclerView;
        this.progressBar = progressBar;
        this.constraintLayout = constraintLayout;
        this.title = title;
        this.toolbar = toolbar;
    }

}
