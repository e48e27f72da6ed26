/*
 * Abstract binding for a layout with one FrameLayout container. It forwards the component, root
 * and observed-field count to ViewDataBinding and exposes the container through a final field.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout searchResultContainer;

    public ActivitySearchResultBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final FrameLayout searchResultContainer) {
        super(bindingComponent, root, localFieldCount);
        this.searchResultContainer = searchResultContainer;
    }
}
