package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.CartButton;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

/**
 * The views of this layout that FragmentSearchFilterItemConditionBindingSw600dpImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class FragmentSearchFilterItemConditionBinding extends ViewDataBinding {

    @NonNull
    public final CartButton cartButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    public FragmentSearchFilterItemConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CartButton cartButton,
            RecyclerView recyclerView,
            AppCompatTextView title,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
