package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.widget.button.CloseButton;

/**
 * The views of fragment_benefits_status that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentBenefitsStatusBinding extends ViewDataBinding {

    @NonNull
    public final TextView campaignPoint;

    @NonNull
    public final View campaignsLayout;

    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final TextView pointLimitText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View servicesLayout;

    @NonNull
    public final TextView servicesPoint;

    @NonNull
    public final RecyclerView thumbnailRecyclerView;

    public FragmentBenefitsStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView campaignPoint,
            View campaignsLayout,
            CloseButton closeButton,
            TextView pointLimitText,
            RecyclerView recyclerView,
            View servicesLayout,
            TextView servicesPoint,
            RecyclerView thumbnailRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignPoint = campaignPoint;
        this.campaignsLayout = campaignsLayout;
        this.closeButton = closeButton;
        this.pointLimitText = pointLimitText;
        this.recyclerView = recyclerView;
        this.servicesLayout = servicesLayout;
        this.servicesPoint = servicesPoint;
        this.thumbnailRecyclerView = thumbnailRecyclerView;
    }
}
