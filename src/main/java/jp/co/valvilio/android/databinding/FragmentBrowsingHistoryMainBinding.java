package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import jp.co.valvilio.ichiba.login.LoginWidget;
import jp.co.valvilio.lib.ui.viewpager.LockableViewPager;

/**
 * The views of fragment_browsing_history_main that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentBrowsingHistoryMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout loginContainer;

    @NonNull
    public final LoginWidget loginWidget;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LockableViewPager viewPager;

    @NonNull
    public final ConstraintLayout viewPagerContainer;

    public FragmentBrowsingHistoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout loginContainer,
            LoginWidget loginWidget,
            TabLayout tabLayout,
            LockableViewPager viewPager,
            ConstraintLayout viewPagerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginContainer = loginContainer;
        this.loginWidget = loginWidget;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewPagerContainer = viewPagerContainer;
    }
}
