/*
 * Keeps the layout's FrameLayout in a public final field and passes the component, root and
 * observed-field count through to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRankingFilterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public ActivityRankingFilterBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
