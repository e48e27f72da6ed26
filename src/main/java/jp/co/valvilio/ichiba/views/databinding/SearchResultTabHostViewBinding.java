package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of search_result_tab_host_view that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class SearchResultTabHostViewBinding extends ViewDataBinding {

    @NonNull
    public final View bgHighlight;

    @NonNull
    public final LinearLayout containerTabs;

    @NonNull
    public final RelativeLayout searchResultTabs;

    public SearchResultTabHostViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bgHighlight,
            LinearLayout containerTabs,
            RelativeLayout searchResultTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgHighlight = bgHighlight;
        this.containerTabs = containerTabs;
        this.searchResultTabs = searchResultTabs;
    }
}
