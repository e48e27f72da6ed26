package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.widget.button.CloseButton;

/**
 * The views of fragment_genre_event_banner that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentGenreEventBannerBinding extends ViewDataBinding {

    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentGenreEventBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CloseButton closeButton,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }
}
