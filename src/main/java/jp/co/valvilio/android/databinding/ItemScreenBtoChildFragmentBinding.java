package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem.ItemBtoChildGalleryView;

import jp.co.valvilio.android.common.view.CardTitleView;
import jp.co.valvilio.android.common.view.HtmlCaptionView;

import jp.co.valvilio.android.R;

/**
 * The views of item_screen_bto_child_fragment that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemScreenBtoChildFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView btoItemName;

    @NonNull
    public final HtmlCaptionView captionContent;

    @NonNull
    public final CardTitleView captionTitle;

    @NonNull
    public final TextSwitcher currentPage;

    @NonNull
    public final View descContainer;

    @NonNull
    public final ItemBtoChildGalleryView galleryView;

    @NonNull
    public final TextView imageCount;

    @NonNull
    public final View itemNumber;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final View postageFlag;

    @NonNull
    public final View priceViewContainer;

    @NonNull
    public final View productScreen;

    public ItemScreenBtoChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btoItemName,
            HtmlCaptionView captionContent,
            CardTitleView captionTitle,
            TextSwitcher currentPage,
            View descContainer,
            ItemBtoChildGalleryView galleryView,
            TextView imageCount,
            View itemNumber,
            TextView itemPrice,
            View postageFlag,
            View priceViewContainer,
            View productScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btoItemName = btoItemName;
        this.captionContent = captionContent;
        this.captionTitle = captionTitle;
        this.currentPage = currentPage;
        this.descContainer = descContainer;
        this.galleryView = galleryView;
        this.imageCount = imageCount;
        this.itemNumber = itemNumber;
        this.itemPrice = itemPrice;
        this.postageFlag = postageFlag;
        this.priceViewContainer = priceViewContainer;
        this.productScreen = productScreen;
    }

    /**
     * Binds the view that the fragment's content layout inflated (its root, main_container) to this binding.
     */
    @NonNull
    public static ItemScreenBtoChildFragmentBinding bindView(@NonNull View view) {
        return (ItemScreenBtoChildFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_screen_bto_child_fragment);
    }
}
