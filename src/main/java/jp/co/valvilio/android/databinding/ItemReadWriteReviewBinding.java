package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_read_write_review that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemReadWriteReviewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView text;

    public ItemReadWriteReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootContainer,
            ImageView secondImage,
            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.secondImage = secondImage;
        this.text = text;
    }
}
