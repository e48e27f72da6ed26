package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of benefits_calculation_section_view that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class BenefitsCalculationSectionViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView calculationList;

    @NonNull
    public final NetworkImageView sectionIcon;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final TextView spuInfo;

    public BenefitsCalculationSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView calculationList,
            NetworkImageView sectionIcon,
            TextView sectionTitle,
            TextView spuInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calculationList = calculationList;
        this.sectionIcon = sectionIcon;
        this.sectionTitle = sectionTitle;
        this.spuInfo = spuInfo;
    }
}
