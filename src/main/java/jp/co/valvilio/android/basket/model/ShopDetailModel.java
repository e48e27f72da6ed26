/*
 * Serializable aggregate of a shop's detail data: the shop itself, its item point model, delivery
 * appointment info, and lists of display info, noshi entries, notes, point campaigns, credit
 * cards, deliveries and payments. ShopDetailResponseModel carries one of these. Single-object
 * fields have plain getters and setters and may be null. Every list field has only a getter, which
 * creates an empty ArrayList on first call, so lists are filled in place and never read as null
 * through the getters.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailModel extends AbstractEvolvable implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * dispInfoList
     */
    protected List<ShopDispInfoModel> dispInfoList;
    /**
     * dlvAppInfo
     */
    protected ShopDeliveryAppointModel dlvAppInfo;
    /**
     * noshiList
     */
    protected List<ShopNoshiModel> noshiList;
    /**
     * noteList
     */
    protected List<ShopNoteModel> noteList;
    /**
     * pointCampaignList
     */
    protected List<ShopPointCampaignModel> pointCampaignList;
    /**
     * shop
     */
    protected ShopModel shop;
    /**
     * shopCreditCardList
     */
    protected List<ShopCreditCardModel> shopCreditCardList;
    /**
     * shopDeliveryList
     */
    protected List<DeliveryModel> shopDeliveryList;
    /**
     * shopItemPoint
     */
    protected ShopItemPointModel shopItemPoint;
    /**
     * shopPaymentList
     */
    protected List<PaymentModel> shopPaymentList;

    /**
     * @return the dispInfoList
     */
    public List<ShopDispInfoModel> getDispInfoList() {
        // Until this first call the field itself stays null, so code reading the protected field
        // directly rather than through the getter can see null instead of an empty list.
        if (dispInfoList == null) {
            dispInfoList = new ArrayList<>();
        }
        return dispInfoList;
    }

    /**
     * @return the dlvAppInfo
     */
    public ShopDeliveryAppointModel getDlvAppInfo() {
        // May return null when no delivery appointment info was set; unlike the list getters,
        // nothing is created here.
        return dlvAppInfo;
    }

    /**
     * @param dlvAppInfo the dlvAppInfo to set
     */
    public void setDlvAppInfo(final ShopDeliveryAppointModel dlvAppInfo) {
        this.dlvAppInfo = dlvAppInfo;
    }

    /**
     * @return the noshiList
     */
    public List<ShopNoshiModel> getNoshiList() {
        if (noshiList == null) {
            noshiList = new ArrayList<>();
        }
        return noshiList;
    }

    /**
     * @return the noteList
     */
    public List<ShopNoteModel> getNoteList() {
        if (noteList == null) {
            noteList = new ArrayList<>();
        }
        return noteList;
    }

    /**
     * @return the pointCampaignList
     */
    public List<ShopPointCampaignModel> getPointCampaignList() {
        if (pointCampaignList == null) {
            pointCampaignList = new ArrayList<>();
        }
        return pointCampaignList;
    }

    /**
     * @return the shop
     */
    public ShopModel getShop() {
        return shop;
    }

    /**
     * @param shop the shop to set
     */
    public void setShop(final ShopModel shop) {
        this.shop = shop;
    }

    /**
     * @return the shopCreditCardList
     */
    public List<ShopCreditCardModel> getShopCreditCardList() {
        if (shopCreditCardList == null) {
            shopCreditCardList = new ArrayList<>();
        }
        return shopCreditCardList;
    }

    /**
     * @return the shopDeliveryList
     */
    public List<DeliveryModel> getShopDeliveryList() {
        if (shopDeliveryList == null) {
            shopDeliveryList = new ArrayList<>();
        }
        return shopDeliveryList;
    }

    /**
     * @return the shopItemPoint
     */
    public ShopItemPointModel getShopItemPoint() {
        // Returns the stored model as is; its date getters parse their stored strings on each
        // call.
        return shopItemPoint;
    }

    /**
     * @param shopItemPoint the shopItemPoint to set
     */
    public void setShopItemPoint(final ShopItemPointModel shopItemPoint) {
        this.shopItemPoint = shopItemPoint;
    }

    /**
     * @return the shopPaymentList
     */
    public List<PaymentModel> getShopPaymentList() {
        // Same lazy pattern as the other lists: every call after the first returns the same list
        // instance, so edits made by one caller are seen by all.
        if (shopPaymentList == null) {
            shopPaymentList = new ArrayList<>();
        }
        return shopPaymentList;
    }

}
