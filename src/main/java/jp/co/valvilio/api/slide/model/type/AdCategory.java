/*
 * Pairs each ad category with a SlideConfig.SlideUrl constant fixed at declaration, which getUrl
 * returns; there is no reverse lookup from a url to a category.
 */
package jp.co.valvilio.api.slide.model.type;

import jp.co.valvilio.api.slide.SlideConfig;

public enum AdCategory {
    DAILY(SlideConfig.SlideUrl.URL_AD_DAILY),
    FAVORITE(SlideConfig.SlideUrl.URL_AD_FAVORITE),
    LOCKSCREEN(SlideConfig.SlideUrl.URL_AD_LOCKSCREEN),
    NOTEARNED(SlideConfig.SlideUrl.URL_AD_NOTEARNED),
    ENGAGED(SlideConfig.SlideUrl.URL_AD_ENGAGED),
    POPULAR(SlideConfig.SlideUrl.URL_AD_POPULAR),
    RECOMMENDED(SlideConfig.SlideUrl.URL_AD_RECOMMENDED);

    SlideConfig.SlideUrl url;

    AdCategory(SlideConfig.SlideUrl url) {
        this.url = url;
    }

    public final SlideConfig.SlideUrl getUrl() {
        return this.url;
    }
}
