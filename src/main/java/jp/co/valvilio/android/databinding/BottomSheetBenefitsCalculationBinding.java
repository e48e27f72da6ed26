package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CloseButton;

/**
 * The views of bottom_sheet_benefits_calculation that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class BottomSheetBenefitsCalculationBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView banner;

    @NonNull
    public final TextView cardPointCalcExplanationDisclaimer;

    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final View content;

    @NonNull
    public final TextView discPointLimited;

    @NonNull
    public final TextView discPointLimitedExplanation;

    @NonNull
    public final TextView discPointWillBeLimited;

    @NonNull
    public final TextView noPointUsageDisclaimer;

    @NonNull
    public final View progressLoads;

    @NonNull
    public final TextView totalPoint;

    @NonNull
    public final LinearLayout viewBenefits;

    @NonNull
    public final View viewError;

    @NonNull
    public final View viewUnavailable;

    public BottomSheetBenefitsCalculationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView banner,
            TextView cardPointCalcExplanationDisclaimer,
            CloseButton closeButton,
            View content,
            TextView discPointLimited,
            TextView discPointLimitedExplanation,
            TextView discPointWillBeLimited,
            TextView noPointUsageDisclaimer,
            View progressLoads,
            TextView totalPoint,
            LinearLayout viewBenefits,
            View viewError,
            View viewUnavailable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardPointCalcExplanationDisclaimer = cardPointCalcExplanationDisclaimer;
        this.closeButton = closeButton;
        this.content = content;
        this.discPointLimited = discPointLimited;
        this.discPointLimitedExplanation = discPointLimitedExplanation;
        this.discPointWillBeLimited = discPointWillBeLimited;
        this.noPointUsageDisclaimer = noPointUsageDisclaimer;
        this.progressLoads = progressLoads;
        this.totalPoint = totalPoint;
        this.viewBenefits = viewBenefits;
        this.viewError = viewError;
        this.viewUnavailable = viewUnavailable;
    }
}
