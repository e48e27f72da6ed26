package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager2.widget.ViewPager2;
import jp.co.valvilio.ichiba.widget.button.BackButton;
import jp.co.valvilio.ichiba.widget.button.CartButton;
import jp.co.valvilio.ichiba.widget.button.CloseButton;

/**
 * The views of fragment_genre_main that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentGenreMainBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final CartButton cartButton;

    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentGenreMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BackButton backButton,
            CartButton cartButton,
            CloseButton closeButton,
            TextView title,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cartButton = cartButton;
        this.closeButton = closeButton;
        this.title = title;
        this.viewPager = viewPager;
    }
}
