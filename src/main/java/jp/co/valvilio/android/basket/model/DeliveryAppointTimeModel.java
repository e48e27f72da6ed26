/*
 * Represents one selectable delivery time slot as a numeric ID and its display name;
 * DeliveryAppointModel holds a list of these.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * DeliveryAppointTimeModelクラス.

 *
 */
public class DeliveryAppointTimeModel extends AbstractEvolvable implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * As a primitive int this reads 0 until set, so 0 cannot be told apart from an unset ID.
     */
    protected int shopDlvAppTimeId;
    /**
     * Display name of the slot; null until set.
     */
    protected String shopDlvAppTimeName;

    /**
     * 配達セットタイムIDを取得します.
     *
     * @return int shopDlvAppTimeId
     */
    public int getShopDlvAppTimeId() {
        return shopDlvAppTimeId;
    }

    /**
     * 配達セットタイムIDを登録します.
     *
     * @param shopDlvAppTimeId 配達セットタイムID
     */
    public void setShopDlvAppTimeId(int shopDlvAppTimeId) {
        this.shopDlvAppTimeId = shopDlvAppTimeId;
    }

    /**
     * 配達セットタイムを取得します。
     *
     * @return String 　配達セットタイム名前
     */
    public String getShopDlvAppTimeName() {
        return shopDlvAppTimeName;
    }

    /**
     * 配達セットタイムを登録します.
     * @param shopDlvAppTimeName 配達セットタイム
     */
    public void setShopDlvAppTimeName(String shopDlvAppTimeName) {
        this.shopDlvAppTimeName = shopDlvAppTimeName;
    }
}
