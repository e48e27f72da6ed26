/*
 * Holds typed references to the three text views of a numeric page indicator (the current page, a
 * separator and the total page count), which a subclass passes to the constructor to be stored
 * unchanged.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNumericPageIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final TextView currentPage;
    @NonNull
    public final TextView separator;
    @NonNull
    public final TextView totalPage;

    public ViewNumericPageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView currentPage, TextView separator, TextView totalPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPage = currentPage;
        this.separator = separator;
        this.totalPage = totalPage;
    }

}
