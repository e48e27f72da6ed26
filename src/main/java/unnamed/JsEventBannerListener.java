/*
 * Callback interface that receives a JSEventBannerActivity through onEventBanner.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerActivity;

public interface JsEventBannerListener {
    void onEventBanner(JSEventBannerActivity context);
}
