/*
 * Binds a notification item layout whose ConstraintLayout root holds nine child views, looked up
 * by ids from ViewIds6. inflate builds the tree from the template layout and hands it to bind.
 * bind checks each id in a fixed order, nesting one null check per view, and returns a binding
 * only when all nine are found. Otherwise it throws a NullPointerException naming the first id
 * that was missing.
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
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class ItemNotificationNotifierNotificationTemplate1Binding implements ViewBinding {
    @NonNull
    public final AutoResizeTextView autoResizeText;
    /**
     * Kept as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View guideline;
    @NonNull
    public final NetworkImageView image;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView shopImage;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView unread;

    /**
     * Arguments follow the lookup order in bind: the ids field_1, field_2 and field_3 land in
     * primaryText, autoResizeText and tertiaryText. Swapping two arguments of the same type, such
     * as any of the five TextViews, still compiles but attaches the wrong view to a field.
     */
    public ItemNotificationNotifierNotificationTemplate1Binding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull AutoResizeTextView autoResizeTextView, @NonNull TextView textView2, @NonNull View view, @NonNull NetworkImageView networkImageView, @NonNull ImageView imageView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.root = constraintLayout;
        this.primaryText = textView;
        this.autoResizeText = autoResizeTextView;
        this.tertiaryText = textView2;
        this.guideline = view;
        this.image = networkImageView;
        this.shopImage = imageView;
        this.subtitle = textView3;
        this.title = textView4;
        this.unread = textView5;
    }

    @NonNull
    public static ItemNotificationNotifierNotificationTemplate1Binding bind(@NonNull View view) {
        // i always carries the id currently being looked up, so the final throw names the exact
        // missing view. For example, if the first eight lookups succeed and unread is absent, i
        // equals ViewIds6.unread when the message is built.
        int i = ViewIds6.field_1;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ViewIds6.field_2;
            AutoResizeTextView autoResizeTextView = (AutoResizeTextView) ViewBindings.findChildViewById(view, i);
            if (autoResizeTextView != null) {
                i = ViewIds6.field_3;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = ViewIds6.guideline;
                    // This lookup has no cast, so a view of any type at the guideline id is
                    // accepted.
                    View viewFindChildViewById = ViewBindings.findChildViewById(view, i);
                    if (viewFindChildViewById != null) {
                        i = ViewIds6.image;
                        // Any view found at the image id must be a NetworkImageView, or the cast
                        // throws ClassCastException.
                        NetworkImageView networkImageView = (NetworkImageView) ViewBindings.findChildViewById(view, i);
                        if (networkImageView != null) {
                            i = ViewIds6.shop_image;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = ViewIds6.subtitle;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = ViewIds6.title;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = ViewIds6.unread;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            // The root is cast to ConstraintLayout, so any other
                                            // root type fails with ClassCastException.
                                            return new ItemNotificationNotifierNotificationTemplate1Binding((ConstraintLayout) view, textView, autoResizeTextView, textView2, viewFindChildViewById, networkImageView, imageView, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemNotificationNotifierNotificationTemplate1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the template's own root, which bind then
        // casts.
        View viewInflate = layoutInflater.inflate(ResourceIds18.item_notification_notifier_notification_template_1, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
