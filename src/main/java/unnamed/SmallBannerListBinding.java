/*
 * View binding for a layout with two network images. inflate builds the layout, and bind resolves
 * the left and right image children and uses the ConstraintLayout root as both the root and the
 * banner group. The lookup stops at the first missing image, whose resource name goes into a
 * NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class SmallBannerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout bannerGroup;
    @NonNull
    public final NetworkImageView imageLeft;
    @NonNull
    public final NetworkImageView imageRight;
    @NonNull
    public final ConstraintLayout rootView;

    public SmallBannerListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bannerGroup, @NonNull NetworkImageView imageLeft, @NonNull NetworkImageView imageRight) {
        this.rootView = rootView;
        this.bannerGroup = bannerGroup;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }

    @NonNull
    public static SmallBannerListBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type throws ClassCastException
        // first.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int imageLeftId = ViewIds5.image_left;
        NetworkImageView imageLeft = (NetworkImageView) ViewBindings.findChildViewById(rootView, imageLeftId);
        if (imageLeft != null) {
            int imageRightId = ViewIds5.image_right;
            NetworkImageView imageRight = (NetworkImageView) ViewBindings.findChildViewById(rootView, imageRightId);
            if (imageRight != null) {
                return new SmallBannerListBinding(constraintLayout, constraintLayout, imageLeft, imageRight);
            }
            // Reusing the ID variable makes the message name the right image when only that image
            // is missing.
            imageLeftId = imageRightId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(imageLeftId)));
    }

    @NonNull
    public static SmallBannerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens below, so bind receives
        // the inflated root itself.
        View inflate = inflater.inflate(LayoutResources3.view_small_banner_list, viewGroup, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
