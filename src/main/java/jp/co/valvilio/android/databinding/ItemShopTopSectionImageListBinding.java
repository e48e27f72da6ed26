/*
 * Holds the `RecyclerView` of an image list item, set once from the subclass, and forwards the
 * binding component, root and local field count to `ViewDataBinding`.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemShopTopSectionImageListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView imageList;

    public ItemShopTopSectionImageListBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , RecyclerView imageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageList = imageList;
    }

}
