/*
 * Wraps one ItemModel with three boolean flags that track its state in a cart view; the wrapped
 * item is fixed at construction, while the flags change through their setters.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class ItemCartViewModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private ItemModel itemModel;
    // 削除指定を行ったかどうかのフラグ
    // @true 指定あり
    // @false 指定なし
    private boolean delFlg;
    // カート注文確定指定ありのアイテムかどうかのフラグ
    // @true 指定あり
    // @false 指定なし
    private boolean orderFlg;
    // 商品情報表示を行う許可を得たかどうかのフラグ
    // @true 許可あり
    // @false 許可なし
    private boolean permissionFlg;

    /**
     * Starts each entry not marked for deletion, marked for ordering and without permission; the
     * item is stored as given, with no null check.
     */
    public ItemCartViewModel(ItemModel itemModel) {
        this.itemModel = itemModel;
        delFlg = false;
        orderFlg = true;
        permissionFlg = false;
    }

    public ItemModel getItemModel() {
        return itemModel;
    }

    public boolean getDelFlg() {
        return delFlg;
    }

    public void setDelFlg(boolean del) {
        delFlg = del;
    }

    public boolean getOrderFlg() {
        return orderFlg;
    }

    public void setOrderFlg(boolean order) {
        orderFlg = order;
    }

    public boolean getPermissionFlg() {
        return permissionFlg;
    }

    public void setPermissionFlg(boolean permission) {
        permissionFlg = permission;
    }
}
