/*
 * Binding type for a layout whose only held view is a TextView, stored in text after obj, view and
 * i go to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomizationSingleSelectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    public CustomizationSingleSelectionBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.text = textView;
    }
}
