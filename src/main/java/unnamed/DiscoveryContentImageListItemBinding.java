/*
 * Binds the views of an image list item whose root is a ConstraintLayout. inflate builds the
 * layout and hands its root to bind. bind looks up the badge, badge spacer, image, image card and
 * title by id and stores them in final fields, which callers read directly. If a child is absent,
 * bind throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.feature.discovery.item.widget.DiscoveryBadgeWidget;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class DiscoveryContentImageListItemBinding implements ViewBinding {
    @NonNull
    public final DiscoveryBadgeWidget badge;
    @NonNull
    public final Space badgeSpace;
    @NonNull
    public final NetworkImageView image;
    @NonNull
    public final CardView imageContainer;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title;

    public DiscoveryContentImageListItemBinding(@NonNull ConstraintLayout rootView, @NonNull DiscoveryBadgeWidget badge, @NonNull Space badgeSpace, @NonNull NetworkImageView image, @NonNull CardView imageContainer, @NonNull TextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.badgeSpace = badgeSpace;
        this.image = image;
        this.imageContainer = imageContainer;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, so parent only supplies layout params, then adds the root to parent when
     * asked. attachToParent true therefore needs a non-null parent, because addView is called on
     * it.
     */
    @NonNull
    public static DiscoveryContentImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds10.item_discovery_content_image_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order: badge, badge_space, image, image_container, title.
     */
    @NonNull
    public static DiscoveryContentImageListItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null and the nested ifs
        // fall through, id still holds the failing one. For example, a missing title leaves id at
        // R.id.title for the message.
        int id = R.id.badge;
        DiscoveryBadgeWidget badge = (DiscoveryBadgeWidget) ViewBindings.findChildViewById(rootView, id);
        if (badge != null) {
            id = R.id.badge_space;
            Space badgeSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (badgeSpace != null) {
                id = R.id.image;
                NetworkImageView image = (NetworkImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.image_container;
                    CardView imageContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (imageContainer != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The cast requires the root to be a ConstraintLayout; any other root
                            // type throws ClassCastException.
                            return new DiscoveryContentImageListItemBinding((ConstraintLayout) rootView, badge, badgeSpace, image, imageContainer, title);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
