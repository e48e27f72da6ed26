/*
 * Holds direct references to the home screen views: an app bar with a toolbar, an icon and search
 * text, a genre button area, a tab layout, a view pager and a fragment container. The constructor
 * passes bindingComponent, root and localFieldCount to ViewDataBinding, then stores each view. A
 * subclass looks the views up and supplies them in this parameter order.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Home Fragment
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout buttonGenre;

    @NonNull
    public final FrameLayout containerFragment;

    @NonNull
    public final ImageView brandIcon;

    @NonNull
    public final TextView searchBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Order matters: appBarLayout comes first and viewPager last, matching the subclass's casts.
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, LinearLayout buttonGenre, FrameLayout containerFragment, ImageView brandIcon, TextView searchBar, TabLayout tabLayout, Toolbar toolbar, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonGenre = buttonGenre;
        this.containerFragment = containerFragment;
        this.brandIcon = brandIcon;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
