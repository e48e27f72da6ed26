/*
 * Binds the card campaign section layout, whose ConstraintLayout root also serves as the card
 * container. bind checks the image, main text and sub text in that order and throws naming the
 * first one missing; inflate creates the tree and delegates to bind.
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

public final class ItemDetailCardCampaignBinding implements ViewBinding {

    @NonNull
    public final NetworkImageView campaignImage;

    @NonNull
    public final TextView campaignMainText;

    @NonNull
    public final TextView campaignSubText;

    /**
     * Same object as root, because bind passes the root view for both parameters.
     */
    @NonNull
    public final ConstraintLayout cardCampaignContainer;

    @NonNull
    public final ConstraintLayout root;

    public ItemDetailCardCampaignBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout cardCampaignContainer, @NonNull NetworkImageView networkImageView, @NonNull TextView textView, @NonNull TextView subTextView) {
        this.root = constraintLayout;
        this.cardCampaignContainer = cardCampaignContainer;
        this.campaignImage = networkImageView;
        this.campaignMainText = textView;
        this.campaignSubText = subTextView;
    }

    @NonNull
    public static ItemDetailCardCampaignBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException even when children are also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned before each lookup so the exception reports the view not found; with
        // the image present and the main text absent, the message carries the resource name of
        // item_detail_card_campaign_main_text.
        int id = ViewIds5.item_detail_card_campaign_image;
        NetworkImageView networkImageView = (NetworkImageView) ViewBindings.findChildViewById(view, id);
        if (networkImageView != null) {
            id = ViewIds5.item_detail_card_campaign_main_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ViewIds5.item_detail_card_campaign_sub_text;
                TextView subTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (subTextView != null) {
                    return new ItemDetailCardCampaignBinding(constraintLayout, constraintLayout, networkImageView, textView, subTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemDetailCardCampaignBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is false here so viewGroup provides layout params without adding the
        // view; it is added by hand afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutResources3.item_card_campaign_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
