/*
 * Holds typed references to the five views of a text button with a left icon: the root relative
 * layout, the parent of its contents, the icon, the text and a border view. A subclass hands in
 * the located views, and the constructor stores each one unchanged after passing the binding
 * component, root and field count to ViewDataBinding.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextButtonWithLeftIconBinding extends ViewDataBinding {

    @NonNull
    public final View borderView;
    @NonNull
    public final LinearLayout contentsParent;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView buttonText;

    public TextButtonWithLeftIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View borderView, LinearLayout contentsParent, ImageView leftIcon
        , RelativeLayout rootLayout, TextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderView = borderView;
        this.contentsParent = contentsParent;
        this.leftIcon = leftIcon;
        this.rootLayout = rootLayout;
        this.buttonText = buttonText;
    }

}
