/*
 * Holds final, typed references to the ranking item main layout's divider, TabLayout, project
 * LockableViewPager and the ConstraintLayout around the pager. A subclass passes these views to
 * the constructor, which forwards the component, root and field count to ViewDataBinding before
 * storing each view.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jp.co.valvilio.ichiba.views.LockableViewPager;

public abstract class FragmentRankingItemMainBinding extends ViewDataBinding {
    @NonNull
    public final View divider1;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LockableViewPager viewPager;
    @NonNull
    public final ConstraintLayout viewPagerContainer;
    /**
     * The four parameters are in alphabetical order of the field names, and each is assigned to
     * the field of the same name.
     */
    public FragmentRankingItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider1
        , TabLayout tabLayout
        , LockableViewPager viewPager
        , ConstraintLayout viewPagerContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewPagerContainer = viewPagerContainer;
    }
}
