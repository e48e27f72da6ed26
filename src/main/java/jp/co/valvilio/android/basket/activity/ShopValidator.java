package jp.co.valvilio.android.basket.activity;

import java.util.List;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.bean.OrderConfirmationMessageModel;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.config.manager.IchibaAppInfoConfig;

/**
 * The in-app basket's checks on the app config that ConfigManager holds: whether this app version
 * may use the basket, the notice of the order confirmation step, and which shops may be sent a
 * card number.
 */
public final class ShopValidator {

    private static final ShopValidator INSTANCE = new ShopValidator();

    private ShopValidator() {
    }

    public static ShopValidator getInstance() {
        return INSTANCE;
    }

    private static IchibaAppInfo config() {
        return Services.getConfigManager().getConfig();
    }

    /**
     * @return whether the config lets this app version use the in-app basket
     */
    public boolean isValid() {
        return config().isSupported(Services.getContext());
    }

    /**
     * @return whether the config holds a notice for the order confirmation step
     */
    public boolean isEnabled() {
        return getOrderConfirmationMessage() != null;
    }

    public OrderConfirmationMessageModel getOrderConfirmationMessage() {
        return config().getOrderConfirmationMessage();
    }

    /**
     * @return false for the shops of the config's no-card-payment warning list, which the payment
     * step tells that no card number is sent to
     */
    public boolean isSendable(long shopId) {
        IchibaAppInfo config = config();
        List<Long> shops = config instanceof IchibaAppInfoConfig
                ? ((IchibaAppInfoConfig) config).basketNoPaymentWarningShops : null;
        return shops == null || !shops.contains(shopId);
    }
}
