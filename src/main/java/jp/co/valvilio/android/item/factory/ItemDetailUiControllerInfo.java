/*
 * Lists each section of the item detail screen as a UiController class, its layout resource and
 * the ViewArrangeTypes it belongs to. getList selects the sections for one arrangement type,
 * keeping declaration order, and the result can feed ItemDetailViewProvider, while
 * getControllerClassName feeds ItemDetailUiControllerFactory. Three constants share
 * item_detail_description_view, so an equal layout ID does not mean the same section.
 */
package jp.co.valvilio.android.item.factory;

import android.content.Context;
import android.support.annotation.LayoutRes;

import java.util.Arrays;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.item.type.ViewArrangeType;
import jp.co.valvilio.android.item.uicontroller.AsurakuSectionController;
import jp.co.valvilio.android.item.uicontroller.BannerViewController;
import jp.co.valvilio.android.item.uicontroller.InventoryController;
import jp.co.valvilio.android.item.uicontroller.ItemTopController;
import jp.co.valvilio.android.item.uicontroller.MailInquiryMenuController;
import jp.co.valvilio.android.item.uicontroller.MedicineItemDescriptionController;
import jp.co.valvilio.android.item.uicontroller.NormalItemDescriptionController;
import jp.co.valvilio.android.item.uicontroller.PcViewController;
import jp.co.valvilio.android.item.uicontroller.PriceViewController;
import jp.co.valvilio.android.item.uicontroller.RecommendListViewController;
import jp.co.valvilio.android.item.uicontroller.ShareReviewViewController;
import jp.co.valvilio.android.item.uicontroller.ShopMenuController;
import jp.co.valvilio.android.item.uicontroller.TopBarController;
import jp.co.valvilio.android.item.uicontroller.UiController;
import jp.co.valvilio.android.item.uicontroller.UnitsCountController;

import static jp.co.valvilio.android.item.type.ViewArrangeType.MEDICINE;
import static jp.co.valvilio.android.item.type.ViewArrangeType.NORMAL;

public enum ItemDetailUiControllerInfo implements UiControllerInfo {

    /**
     * Declaration order decides the order of entries getList returns, so moving a constant moves
     * its section within every list it appears in.
     */
    FESTIVAL_BANNER(BannerViewController.class, R.layout.item_detail_banner,
            (Arrays.asList(NORMAL, MEDICINE))),
    TOP_BAR(TopBarController.class, R.layout.item_detail_top_bar,
            (Arrays.asList(NORMAL, MEDICINE))),
    ITEM_TOP(ItemTopController.class, R.layout.item_detail_item_top,
            (Arrays.asList(NORMAL, MEDICINE))),
    /**
     * Of the three description entries, a MEDICINE list gets ITEM_DESC_MEDICINE and MEDICINE_DESC
     * in that order, and a NORMAL list gets only ITEM_DESC_NORMAL.
     */
    ITEM_DESC_MEDICINE(NormalItemDescriptionController.class, R.layout.item_detail_description_view, (Arrays.asList(MEDICINE))),
    PRICE_VIEW(PriceViewController.class, R.layout.item_detail_price_view,
            (Arrays.asList(NORMAL, MEDICINE))),
    INVENTORY_SECTION(InventoryController.class, R.layout.item_detail_inventory_section,(Arrays.asList(NORMAL, MEDICINE))),
    UNITS_COUNT(UnitsCountController.class, R.layout.item_detail_units_count,(Arrays.asList(NORMAL, MEDICINE))),
    REQUEST_INQUIRY_MAIL_MENU(MailInquiryMenuController.class, R.layout.item_detail_mail_inquiry_menu,(Arrays.asList(NORMAL, MEDICINE))),
    SHARE_REVIEW(ShareReviewViewController.class, R.layout.item_detail_share_review_view,(Arrays.asList(NORMAL, MEDICINE))),
    ASURAKU_SECTION(AsurakuSectionController.class, R.layout.item_detail_asuraku_view, (Arrays.asList(NORMAL, MEDICINE))),
    MEDICINE_DESC(MedicineItemDescriptionController.class, R.layout.item_detail_description_view, (Arrays.asList(MEDICINE))),
    ITEM_DESC_NORMAL(NormalItemDescriptionController.class, R.layout.item_detail_description_view, (Arrays.asList(NORMAL))),
    SHOP_MENU(ShopMenuController.class, R.layout.item_detail_shop_menu, Arrays.asList(NORMAL, MEDICINE)),
    RECOMMEND_ITEM_LIST(RecommendListViewController.class, R.layout.item_detail_recommend, Arrays.asList(NORMAL, MEDICINE)),
    PC_VIEW(PcViewController.class, R.layout.item_detail_pc_view, Arrays.asList(NORMAL, MEDICINE));

    private @LayoutRes int mLayoutId;
    private Class<? extends UiController> mClazz;
    /**
     * The arrangement types this section is shown under; getList tests membership with contains,
     * so a type found in no constant's list gives an empty result.
     */
    private List<ViewArrangeType> mViewArrangeTypes;

    ItemDetailUiControllerInfo(Class<? extends UiController> clazz,
                               @LayoutRes int layoutId,
                               List<ViewArrangeType> viewArrangeTypes) {
        this.mClazz = clazz;
        this.mLayoutId = layoutId;
        this.mViewArrangeTypes = viewArrangeTypes;
    }

    @Override
    public String getControllerClassName(Context context) {
        // Returns the binary class name that ItemDetailUiControllerFactory passes to
        // Class.forName; the context is not used.
        return mClazz.getName();
    }

    @Override
    public @LayoutRes int getViewLayoutId(){
        return mLayoutId;
    }

    /**
     * Private, so the membership lists are read only inside this enum, by getList.
     */
    private List<ViewArrangeType> getConditionList(){
        return mViewArrangeTypes;
    }

    public Class<? extends UiController> getUiControllerClass(){
        return mClazz;
    }

    public static List<UiControllerInfo> getList(ViewArrangeType viewArrangeType){
        // Collects each constant whose type list contains the argument into a new list in
        // declaration order. For example, NORMAL drops ITEM_DESC_MEDICINE and MEDICINE_DESC and
        // yields 13 of the 15 constants, while MEDICINE drops only ITEM_DESC_NORMAL and yields 14;
        // a null argument matches nothing and yields an empty list.
        return StreamSupport.stream(Arrays.asList(values()))
                .filter(info -> info.getConditionList().contains(viewArrangeType))
                .collect(Collectors.toList());
    }
}
