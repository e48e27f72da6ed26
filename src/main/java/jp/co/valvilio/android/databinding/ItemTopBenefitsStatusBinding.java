package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

/**
 * The views of this layout that ItemTopBenefitsStatusBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemTopBenefitsStatusBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final TextView basePointRate;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView bonusPointPrefix;

    @NonNull
    public final TextView bonusPointRate;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final FrameLayout errorContainer;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final NetworkImageView ivLimitedPtIndicator;

    @NonNull
    public final NetworkImageView ivStartPtIndicator;

    @NonNull
    public final ConstraintLayout layoutLimitedPtIndicator;

    @NonNull
    public final ConstraintLayout layoutStartPtIndicator;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final FrameLayout maintenanceContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout reloadContainer;

    @NonNull
    public final ImageView seeAllButton;

    @NonNull
    public final ImageView spuIcon;

    @NonNull
    public final ConstraintLayout summaryContainer;

    @NonNull
    public final TextView totalPointRate;

    @NonNull
    public final TextView totalPointRatePrefix;

    @NonNull
    public final TextView totalPointRateSuffix;

    @NonNull
    public final TextView txtLimitedPtIndicator;

    @NonNull
    public final TextView txtStartPtIndicator;

    public ItemTopBenefitsStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout background,
            TextView basePointRate,
            ConstraintLayout rootLayout,
            TextView bonusPointPrefix,
            TextView bonusPointRate,
            ConstraintLayout contentContainer,
            FrameLayout errorContainer,
            ConstraintLayout itemContainer,
            NetworkImageView ivLimitedPtIndicator,
            NetworkImageView ivStartPtIndicator,
            ConstraintLayout layoutLimitedPtIndicator,
            ConstraintLayout layoutStartPtIndicator,
            FrameLayout loadingContainer,
            FrameLayout maintenanceContainer,
            RecyclerView recyclerView,
            LinearLayout reloadContainer,
            ImageView seeAllButton,
            ImageView spuIcon,
            ConstraintLayout summaryContainer,
            TextView totalPointRate,
            TextView totalPointRatePrefix,
            TextView totalPointRateSuffix,
            TextView txtLimitedPtIndicator,
            TextView txtStartPtIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.basePointRate = basePointRate;
        this.rootLayout = rootLayout;
        this.bonusPointPrefix = bonusPointPrefix;
        this.bonusPointRate = bonusPointRate;
        this.contentContainer = contentContainer;
        this.errorContainer = errorContainer;
        this.itemContainer = itemContainer;
        this.ivLimitedPtIndicator = ivLimitedPtIndicator;
        this.ivStartPtIndicator = ivStartPtIndicator;
        this.layoutLimitedPtIndicator = layoutLimitedPtIndicator;
        this.layoutStartPtIndicator = layoutStartPtIndicator;
        this.loadingContainer = loadingContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.recyclerView = recyclerView;
        this.reloadContainer = reloadContainer;
        this.seeAllButton = seeAllButton;
        this.spuIcon = spuIcon;
        this.summaryContainer = summaryContainer;
        this.totalPointRate = totalPointRate;
        this.totalPointRatePrefix = totalPointRatePrefix;
        this.totalPointRateSuffix = totalPointRateSuffix;
        this.txtLimitedPtIndicator = txtLimitedPtIndicator;
        this.txtStartPtIndicator = txtStartPtIndicator;
    }
}
