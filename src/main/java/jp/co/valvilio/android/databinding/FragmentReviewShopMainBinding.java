package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.LockableViewPager;

/**
 * The views of fragment_review_shop_main that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentReviewShopMainBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LockableViewPager viewPager;

    public FragmentReviewShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar,
            LockableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
