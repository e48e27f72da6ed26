package jp.co.valvilio.android.common.sitecatalyst;

import android.net.Uri;
import android.support.annotation.Nullable;

import jp.co.valvilio.android.common.bean.ViewModeType;

/**
 * The with* methods are declared to return a Measurement so calls can chain before
 * trackClickPoint, trackEvent, trackParams or sendClickPoint. In trackClickPoint, page comes
 * before cpoint, unlike the order in its doc comment.
 */
public interface Measurement {

    /**
     * With search clickpoint
     *
     * @param cpoint click point.
     * @param page   appeffect published page.
     * @param params params.
     */
    void trackClickPoint(final AppEffectPointEnum page, AppEffectClickPointEnum cpoint, String... params);

    /**
     * With event
     *
     * @param page  appeffect published page.
     * @param event appeffect event
     */
    void trackEvent(final AppEffectPointEnum page, AppEffectEventEnum event);

    /**
     * With params
     *
     * @param page   appeffect published page.
     * @param params params.
     */
    void trackParams(final AppEffectPointEnum page, String... params);

    /**
     * set page uri
     *
     * @param uri uri
     * @return this
     */
    Measurement withUri(@Nullable Uri uri);

    /**
     * set mode type
     *
     * @param viewModeType view mode type
     * @return this
     */
    Measurement withViewMode(ViewModeType viewModeType);

    /**
     * withSearchInfo
     *
     * @param searchInfo searchInfo
     * @return this
     */
    Measurement withSearchInfo(SearchInfoModel searchInfo);

    /**
     * set result count.
     *
     * @param resultCount resultCount
     * @return this
     */
    Measurement withResultCount(int resultCount);

    /**
     * set click point with parameter.
     *
     * @param clickPoint click point
     * @param params     params
     * @return this
     */
    Measurement withClickPoint(AppEffectClickPointEnum clickPoint, String... params);

    /**
     * set tracking section .
     *
     * @param section section
     * @return this
     */
    Measurement withSection(String section);

    /**
     * set tracking page name
     *
     * @param pageName page name
     * @return this
     */
    Measurement withPageName(String pageName);

    /**
     * set tracking page title
     *
     * @param title title
     * @return this
     */
    Measurement withTitle(String title);

    /**
     * set category name
     *
     * @param categoryName category name
     * @return this
     */
    Measurement withCategory(String categoryName);

    /**
     * set tracking event
     *
     * @param event event
     * @return this
     */
    Measurement withEvent(AppEffectEventEnum event);

    /**
     * set notification
     *
     * @param notification true or false
     * @return this
     */
    Measurement withNotification(boolean notification);

    /**
     * set hybrid search
     *
     * @param hybridSearch true or false
     * @return this
     */
    Measurement withHybrid(boolean hybridSearch);

    /**
     * send click point
     *
     * @param page        app effect published page
     * @param clickPoint  app effect click point
     * @param productInfo param
     */
    void sendClickPoint(AppEffectPointEnum page, AppEffectClickPointEnum clickPoint, String... productInfo);

}
