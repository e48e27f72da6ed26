/*
 * Keeps typed references to the views of one inflated row layout so callers can reach them without
 * repeated lookups. inflate builds the layout from its resource without attaching it, optionally
 * adds it to the parent, and hands the root to bind. bind looks up each required child by ID in a
 * fixed nested order and either builds the binding or throws at the first child that is missing.
 * The root must be a ConstraintLayout and each child must have its declared class, or a
 * ClassCastException follows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class AutoResizeTextViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AutoResizeTextView point;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final ConstraintLayout subTitleContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleContainer;

    public AutoResizeTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull AutoResizeTextView point,
            @NonNull TextView subTitle, @NonNull ConstraintLayout subTitleContainer, @NonNull TextView title,
            @NonNull ConstraintLayout titleContainer) {
        this.rootView = rootView;
        this.point = point;
        this.subTitle = subTitle;
        this.subTitleContainer = subTitleContainer;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoResizeTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root rather than the parent,
        // which bind needs because it casts this root to ConstraintLayout; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.item_benefits_calculation_section_item_previous, parent, false);
        // When attachToParent is true, parent must be non-null; the Nullable parent is only
        // acceptable for unattached inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoResizeTextViewBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and still holds the failing ID when the nesting
        // stops, which lets the exception name exactly that view.
        int id;
        View view;
        // Lookups run in the order point, sub_title, sub_title_container, title, title_container;
        // for example, if sub_title is absent, id holds sub_title's value and the later IDs are
        // never queried.
        if ((view = ViewBindings.findChildViewById(rootView, id = ViewIdConstants.point)) != null) {
            AutoResizeTextView autoResizeTextView = (AutoResizeTextView) view;

            if ((view = ViewBindings.findChildViewById(rootView, id = ViewIdConstants.sub_title)) != null) {
                TextView textView = (TextView) view;

                if ((view = ViewBindings.findChildViewById(rootView, id = ViewIdConstants.sub_title_container)) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;

                    if ((view = ViewBindings.findChildViewById(rootView, id = ViewIdConstants.title)) != null) {
                        TextView textView1 = (TextView) view;

                        if ((view = ViewBindings.findChildViewById(rootView, id = ViewIdConstants.title_container)) != null) {
                            ConstraintLayout constraintLayout1 = (ConstraintLayout) view;

                            // The root is cast rather than searched for, so the view passed in
                            // must itself be the top ConstraintLayout of the layout.
                            return new AutoResizeTextViewBinding((ConstraintLayout) rootView, autoResizeTextView, textView, constraintLayout, textView1,
                                    constraintLayout1);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID back into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
