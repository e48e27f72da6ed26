/*
 * Holds one set of item-screen helpers and the shared dependencies used to build them. initialize
 * creates a fresh provider each time it is called and replaces the static instance. Each getter
 * builds its helper on the first call and returns the cached one after that, until reset clears
 * everything. The getters are synchronized on the provider, so concurrent callers share one helper
 * of each kind.
 */
package jp.co.valvilio.android.item.helper;

import android.content.Context;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.SpecialGenresManager;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemCatalog;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;

public class HelperProvider {

    /**
     * Set by initialize and cleared by reset; nothing else in this class reads it.
     */
    private static HelperProvider instance;

    private Context context;
    private ConfigManager configManager;
    private SpecialGenresManager specialGenresManager;

    private CatalogHelper catalogHelper;
    private InventoryHelper inventoryHelper;
    private MailInquiryHelper mailInquiryHelper;
    private UIHelper uiHelper;
    private PointHelper pointHelper;
    private ShareHelper shareHelper;

    private HelperProvider() {
        // do nothing
    }

    /**
     * Create a new helper provider.
     *
     * @param context context whose application context is kept.
     * @param configManager config data manager.
     * @param specialGenresManager special genre manager.
     * @return the new helper provider instance.
     */
    public static synchronized HelperProvider initialize(Context context, ConfigManager configManager,
                                                         SpecialGenresManager specialGenresManager) {
        instance = new HelperProvider();
        // Keeps the application context, so the provider does not hold on to a caller's context
        // that may have a shorter lifetime.
        instance.context = context.getApplicationContext();
        instance.configManager = configManager;
        instance.specialGenresManager = specialGenresManager;
        return instance;
    }

    /**
     * The catalog argument is used only when no helper is cached, so later calls return the first
     * helper even when they pass a different catalog, until reset is called.
     */
    public synchronized CatalogHelper getCatalogHelper(IchibaItemCatalog catalog) {
        if (catalogHelper == null) {
            catalogHelper = new CatalogHelper(catalog);
        }
        return catalogHelper;
    }

    public synchronized InventoryHelper getInventoryHelper(IchibaItemDetail itemDetail) {
        if (inventoryHelper == null) {
            // Like the catalog helper, it is built from the first itemDetail passed in and then
            // reused.
            inventoryHelper = new InventoryHelper(context, itemDetail);
        }
        return inventoryHelper;
    }

    public synchronized MailInquiryHelper getMailInquiryHelper() {
        if (mailInquiryHelper == null) {
            mailInquiryHelper = new MailInquiryHelper(context);
        }
        return mailInquiryHelper;
    }

    public synchronized UIHelper getUIHelper() {
        if (uiHelper == null) {
            uiHelper = new UIHelper(context, configManager, specialGenresManager);
        }
        return uiHelper;
    }

    public synchronized PointHelper getPointHelper() {
        if (pointHelper == null) {
            pointHelper = new PointHelper(context);
        }
        return pointHelper;
    }

    public synchronized ShareHelper getShareHelper() {
        if (shareHelper == null) {
            shareHelper = new ShareHelper(context);
        }
        return shareHelper;
    }

    /**
     * Drops every cached helper and dependency, so afterwards callers should get a new provider
     * from initialize, because this object's context and managers are now null.
     */
    public synchronized void reset() {
        this.catalogHelper = null;
        this.inventoryHelper = null;
        this.mailInquiryHelper = null;
        this.pointHelper = null;
        this.shareHelper = null;
        this.uiHelper = null;
        this.context = null;
        this.configManager = null;
        this.specialGenresManager = null;
        instance = null;
    }
}
