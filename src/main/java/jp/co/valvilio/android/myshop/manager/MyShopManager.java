package jp.co.valvilio.android.myshop.manager;

import java.util.List;

/**
 * マイショップ情報を管理します。
 */
public interface MyShopManager {
    /**
     * マイショップを追加します
     *
     * 指定したショップが存在しない場合は、ショップ情報の追加をします。指定したショップが既に存在する場合は、
     * ショップ情報の更新(例：ショップ名の変更)をします。
     *
     * @param shop ショップ情報
     * @return 追加または更新に成功した場合はtrue、失敗した場合はfalse
     */
    public boolean saveShop(MyShopInfo shop);

    /**
     * 指定したマイショップ情報のリストを削除します。
     *
     *  @param shops 削除するマイショップ情報のリスト
     *  @return 削除された件数
     */
    public int deleteShops(List<MyShopInfo> shops);

    /**
     * マイショップの一覧を取得します。
     *
     * @return マイショップ情報のリスト
     */
    public List<MyShopInfo> getShops();

    /**
     * 指定したショップが既にあるかチェックを行います
     *
     * @param shopCode ショップコード
     * @return ショップが存在する場合はtrue、存在しない場合はfalse
     */
    public boolean containsShop(String shopCode);
}
