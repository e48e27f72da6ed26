/*
 * Declares the typed view holder for the purchase history info screen: an okButton TextView and an
 * AndroidX RecyclerView, both non-null and assigned once by the constructor.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPurchaseHistoryInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView okButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views arrive already resolved, and nothing here inflates them or looks them up.
     */
    public FragmentPurchaseHistoryInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView okButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.recyclerView = recyclerView;
    }
}
