package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.valvilio.lib.ui.viewpager.LockableViewPager;

/**
 * View binding of layout main, MainActivity's screen: the tab pager above the bottom navigation.
 */
public final class MainBinding implements ViewBinding {
    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LockableViewPager viewPager;

    public MainBinding(@NonNull ConstraintLayout root, @NonNull BottomNavigationView bottomNav, @NonNull LockableViewPager viewPager) {
        this.root = root;
        this.bottomNav = bottomNav;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainBinding bind(@NonNull View view) {
        int id = R.id.bottom_nav;
        BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(view, id);
        if (bottomNav != null) {
            id = R.id.view_pager;
            LockableViewPager viewPager = (LockableViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                return new MainBinding((ConstraintLayout) view, bottomNav, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
