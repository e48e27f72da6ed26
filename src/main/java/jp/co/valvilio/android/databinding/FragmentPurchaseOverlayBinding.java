/*
 * Declares the typed view holder for the purchase overlay. It holds a toolbar, an image view and a
 * text view, a RecyclerView, two TextButtonWithIcon buttons, a plain contentView and a
 * LinearLayoutWithMaxDimension. The constructor assigns all eight non-null references once and
 * does no lookup of its own.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.views.LinearLayoutWithMaxDimension;
import jp.co.valvilio.ichiba.views.TextButtonWithIcon;

public abstract class FragmentPurchaseOverlayBinding extends ViewDataBinding {

    @NonNull
    public final TextButtonWithIcon firstButton;

    @NonNull
    public final LinearLayoutWithMaxDimension maxDimensionLayout;

    @NonNull
    public final View contentView;

    @NonNull
    public final TextButtonWithIcon secondButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments follow field declaration order, so a caller must pass contentView third, after
     * maxDimensionLayout. firstButton and secondButton share a type, so swapping them still
     * compiles but binds the wrong buttons.
     */
    public FragmentPurchaseOverlayBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextButtonWithIcon firstButton,
            LinearLayoutWithMaxDimension maxDimensionLayout, View contentView,
            TextButtonWithIcon secondButton, ImageView imageView, RecyclerView recyclerView,
            TextView textView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.maxDimensionLayout = maxDimensionLayout;
        this.contentView = contentView;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.toolbar = toolbar;
    }
}
