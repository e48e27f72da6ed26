/*
 * Shared base for the basket actions. It reads and saves the cart key in the app's private
 * preferences and builds the OAuth2 authorization header. It also loads the step model from
 * StepService and keeps it in stepModel, where transform later reads the order type and
 * checkCardExpiry reads the card's expiry date. It also removes shops that the app config blocks
 * from the cart lists. Subclasses set the user ID and token through the setters before executing,
 * because loadStep and loadStepFresh send those fields.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.VolleyError;

import java.util.Iterator;
import java.util.List;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.basket.common.constant.CartConstant;
import jp.co.valvilio.android.basket.common.constant.InfoMapOrderType;
import jp.co.valvilio.android.basket.common.util.CheckExpireDate;
import jp.co.valvilio.android.basket.model.ShopItemModel;
import jp.co.valvilio.android.basket.model.StepModel;
import jp.co.valvilio.android.basket.service.StepService;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.config.manager.IchibaAppInfoConfig;
import jp.co.valvilio.sdtd.user.AuthException;

public abstract class AbstractSpAction extends AbstractStepAction {

    protected StepService stepService;

    /**
     * Null until loadStep or loadStepFresh runs; transform and checkCardExpiry read it afterwards.
     */
    public StepModel stepModel;

    /**
     * Stays NORMAL unless transform finds a non-null type for the loaded step model.
     */
    public InfoMapOrderType orderType = InfoMapOrderType.NORMAL;


    public boolean forceNew = false;

    // true means cart_key has already been saved in preferences
    protected boolean cartSaved = false;

    // passed to CheckExpireDate when checking the card's expiry date
    protected String customerId = null;

    protected AbstractSpAction(Context context) {
        super(context);
    }

    @Override
    protected String prepare() {
        return super.prepare();
    }

    @Override
    protected final String loadCartKey() {
        return readPref("cart_key");
    }

    /**
     * Asks the login service for the token of the "jid" response. A VolleyError, AuthException or
     * RuntimeException, or a null token, makes it use the app's key instead. Either way the value
     * is prefixed with "OAuth2 ".
     */
    @Override
    protected final String buildAuthorization() {
        String apiKey = null;

        try {
            apiKey = Services.getLoginService().fetchResponse("jid").getToken();
        } catch (VolleyError ignore) {
        } catch (AuthException ignore) {
        } catch (RuntimeException ignore) {
            // no login service yet, or called on the main thread: the app's key
        }

        return "OAuth2 " + (apiKey != null ? apiKey : CartConstant.getApiKey());
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the complete header value, prefix included, which loadStep and loadStepFresh then
     * send as-is.
     */
    public final void setAccessToken(String accessToken) {
        this.accessToken = "OAuth2 " + accessToken;
    }

    /**
     * Both loaders replace stepService and stepModel. This one asks for the step with the address
     * book, while loadStepFresh calls getStep with false.
     */
    protected final void loadStep() {
        stepService = new StepService();
        stepModel = stepService.getStepWithAddressBook(apiVersion, userId, accessToken);
    }

    protected final void loadStepFresh() {
        stepService = new StepService();
        stepModel = stepService.getStep(apiVersion, userId, accessToken, false);
    }

    private String readPref(String name) {
        SharedPreferences prefs = context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE);
        return prefs.getString(name, null);
    }

    @Override
    protected final String transform(String ret) {
        ret = super.transform(ret);
        // Runs after every result, including error strings, so stepModel may still be null here if
        // no step was loaded.
        InfoMapOrderType orderType = InfoMapOrderType.getType(stepModel);
        if (orderType != null) {
            this.orderType = orderType;
        }
        return ret;
    }

    @Override
    protected String onNoCartKey() {
        return null;
    }

    /**
     * Writes to preferences at most once per action instance. A second call, for example after
     * onNoCartKey has already saved the key, does nothing.
     */
    protected final void persistCartKey() {
        if (!cartSaved) {
            writePrefs();
            cartSaved = true;
        }
    }

    private void writePrefs() {
        SharedPreferences.Editor editor = context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE).edit();
        editor.putString("cart_key", cartKey);
        // Saving a cart key also resets add_cart_flg to 0. commit writes synchronously before
        // returning.
        editor.putInt("add_cart_flg", 0);
        editor.commit();
    }
    
    protected final boolean checkCardExpiry(boolean card) {
        // A false card returns false at once, without touching stepModel. Otherwise stepModel and
        // its credit card must already be loaded.
        if (false == card) {
            return false;
        }
        
        String expireDate = stepModel.getPaymentCreditCard().getExpireDate();
        
        CheckExpireDate ced = new CheckExpireDate(customerId);
        return ced.isNotExpired(expireDate);
    }

    protected final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final String getCustomerId() {
        return customerId;
    }

    /**
     * Removes the blocked entries from the given list in place and returns that same list object,
     * so the caller's list is changed too.
     */
    protected static List<ShopItemModel> removeBlockedShops(List<ShopItemModel> all) {
        // The blocked shops are those whose cart the app's config keeps out of the in-app basket
        // (mAppBasketUnusedShops); without a config none is.
        List<Long> blockedShops = blockedShops();
        if (blockedShops == null || blockedShops.isEmpty()) {
            return all;
        }
        Iterator<ShopItemModel> iterator = all.iterator();
        while (iterator.hasNext()) {
            ShopItemModel shopItem = iterator.next();
            long shopId = shopItem.getShop().getShopId();
            // The primitive shopId is boxed to Long here, so contains compares by value against
            // the config's list.
            if (blockedShops.contains(shopId)) {
                iterator.remove();
            }
        }
        return all;
    }

    private static List<Long> blockedShops() {
        // Returns null when the service graph is absent or the config is not an
        // IchibaAppInfoConfig, and removeBlockedShops then keeps every shop.
        IchibaAppInfo config = Services.getGraph() != null ? Services.getConfigManager().getConfig() : null;
        return config instanceof IchibaAppInfoConfig ? ((IchibaAppInfoConfig) config).basketAppUnusedShops : null;
    }
}
