/*
 * Abstract binding that declares no view fields; its constructor only forwards the component, root
 * and observed-field count to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultCpcItemListBinding extends ViewDataBinding {
    public ItemSearchResultCpcItemListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
