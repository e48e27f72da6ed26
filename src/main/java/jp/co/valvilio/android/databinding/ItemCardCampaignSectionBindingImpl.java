/*
 * Binds the campaign section layout with a three-slot mapping. The root ConstraintLayout at slot 0
 * becomes campaignSection, and the image and text ids at slots 1 and 2 become campaignImage and
 * campaignText. There are no variables or observed fields: invalidateAll marks the binding dirty
 * at construction, and executeBindings only clears that mark.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.R;

public class ItemCardCampaignSectionBindingImpl extends ItemCardCampaignSectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        // Slots start at 1 because the constructor treats slot 0 as the root. It reads bindings[1]
        // as the image and bindings[2] as the text.
        sViewsWithIds.put(R.id.item_detail_card_campaign_image, 1);
        sViewsWithIds.put(R.id.item_detail_card_campaign_text, 2);
    }

    public ItemCardCampaignSectionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[1], (android.widget.TextView) bindings[2]
        );
        this.campaignSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemCardCampaignSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two registered ids.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3,
                        sIncludes,
                        sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
