/*
 * Holds the item detail main screen's views: a toolbar with a title and cart button, a fragment
 * container held in viewPager inside viewPagerContainer, a divider and a progress bar. The
 * constructor passes bindingComponent, root and localFieldCount to ViewDataBinding, then stores
 * each view. A subclass locates the views and supplies them in parameter order.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.widget.button.CartButton;

/**
 * ItemDetailMain Fragment
 */
public abstract class FragmentItemDetailMainBinding extends ViewDataBinding {

    @NonNull
    public final CartButton cartButton;

    @NonNull
    public final View divider2;

    @NonNull
    public final SmoothProgressBar progressBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Its type is FragmentContainerView, so code using this field can rely only on that type's
     * methods.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView viewPager;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewPagerContainer;

    public FragmentItemDetailMainBinding(Object bindingComponent, View root, int localFieldCount, CartButton cartButton, View divider2, SmoothProgressBar progressBar, androidx.appcompat.widget.AppCompatTextView title, Toolbar toolbar, androidx.fragment.app.FragmentContainerView viewPager, androidx.constraintlayout.widget.ConstraintLayout viewPagerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.cartButton = cartButton;
        this.divider2 = divider2;
        this.progressBar = progressBar;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.viewPagerContainer = viewPagerContainer;
    }

}
