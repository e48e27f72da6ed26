/*
 * Exposes the icon, main text and enclosing ConstraintLayout of a consumption tax notice as final
 * view references, set once by a subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConsumptionTaxInfoContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView mainText;
    /**
     * Arguments come icon, text, container, unlike the field order, so callers must pass the root
     * layout last.
     */
    public ConsumptionTaxInfoContainerBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.icon = imageView;
        this.mainText = textView;
        this.container = constraintLayout;
    }
}
