/*
 * Abstract binding for a layout whose one exposed view is a FrameLayout. It hands the component,
 * root and observed-field count to ViewDataBinding and keeps the container in a final public
 * field.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchFilterReviewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout searchFilterReviewContainer;

    public ActivitySearchFilterReviewBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final FrameLayout searchFilterReviewContainer) {
        super(bindingComponent, root, localFieldCount);
        this.searchFilterReviewContainer = searchFilterReviewContainer;
    }
}
