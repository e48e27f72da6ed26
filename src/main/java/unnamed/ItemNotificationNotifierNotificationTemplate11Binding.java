/*
 * Keeps typed references to the twelve child views and the root of one notification template row,
 * so callers can fill them without repeated lookups. inflate builds the layout unattached,
 * optionally adds it to the parent, and delegates to bind. bind resolves each required child by ID
 * in a fixed nested order and, at the first missing one, throws with that ID's resource name. The
 * root and each child are cast to their declared classes, so a layout whose views differ in class
 * fails with ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class ItemNotificationNotifierNotificationTemplate11Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView colon;

    @NonNull
    public final TextView fieldOne;

    @NonNull
    public final TextView fieldFive;

    @NonNull
    public final TextView fieldSix;

    @NonNull
    public final TextView fieldSeven;

    /**
     * Resolved in bind from the ID group_1, not from an ID named group.
     */
    @NonNull
    public final ConstraintLayout group;

    /**
     * Typed as a plain View, so bind accepts any view class under the guideline ID and performs no
     * cast for it.
     */
    @NonNull
    public final View guideline;

    /**
     * Cast in bind directly to the framework NetworkImageView class, so the layout must declare
     * that exact widget type or a subclass.
     */
    @NonNull
    public final NetworkImageView image;

    @NonNull
    public final ImageView shopImage;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView unread;

    /**
     * The parameters field1, field5, field6 and field7 are stored in fieldOne, fieldFive, fieldSix
     * and fieldSeven; arguments are positional and bind passes them in the same order.
     */
    public ItemNotificationNotifierNotificationTemplate11Binding(@NonNull ConstraintLayout rootView, @NonNull TextView colon, @NonNull TextView field1,
            @NonNull TextView field5, @NonNull TextView field6, @NonNull TextView field7, @NonNull ConstraintLayout group,
            @NonNull View guideline, @NonNull NetworkImageView image, @NonNull ImageView shopImage,
            @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView unread) {
        this.rootView = rootView;
        this.colon = colon;
        this.fieldOne = field1;
        this.fieldFive = field5;
        this.fieldSix = field6;
        this.fieldSeven = field7;
        this.group = group;
        this.guideline = guideline;
        this.image = image;
        this.shopImage = shopImage;
        this.subtitle = subtitle;
        this.title = title;
        this.unread = unread;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationNotifierNotificationTemplate11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is this layout's root, not the
        // parent, matching the root cast in bind.
        View root = inflater.inflate(ResourceIds18.item_notification_notifier_notification_template_11, parent, false);
        // With attachToParent true, parent must be non-null; a null parent is only acceptable for
        // unattached inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationNotifierNotificationTemplate11Binding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and is still set when the chain stops, which is how
        // the exception reports the first missing view.
        int id;
        View view;
        // Order: colon, field_1, field_5, field_6, field_7, group_1, guideline, image, shop_image,
        // subtitle, title, unread; for example, if image is absent, the seven earlier views were
        // found, id holds image's value, and the four later IDs are never queried.
        if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds6.colon)) != null) {
            TextView textView = (TextView) view;

            if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds6.field_1)) != null) {
                TextView textView1 = (TextView) view;

                if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds6.field_5)) != null) {
                    TextView textView2 = (TextView) view;

                    if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds6.field_6)) != null) {
                        TextView textView3 = (TextView) view;

                        if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds6.field_7)) != null) {
                            TextView textView4 = (TextView) view;

                            if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds6.group_1)) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;

                                if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds6.guideline)) != null) {
                                    // No cast is needed because the guideline field is typed as
                                    // View.
                                    View guideline = view;

                                    if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds6.image)) != null) {
                                        NetworkImageView networkImageView = (NetworkImageView) view;

                                        if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds6.shop_image)) != null) {
                                            ImageView imageView = (ImageView) view;

                                            if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds6.subtitle)) != null) {
                                                TextView textView5 = (TextView) view;

                                                if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds6.title)) != null) {
                                                    TextView textView6 = (TextView) view;

                                                    if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds6.unread)) != null) {
                                                        // The root is not looked up by ID; the passed view
                                                        // itself must be the ConstraintLayout.
                                                        return new ItemNotificationNotifierNotificationTemplate11Binding((ConstraintLayout) rootView, textView, textView1, textView2, textView3, textView4, constraintLayout,
                                                                guideline, networkImageView, imageView, textView5, textView6,
                                                                (TextView) view);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
