/*
 * Binds an ItemPointRateViewModel to a point-rate panel: seven ObservableFields drive four
 * TextViews' text and the icon and root visibility, and an icon click calls navigate on the view
 * model. Each field has one dirty bit from 0x1 to 0x40, while 0x80 marks a new view model and
 * 0x100 a full invalidation, and both are part of every mask. Observable changes and setViewModel
 * set bits and request a rebind. executeBindings snapshots and clears the bits, re-reads and
 * re-registers only the dirty fields, then updates only the views whose sources changed.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the generated Listener lets the single OnClickListener built in the constructor
 * forward icon clicks to _internalCallbackOnClick with source id 1.
 */
public class ItemPriceSectionPointContainerBindingImpl extends ItemPriceSectionPointContainerBinding implements jp.co.valvilio.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViews = null;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemPriceSectionPointContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and six tagged views at 1 to 6. With no sViews map, every
        // view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViews));
    }
    public ItemPriceSectionPointContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches the seven registration indexes, 0 to 6, that executeBindings
        // passes to updateRegistration and onFieldChange switches on.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags used by mapBindings to locate these views are cleared once the references are
        // held.
        this.icon.setTag(null);
        this.pointTertiaryText.setTag(null);
        this.pointUpTime.setTag(null);
        this.secondaryView.setTag(null);
        this.primaryView.setTag(null);
        this.superSalePeriodsText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.valvilio.android.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after mCallback1 is assigned, so the first pass that sees bit 0x100
        // attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask, so a full invalidation re-reads all seven fields and
                // reattaches the click listener. For example, 0x100 & 0x181 is nonzero, so the
                // disclaimer text is read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is not stored and makes the method return
        // false.
        if (1 == variableId) {
            setViewModel((jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.ItemPointRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.ItemPointRateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Each read mask is 0x180 plus its own bit, so setting 0x80 dirties every block. A new or
        // null view model therefore causes all seven fields to be re-read and re-registered.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding are told that property id 1 changed, and then a pass is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index chosen in executeBindings. The handler names
        // differ from what they track: index 0 is the disclaimer text shown in primaryView, and
        // index 6 is the point-up time.
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTertiaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPrimaryVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onQuaternaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSecondaryVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onCaptionTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPrimaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDisclaimerText, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other id changes
        // nothing and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPointRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTertiaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPointInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPrimaryVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPointVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onQuaternaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSuperSalePeriods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInfoVisibility, int fieldId) {
        // Bit 0x20 comes from infoVisibility and, through mask 0x1a0, drives only the icon's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCaptionTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPointUpTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisclaimerTextGet = null;
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.ItemPointRateViewModel viewModel = mViewModel;
        java.lang.String viewModelPointRateTextGet = null;
        java.lang.String viewModelPointInfoTextGet = null;
        int viewModelPointVisibilityGet = 0;
        java.lang.String viewModelSuperSalePeriodsGet = null;
        int viewModelInfoVisibilityGet = 0;
        java.lang.String viewModelPointUpTimeGet = null;

        // 0x1ff covers bits 0 to 8. When no bit is set, nothing is read, and the apply steps below
        // are skipped too, since all their masks lie within it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read block runs when its own field bit, 0x80 or 0x100 is set. For example,
            // dirtyFlags 0x2 passes only 0x182, so only the point rate text is read.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDisclaimerText = null;

                    if (viewModel != null) {
                        // read viewModel.disclaimerText
                        viewModelDisclaimerText = viewModel.getDisclaimerText();
                    }
                    // Registration runs even when the field or the view model is null, so a
                    // listener left on a previous view model's field is replaced or removed. Index
                    // 0 here must match case 0 in onFieldChange.
                    updateRegistration(0, viewModelDisclaimerText);
                    if (viewModelDisclaimerText != null) {
                        viewModelDisclaimerTextGet = viewModelDisclaimerText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPointRateText = null;

                    if (viewModel != null) {
                        // read viewModel.pointRateText
                        viewModelPointRateText = viewModel.getPointRateText();
                    }
                    updateRegistration(1, viewModelPointRateText);
                    if (viewModelPointRateText != null) {
                        viewModelPointRateTextGet = viewModelPointRateText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPointInfoText = null;

                    if (viewModel != null) {
                        // read viewModel.pointInfoText
                        viewModelPointInfoText = viewModel.getPointInfoText();
                    }
                    updateRegistration(2, viewModelPointInfoText);
                    if (viewModelPointInfoText != null) {
                        viewModelPointInfoTextGet = viewModelPointInfoText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelPointVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.pointVisibility
                        viewModelPointVisibility = viewModel.getPointVisibility();
                    }
                    updateRegistration(3, viewModelPointVisibility);
                    // safeUnbox turns a missing field or a null value into 0, which equals
                    // View.VISIBLE, so without a pointVisibility value the root stays visible.
                    viewModelPointVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPointVisibility != null ? viewModelPointVisibility.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSuperSalePeriods = null;

                    if (viewModel != null) {
                        // read viewModel.superSalePeriods
                        viewModelSuperSalePeriods = viewModel.getSuperSalePeriods();
                    }
                    updateRegistration(4, viewModelSuperSalePeriods);
                    if (viewModelSuperSalePeriods != null) {
                        viewModelSuperSalePeriodsGet = viewModelSuperSalePeriods.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelInfoVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.infoVisibility
                        viewModelInfoVisibility = viewModel.getInfoVisibility();
                    }
                    updateRegistration(5, viewModelInfoVisibility);
                    // The same unboxing applies here: a null infoVisibility leaves the icon at
                    // View.VISIBLE.
                    viewModelInfoVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfoVisibility != null ? viewModelInfoVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPointUpTime = null;

                    if (viewModel != null) {
                        // read viewModel.pointUpTime
                        viewModelPointUpTime = viewModel.getPointUpTime();
                    }
                    updateRegistration(6, viewModelPointUpTime);
                    if (viewModelPointUpTime != null) {
                        viewModelPointUpTimeGet = viewModelPointUpTime.get();
                    }
            }
        }
        // The listener is attached only on a full invalidation, not on a view model change. It
        // reads mViewModel at click time, so a swapped view model needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.icon.setOnClickListener(mCallback1);
        }
        // The apply steps reuse the read masks, so a view is touched only when its own source
        // changed. For example, dirtyFlags 0x20 updates the icon's visibility and nothing else.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.icon.setVisibility(viewModelInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text
            // content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointTertiaryText, viewModelPointInfoTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Null values are passed through as they are; how they are shown is left to
            // setTextAndVisible.
            jp.co.valvilio.ichiba.views.utils.BindingAdapterKt.setTextAndVisible(this.pointUpTime, viewModelPointUpTimeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryView, viewModelPointRateTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            jp.co.valvilio.ichiba.views.utils.BindingAdapterKt.setTextAndVisible(this.primaryView, viewModelDisclaimerTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            jp.co.valvilio.ichiba.views.utils.BindingAdapterKt.setTextAndVisible(this.superSalePeriodsText, viewModelSuperSalePeriodsGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The root's visibility comes from pointVisibility, so hiding the root hides every
            // child view as well.
            this.rootLayout.setVisibility(viewModelPointVisibilityGet);
        }
    }
    /**
     * sourceId is not checked, since mCallback1 is the only callback. The view model is read at
     * click time, and a click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.ItemPointRateViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigate();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.disclaimerText
        flag 1 (0x2L): viewModel.pointRateText
        flag 2 (0x4L): viewModel.pointInfoText
        flag 3 (0x8L): viewModel.pointVisibility
        flag 4 (0x10L): viewModel.superSalePeriods
        flag 5 (0x20L): viewModel.infoVisibility
        flag 6 (0x40L): viewModel.pointUpTime
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
