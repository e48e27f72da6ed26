package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.SortButton;
import jp.co.valvilio.ichiba.widget.button.ViewModeButton;

/**
 * The views of item_search_result_action_bar that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchResultActionBarBinding extends ViewDataBinding {

    @NonNull
    public final View prefectureContainer;

    @NonNull
    public final TextView prefectureLabel;

    @NonNull
    public final SortButton sortButton;

    @NonNull
    public final ViewModeButton viewModeButton;

    public ItemSearchResultActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View prefectureContainer,
            TextView prefectureLabel,
            SortButton sortButton,
            ViewModeButton viewModeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prefectureContainer = prefectureContainer;
        this.prefectureLabel = prefectureLabel;
        this.sortButton = sortButton;
        this.viewModeButton = viewModeButton;
    }
}
