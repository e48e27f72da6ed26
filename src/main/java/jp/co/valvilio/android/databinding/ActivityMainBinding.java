/*
 * Holds the main layout's bottom navigation bar, its ConstraintLayout and a LockableViewPager as
 * fields on a ViewDataBinding. A concrete subclass supplies these views along with the binding
 * behaviour.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.valvilio.ichiba.views.LockableViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LockableViewPager viewPager;

    /**
     * Passes the binding component, the root and the local field count to ViewDataBinding, then
     * stores the three views in the order given.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNavigation, ConstraintLayout constraintLayout,
            LockableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.constraintLayout = constraintLayout;
        this.viewPager = viewPager;
    }
}
