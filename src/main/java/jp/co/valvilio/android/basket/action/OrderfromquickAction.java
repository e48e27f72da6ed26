/*
 * Puts the basket into quick order mode. runRetry logs the user in, reloads the step and checks
 * that the orderer has an email, name, phone number and address. It then picks a payment and
 * delivery from the app config's lists and writes them along with asuraku, shop note, gift and
 * point settings. The result code tells the caller whether user info is lacking, the credit card
 * has expired or no payment could be chosen. prepare must run first to create the services, and
 * getUserId returns the id that login produced.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.basket.common.constant.InfoMapKey;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.common.util.OrdererInfoChecker;
import jp.co.valvilio.android.basket.common.util.QuickStepUtil;
import jp.co.valvilio.android.basket.model.MemberModel;
import jp.co.valvilio.android.basket.model.ShopNoteModel;
import jp.co.valvilio.android.basket.service.AsurakuService;
import jp.co.valvilio.android.basket.service.CartService;
import jp.co.valvilio.android.basket.service.DeliveryService;
import jp.co.valvilio.android.basket.service.DiscountsService;
import jp.co.valvilio.android.basket.service.LoginService;
import jp.co.valvilio.android.basket.service.NoteService;
import jp.co.valvilio.android.basket.service.PaymentService;
import jp.co.valvilio.android.basket.service.StepService;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.config.manager.IchibaAppInfoConfig;

public class OrderfromquickAction
        extends AbstractSpAction {

    protected LoginService loginService;

    protected CartService cartService;

    protected PaymentService paymentService;

    protected DeliveryService deliveryService;

    protected AsurakuService asurakuService;

    protected DiscountsService discountsService;

    protected NoteService noteService;

    public OrderfromquickAction(Context context) {
        super(context);
    }

    
    /**
     * Creates each service only when its field is still null, then hands over to the base class.
     */
    @Override
    protected final String prepare() {
        if (loginService == null) {
            loginService = new LoginService();
        }

        if (cartService == null) {
            cartService = new CartService();
        }

        if (paymentService == null) {
            paymentService = new PaymentService();
        }

        if (deliveryService == null) {
            deliveryService = new DeliveryService();
        }

        if (asurakuService == null) {
            asurakuService = new AsurakuService();
        }

        if (discountsService == null) {
            discountsService = new DiscountsService();
        }
        
        if (noteService == null) {
            noteService = new NoteService();
        }
        
        return super.prepare();
        
    }

    @Override
    protected final String runNormal() {
        return "";
    }

    @Override
    protected final String runRetry() {
        // userId is replaced by the id that login returns, and every later call and getUserId use
        // that id.
        userId = LoginService.login(userId, cartKey, apiVersion, accessToken);

        loadStepFresh();

        setCustomerId(stepService.getSessionKey());
        String result;

        if (stepModel == null) {
            result = StepResultCode.ERROR.toString();
        } 
        else if (!OrdererInfoChecker.hasEmail(stepModel.getOrdererAddress())) {
            result = StepResultCode.LACK_USERINFO.toString();
        }
        else if (!OrdererInfoChecker.hasName(stepModel.getOrdererAddress())) {
            result = StepResultCode.LACK_USERINFO.toString();
        }
        else if (!OrdererInfoChecker.hasPhoneNumber(stepModel.getOrdererAddress())) {
            result = StepResultCode.LACK_USERINFO.toString();
        }
        else if (!OrdererInfoChecker.hasAddress(stepModel.getOrdererAddress())) {
            result = StepResultCode.LACK_USERINFO.toString();
        }
        else {
            // The quick order's payments and deliveries, as the app's config lists them.
            IchibaAppInfo config = Services.getConfigManager().getConfig();
            // Any other config type leaves both lists null when they are passed to
            // createQuickStep.
            List<Long> payments = config instanceof IchibaAppInfoConfig
                    ? ((IchibaAppInfoConfig) config).basketUsePaymentIds : null;
            List<Long> deliveries = config instanceof IchibaAppInfoConfig
                    ? ((IchibaAppInfoConfig) config).basketUseDeliveryIds : null;
            // A card on the step counts as credit; checkCardExpiry then judges whether that card
            // is still usable.
            boolean isCredit = (stepModel.getPaymentCreditCard() != null);
            boolean avaliable = checkCardExpiry(isCredit);
            QuickStepUtil quickStepUtil = new QuickStepUtil();
            // The Rbank option counts as usable only when the step has a member with an Rbank
            // account.
            boolean isRbankAvaliable = true;
            if(stepModel.getMember() != null){
                MemberModel member = stepModel.getMember();
                if(member.getRbankAccount() == null){
                    isRbankAvaliable = false;
                }
            }else{
                isRbankAvaliable = false;
            }

            QuickStepUtil.QuickStepModel quickStepModel = quickStepUtil.createQuickStep(stepModel.getShopDetail(), payments, deliveries, avaliable, isRbankAvaliable);
            // 10000 is the credit card payment
            if(payments !=null && payments.size()>0 && payments.get(0).longValue() == 10000L
                    && isCredit && !avaliable){
                result = StepResultCode.EXPIRE_ERRO_CREDIT.toString();
            }else{
                // applyQuickModel runs even when no quick model was found, so the asuraku, note,
                // gift and point settings are written before NO_PAYMENT is returned.
                applyQuickModel(quickStepModel);
                if (quickStepModel == null) {
                    result = StepResultCode.NO_PAYMENT.toString();
                }
                else {
                    result = StepResultCode.SUCCESS.toString();
                }
            }
        }
        return result;
    }
    
    /**
     * Writes the chosen payment and delivery only for a non-null model, then sets UseAsuraku to
     * true in the step info and turns asuraku on if AsurakuService allows it.
     */
    private void applyQuickModel(QuickStepUtil.QuickStepModel quickStepModel){
        if (quickStepModel != null) {
            PaymentService.setPayment(apiVersion, userId, quickStepModel.payment.getPymntId(), false, accessToken);
            DeliveryService.setDelivery(apiVersion, userId, quickStepModel.delivery.getDlvId(), true, accessToken);
        }
        
        StepService.setInfo(apiVersion, userId, InfoMapKey.UseAsuraku, true, accessToken);
        if(AsurakuService.canUseAsuraku(apiVersion, userId, accessToken)){
            AsurakuService.useAsuraku(apiVersion, userId, true, accessToken);
        }
        
        // The text of each shop note is copied in order and saved as the order notes; nothing is
        // sent when the shop lists no notes.
        if(stepModel.getShopDetail() !=null && stepModel.getShopDetail().getNoteList() !=null && !stepModel.getShopDetail().getNoteList().isEmpty()){
            List<String> quickStepNotes = new ArrayList<String>();
            for (ShopNoteModel note : stepModel.getShopDetail().getNoteList()) {
                quickStepNotes.add(note.getNoteText());
            }
            NoteService.setNotes(apiVersion, userId, quickStepNotes, accessToken);
        }
        
        // Gift is turned off on the local step model only; the point call passes type -1, amount 0
        // and quantity 1.
        stepModel.setGiftFlag(false);
        DiscountsService.usePoint(apiVersion, userId, -1, 0L, 1, accessToken);
    }

    @Override
    protected final String buildErrorMessage(BasketApiException exception) {
        return super.buildErrorMessage(exception);
    }

    /**
     * After runRetry this holds the id returned by login rather than the one set before the call.
     */
    public final String getUserId() {
        return userId;
    }

}
