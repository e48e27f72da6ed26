/*
 * Holds the nine views of the bookmark main fragment layout as final public fields.
 * FragmentBookmarkMainBindingImpl fills them once from its mapped view array. The class adds no
 * binding logic; it only stores the views and passes the component, root and observable-field
 * count on to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jp.co.valvilio.ichiba.login.LoginWidget;
import jp.co.valvilio.ichiba.views.LockableViewPager;

public abstract class FragmentBookmarkMainBinding extends ViewDataBinding {
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final ConstraintLayout loginContainer;
    @NonNull
    public final LoginWidget loginWidget;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LockableViewPager viewPager;
    @NonNull
    public final ConstraintLayout viewPagerContainer;

    /**
     * Parameters are in field-name order rather than layout order, so a caller must cast each view
     * by its slot and pass it in this sequence. Every field is marked non-null, so every listed id
     * has to resolve to a view.
     */
    public FragmentBookmarkMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerOne
        , View dividerTwo
        , ConstraintLayout loginContainer
        , LoginWidget loginWidget
        , TabLayout tabLayout
        , TextView title
        , Toolbar toolbar
        , LockableViewPager viewPager
        , ConstraintLayout viewPagerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.loginContainer = loginContainer;
        this.loginWidget = loginWidget;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.viewPagerContainer = viewPagerContainer;
    }

}
