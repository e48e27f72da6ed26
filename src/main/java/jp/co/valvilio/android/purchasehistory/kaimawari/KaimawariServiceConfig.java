/*
 * Declares a KaimawariService implementation that holds only an injected ConfigManager and adds no
 * methods.
 */
package jp.co.valvilio.android.purchasehistory.kaimawari;

import javax.inject.Inject;

import jp.co.valvilio.android.config.manager.ConfigManager;

/**
 * KaimawariService implementation backed by the ConfigManager.
 */
public class KaimawariServiceConfig implements KaimawariService {
    @Inject
    ConfigManager configManager;
}
