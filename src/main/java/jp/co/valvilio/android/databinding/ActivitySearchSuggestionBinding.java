/*
 * Abstract binding holding one FrameLayout container from its layout. Its constructor sends the
 * component, root and observed-field count to ViewDataBinding and stores the container in a final
 * field.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchSuggestionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout searchSuggestionContainer;

    public ActivitySearchSuggestionBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final FrameLayout searchSuggestionContainer) {
        super(bindingComponent, root, localFieldCount);
        this.searchSuggestionContainer = searchSuggestionContainer;
    }
}
