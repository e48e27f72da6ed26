/*
 * Adds items to the cart, deletes them, and changes their quantities, using request models built
 * from the cart session key alone with no step key. Each method fills its model, sends it through
 * a new CartItemHttpRequest bound to the Jaffy ID, and hands the response to checkResponse, which
 * throws BasketApiException unless the result code is accepted. No method returns data, so success
 * simply means no exception was thrown. addItem is an instance method and the other two are
 * static, but none of them reads or writes instance state.
 */
package jp.co.valvilio.android.basket.service;

import java.util.List;

import jp.co.valvilio.android.basket.common.util.StringConverter;
import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.DeleteRequestModel;
import jp.co.valvilio.android.basket.model.ItemRequestModel;
import jp.co.valvilio.android.basket.model.ItemUnitsDetailRequestModel;
import jp.co.valvilio.android.basket.model.ItemUnitsRequestModel;
import jp.co.valvilio.android.common.EmptyUtils;

/**
 * カート内の商品を操作するサービスクラス
 */
public class CartItemService extends AbstractSpService {

    /**
     * カートに商品を追加する
     *
     * @param carrierCode キャリアコード
     * @param cartSessionKey カートセッションキー
     * @param jaffyId Jaffy ID
     * @param shopId ショップID
     * @param itemId 商品ID
     * @param units 個数
     * @param inventoryId 在庫ID
     * @param choiceList 選択肢リスト
     */
    public void addItem(final short carrierCode, final String cartSessionKey, final String jaffyId,
                        final long shopId, final long itemId, final Integer units, final Integer inventoryId,
                        final List<String> choiceList) {

        // The factory has already set the carrier code, the cart session key and the fixed common
        // fields, and the step key is null.
        final ItemRequestModel req = createCartRequest(ItemRequestModel.class, carrierCode,
                cartSessionKey);
        req.setShopId(shopId);
        req.setItemId(itemId);
        req.setUnits(units);
        req.setInventoryId(inventoryId);

        // A null or empty choice list leaves the model's own choice list as it was created, so the
        // request carries no choices.
        if (choiceList != null && choiceList.size() > 0) {
            req.getChoiceList().addAll(choiceList);
        }

        // Builds a one-entry info map under the key "cart_share" whose value is the carrier code
        // and the cart session key joined by a comma; for example, carrier 2 and key "abc" give
        // "2,abc". A null cart session key is appended as the text "null".
        final ItemRequestModel.InfoMap infoMap = new ItemRequestModel.InfoMap();
        final ItemRequestModel.InfoMap.Entry infoMapEntry = new ItemRequestModel.InfoMap.Entry();
        final StringBuilder sb = new StringBuilder();
        sb.append(Long.toString(carrierCode)).append(",").append(cartSessionKey);
        infoMapEntry.setKey("cart_share");
        infoMapEntry.setValue(sb.toString());
        infoMap.getEntry().add(infoMapEntry);
        req.setInfoMap(infoMap);

        // The Jaffy ID only selects the HTTP client here; it is not copied into the request model.
        checkResponse(new CartItemHttpRequest(jaffyId).addItem(req));
    }

    /**
     * カートから商品を削除する
     *
     * @param carrierCode キャリアコード
     * @param cartSessionKey カートセッションキー
     * @param jaffyId Jaffy ID
     * @param shopId ショップID
     * @param itemKeyList 商品キーリスト
     */
    public static void deleteItems(final short carrierCode, final String cartSessionKey,
                                   final String jaffyId, final long shopId, final List<String> itemKeyList) {
        // Cart-scoped delete request; every key in itemKeyList is removed from the given shop's
        // cart in one call.
        final DeleteRequestModel req = createCartRequest(
                DeleteRequestModel.class, carrierCode, cartSessionKey);

        req.setShopId(shopId);
        // itemKeyList is copied with addAll, so it must be non-null; an empty list sends a delete
        // with no keys.
        req.getItemKeyList().addAll(itemKeyList);

        checkResponse(new CartItemHttpRequest(jaffyId).deleteItem(req));
    }

    /**
     * カートの商品の個数を更新する（ステップではないカートの時だけのメソッド）
     *
     * @param carrierCode キャリアコード
     * @param cartSessionKey カートセッションキー
     * @param jaffyId Jaffy ID
     * @param shopId ショップID
     * @param units 個数リスト
     * @param itemKeyList 商品キーリスト
     */
    public static void updateItemUnits(final short carrierCode, final String cartSessionKey,
                                       final String jaffyId, final long shopId, final String[] units, final String[] itemKeyList) {

        final ItemUnitsRequestModel request = createCartRequest(
                ItemUnitsRequestModel.class, carrierCode, cartSessionKey);

        // A null itemKeyList ends the loop at once, and the request is still sent with only the
        // shop ID. Entries are matched by index: for keys {"a","b"} and units {"3","0"}, a gets 3
        // and b gets 1.
        for (int i = 0; itemKeyList != null && i < itemKeyList.length; i++) {
            // 商品キーが空でないことを確認する
            if (!EmptyUtils.isEmpty(itemKeyList[i])) {
                // 個数を確認する。1以下なら1をデフォルト設定とする
                final int unit = (units != null && i < units.length
                        && StringConverter.toInt(units[i]) > 1)
                        ? StringConverter.toInt(units[i]) : 1;

                // A quantity of 1 or less, or a missing units entry, becomes 1. An empty key is
                // skipped but still uses up its index, so for keys {"","b"} and units {"5","2"},
                // only b is sent, with 2.
                final ItemUnitsDetailRequestModel model = new ItemUnitsDetailRequestModel();
                model.setItemKey(itemKeyList[i]);
                model.setUnits(unit);
                request.getItemUnitsDetailList().add(model);
            }
        }

        // Setting the shop ID after the loop has no effect on the detail list; the order of these
        // two steps does not matter.
        request.setShopId(shopId);

        checkResponse(new CartItemHttpRequest(jaffyId).setItemUnits(request));
    }
}
