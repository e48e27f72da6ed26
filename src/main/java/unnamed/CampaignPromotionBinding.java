/*
 * Holds typed references to the views of a promotion and campaign layout, so callers need no
 * repeated lookups. The static bind method takes an already inflated root and finds each required
 * child by its id from ViewIds5 in a fixed order. It then passes the root and all eleven children
 * to the constructor. Every field is final and set once there, so a binding refers to one layout
 * tree for its whole life. If any child is absent, bind throws instead of returning a partly
 * filled binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Implements ViewBinding, so getRoot returns the layout's outermost view; every other field is a
 * view found inside that root.
 */
public final class CampaignPromotionBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; unlike the other views it is not looked
     * up by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout disclaimerTextContainer;

    @NonNull
    public final NetworkImageView imageCampaign;

    @NonNull
    public final ImageView imageInfoIcon;

    @NonNull
    public final NetworkImageView imagePromotion;

    @NonNull
    public final ConstraintLayout promotionCampaignContainer;

    @NonNull
    public final TextView textAboutInstallment;

    @NonNull
    public final TextView textCampaignPromotion;

    @NonNull
    public final TextView textInfo;

    @NonNull
    public final ConstraintLayout textInfoContainer;

    @NonNull
    public final TextView textPromotionExample;

    @NonNull
    public final TextView textPromotionTitle;

    public CampaignPromotionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout disclaimerTextContainer,
            @NonNull NetworkImageView imageCampaign,
            @NonNull ImageView imageInfoIcon,
            @NonNull NetworkImageView imagePromotion,
            @NonNull ConstraintLayout promotionCampaignContainer,
            @NonNull TextView textAboutInstallment,
            @NonNull TextView textCampaignPromotion,
            @NonNull TextView textInfo,
            @NonNull ConstraintLayout textInfoContainer,
            @NonNull TextView textPromotionExample,
            @NonNull TextView textPromotionTitle
    ) {
        // Stores each argument unchanged; the constructor does no lookups or null checks of its
        // own, so bind is the path that ensures every view exists.
        this.rootView = rootView;
        this.disclaimerTextContainer = disclaimerTextContainer;
        this.imageCampaign = imageCampaign;
        this.imageInfoIcon = imageInfoIcon;
        this.imagePromotion = imagePromotion;
        this.promotionCampaignContainer = promotionCampaignContainer;
        this.textAboutInstallment = textAboutInstallment;
        this.textCampaignPromotion = textCampaignPromotion;
        this.textInfo = textInfo;
        this.textInfoContainer = textInfoContainer;
        this.textPromotionExample = textPromotionExample;
        this.textPromotionTitle = textPromotionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that was given to bind, typed as ConstraintLayout.
        return this.rootView;
    }

    @NonNull
    public static CampaignPromotionBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up; after a failed lookup it still holds that
        // view's id, which lets the final throw report which view was missing.
        int id;
        id = ViewIds5.disclaimer_text_container;
        // Each lookup runs only after the previous one succeeded, so lookups stop at the first
        // missing view and later ids are never searched.
        LinearLayout disclaimerTextContainer = ViewBindings.findChildViewById(rootView, id);
        if (disclaimerTextContainer != null) {
            id = ViewIds5.image_campaign;
            NetworkImageView imageCampaign = ViewBindings.findChildViewById(rootView, id);
            if (imageCampaign != null) {
                id = ViewIds5.image_info_icon;
                ImageView imageInfoIcon = ViewBindings.findChildViewById(rootView, id);
                if (imageInfoIcon != null) {
                    id = ViewIds5.image_promotion;
                    NetworkImageView imagePromotion = ViewBindings.findChildViewById(rootView, id);
                    if (imagePromotion != null) {
                        id = ViewIds5.promotion_campaign_container;
                        ConstraintLayout promotionCampaignContainer = ViewBindings.findChildViewById(rootView, id);
                        if (promotionCampaignContainer != null) {
                            id = ViewIds5.text_about_installment;
                            TextView textAboutInstallment = ViewBindings.findChildViewById(rootView, id);
                            if (textAboutInstallment != null) {
                                id = ViewIds5.text_campaign_promotion;
                                TextView textCampaignPromotion = ViewBindings.findChildViewById(rootView, id);
                                if (textCampaignPromotion != null) {
                                    id = ViewIds5.text_info;
                                    TextView textInfo = ViewBindings.findChildViewById(rootView, id);
                                    if (textInfo != null) {
                                        id = ViewIds5.text_info_container;
                                        ConstraintLayout textInfoContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (textInfoContainer != null) {
                                            id = ViewIds5.text_promotion_example;
                                            TextView textPromotionExample = ViewBindings.findChildViewById(rootView, id);
                                            if (textPromotionExample != null) {
                                                id = ViewIds5.text_promotion_title;
                                                TextView textPromotionTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (textPromotionTitle != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the cast fails with a ClassCastException
                                                    // if the root view is not a ConstraintLayout.
                                                    return new CampaignPromotionBinding((ConstraintLayout) rootView, disclaimerTextContainer, imageCampaign, imageInfoIcon, imagePromotion, promotionCampaignContainer, textAboutInstallment, textCampaignPromotion, textInfo, textInfoContainer, textPromotionExample, textPromotionTitle);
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
        // Reached only when a lookup returned null; getResourceName turns the remembered id into
        // its resource name, so if only the title text is absent the message contains
        // text_promotion_title.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
