/*
 * Maps each banner kind to a fixed path of a JSON file on a server, read through getUrlPath; there
 * is no lookup from a path back to its constant.
 */
package jp.co.valvilio.api.ichiba.model.type;

/**
 * バナーの種別を表すクラス
 */
public enum BannerType {

    /**
     * フェスタバナーのJSONサーバーの中のパスを示す
     */
    FESTIVAL("/com/inc/dist/smart/app/android/info/banners/festival/festival_v01.json"),

    /**
     * アイテムバナーのJSONサーバーの中のパスを示す
     */
    ITEM("/com/inc/dist/smart/app/android/info/banners/item/item_v01.json"),

    /**
     * くじバナーのJSONファイルの中のパスを示す
     */
    KUJI("/com/inc/dist/smart/app/common/appkuji_v01.json");

    /**
     * Set once per constant by the constructor and only read afterwards.
     */
    private String mUrlPath;

    BannerType(final String path) {
        mUrlPath = path;
    }

    /**
     * URLのパス分を返す
     *
     * @return URLのパス
     */
    public final String getUrlPath() {
        return mUrlPath;
    }

}
