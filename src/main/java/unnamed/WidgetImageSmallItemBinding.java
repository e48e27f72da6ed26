/*
 * View binding for a small image item: a ConstraintLayout root holding a caption TextView and a
 * NetworkImageView. inflate builds the view tree from the widget_section_image_small_item_vertical
 * layout without attaching it, and adds it to the parent when asked. It then calls bind, which
 * looks up both children by id and throws if either is missing.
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

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class WidgetImageSmallItemBinding implements ViewBinding {

    @NonNull
    public final TextView caption;

    @NonNull
    public final NetworkImageView image;

    @NonNull
    public final ConstraintLayout rootView;

    public WidgetImageSmallItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView widgetImageSmallCaption, @NonNull NetworkImageView widgetImageSmallImage) {
        this.rootView = rootView;
        this.caption = widgetImageSmallCaption;
        this.image = widgetImageSmallImage;
    }

    @NonNull
    public static WidgetImageSmallItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the exception names the first child not found:
        // for example, the image id when only the caption exists.
        int id = R.id.widget_image_small_caption;
        TextView txt = (TextView) ViewBindings.findChildViewById(view, id);
        if (txt != null) {
            id = R.id.widget_image_small_image;
            NetworkImageView img = (NetworkImageView) ViewBindings.findChildViewById(view, id);
            if (img != null) {
                return new WidgetImageSmallItemBinding((ConstraintLayout) view, txt, img);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WidgetImageSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the item root itself for bind, rather than
        // the parent. parent must be non-null when attachToParent is true.
        View viewRoot = inflater.inflate(LayoutResIds.widget_section_image_small_item_vertical, parent, false);
        if (attachToParent) {
            parent.addView(viewRoot);
        }
        return bind(viewRoot);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
