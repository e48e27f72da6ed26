package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that ItemReviewItemNoItemBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemReviewItemNoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView filterMessage;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final TextView title;

    public ItemReviewItemNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView filterMessage,
            TextView reviewCount,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterMessage = filterMessage;
        this.reviewCount = reviewCount;
        this.title = title;
    }
}
