package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_illustration_location that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemIllustrationLocationBinding extends ViewDataBinding {

    @NonNull
    public final View activeLine;

    @NonNull
    public final View inactiveLine;

    @NonNull
    public final ConstraintLayout locationContainer;

    @NonNull
    public final NestedScrollView scrollView;

    public ItemIllustrationLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View activeLine,
            View inactiveLine,
            ConstraintLayout locationContainer,
            NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeLine = activeLine;
        this.inactiveLine = inactiveLine;
        this.locationContainer = locationContainer;
        this.scrollView = scrollView;
    }
}
