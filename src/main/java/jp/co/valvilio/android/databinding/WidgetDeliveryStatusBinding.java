package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import jp.co.valvilio.ichiba.purchasehistory.illustration.IllustrationWidget;

/**
 * The views of this layout that WidgetDeliveryStatusBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class WidgetDeliveryStatusBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView buttons;

    @NonNull
    public final TextView carrierName;

    @NonNull
    public final TextView deliveryDateTime;

    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout detailContainer;

    @NonNull
    public final View divider1;

    @NonNull
    public final ImageView expandButton;

    @NonNull
    public final IllustrationWidget illustration;

    @NonNull
    public final ConstraintLayout messageContainer;

    @NonNull
    public final MaterialButton omatomeButton;

    @NonNull
    public final TextView omatomeDisclaimerMessage;

    @NonNull
    public final TextView omatomeTag;

    @NonNull
    public final SmoothProgressBar progressBar;

    @NonNull
    public final TextView receivePlace;

    @NonNull
    public final ImageView reloadButton;

    @NonNull
    public final ConstraintLayout summaryContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView trackingNumber;

    @NonNull
    public final TextView warningMessage;

    public WidgetDeliveryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView buttons,
            TextView carrierName,
            TextView deliveryDateTime,
            TextView description,
            ConstraintLayout detailContainer,
            View divider1,
            ImageView expandButton,
            IllustrationWidget illustration,
            ConstraintLayout messageContainer,
            MaterialButton omatomeButton,
            TextView omatomeDisclaimerMessage,
            TextView omatomeTag,
            SmoothProgressBar progressBar,
            TextView receivePlace,
            ImageView reloadButton,
            ConstraintLayout summaryContainer,
            TextView title,
            TextView trackingNumber,
            TextView warningMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.carrierName = carrierName;
        this.deliveryDateTime = deliveryDateTime;
        this.description = description;
        this.detailContainer = detailContainer;
        this.divider1 = divider1;
        this.expandButton = expandButton;
        this.illustration = illustration;
        this.messageContainer = messageContainer;
        this.omatomeButton = omatomeButton;
        this.omatomeDisclaimerMessage = omatomeDisclaimerMessage;
        this.omatomeTag = omatomeTag;
        this.progressBar = progressBar;
        this.receivePlace = receivePlace;
        this.reloadButton = reloadButton;
        this.summaryContainer = summaryContainer;
        this.title = title;
        this.trackingNumber = trackingNumber;
        this.warningMessage = warningMessage;
    }
}
