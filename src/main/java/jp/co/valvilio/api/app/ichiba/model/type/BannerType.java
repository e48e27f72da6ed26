/*
 * Ties each banner kind to a fixed path string set once at construction and returned unchanged by
 * getUrlPath.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum BannerType {
	FESTIVAL("/com/inc/dist/smart/app/android/info/banners/festival/festival_v01.json"),
	ITEM("/com/inc/dist/smart/app/android/info/banners/item/item_v01.json"),
	KUJI("/com/inc/dist/smart/app/common/appkuji_v01.json");
	
	/**
	 * There is no reverse lookup from a path back to a constant.
	 */
	private String mUrlPath;
	BannerType(final String urlPath) {
		mUrlPath = urlPath;
	}
	
	public String getUrlPath() {
		return mUrlPath;
	}
}
