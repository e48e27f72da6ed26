package jp.co.valvilio.android.item.uicontroller;

import jp.co.valvilio.android.config.manager.IchibaAppInfo;

/**
 * Interface indicates the interest of any class to configuration changes
 */
public interface ConfigAware {

    /**
     * Called with the loaded app configuration
     * @param ichibaAppInfo the updated object.
     */
    void onConfigLoaded(IchibaAppInfo ichibaAppInfo);
}
