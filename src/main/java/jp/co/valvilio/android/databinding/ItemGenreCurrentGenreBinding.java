package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_genre_current_genre that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemGenreCurrentGenreBinding extends ViewDataBinding {

    @NonNull
    public final TextView genreName;

    @NonNull
    public final TextView itemCount;

    public ItemGenreCurrentGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView genreName,
            TextView itemCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genreName = genreName;
        this.itemCount = itemCount;
    }
}
