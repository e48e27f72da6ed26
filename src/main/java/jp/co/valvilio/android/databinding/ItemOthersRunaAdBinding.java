package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvilio.android.ads.runa.AdView;

/**
 * The views of item_others_runa_ad that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemOthersRunaAdBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;

    @NonNull
    public final TextView header;

    public ItemOthersRunaAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView,
            TextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.header = header;
    }
}
