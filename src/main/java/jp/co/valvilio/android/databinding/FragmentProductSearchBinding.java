/*
 * Declares the typed view holder for the product search screen: a toolbar with a title and a cart
 * button, a list, and error views made of a container, an icon, a title and a message. All eight
 * references are non-null and final, and the constructor sets them once from views that the
 * subclass resolves.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.CartButton;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

public abstract class FragmentProductSearchBinding extends ViewDataBinding {

    @NonNull
    public final CartButton cartButton;

    @NonNull
    public final ConstraintLayout errorContainer;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final ImageView icError;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Argument order must match the subclass's super call, which passes views by slot index.
     * Swapping the two TextView arguments, errorMessage and errorTitle, would still compile but
     * would bind the wrong views.
     */
    public FragmentProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CartButton cartButton, ConstraintLayout errorContainer, TextView errorMessage,
            TextView errorTitle, ImageView icError, RecyclerView recyclerView,
            AppCompatTextView titleView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.errorContainer = errorContainer;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.icError = icError;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
