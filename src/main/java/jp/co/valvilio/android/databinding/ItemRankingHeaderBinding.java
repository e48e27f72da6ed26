package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_ranking_header that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemRankingHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView lastUpdate;

    public ItemRankingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView lastUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastUpdate = lastUpdate;
    }
}
