/*
 * Drives the order confirmation screen. runNormal loads the step, shop detail, news list and
 * asuraku status for display, and checks whether the selected payment and delivery may be
 * combined. runRetry validates the card and the submitted notes, then writes the asuraku, profile,
 * news and note choices before confirming and committing the order. prepare must run first, since
 * it creates the service fields that runNormal reads. The setters for news ids and notes feed
 * runRetry, and the public flags and invalidCharInput carry results back to the screen.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.basket.common.constant.InfoMapKey;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.common.util.CommonValidator;
import jp.co.valvilio.android.basket.common.util.DependOnCharFilter;
import jp.co.valvilio.android.basket.common.util.HtmlDelete;
import jp.co.valvilio.android.basket.common.util.QuickStepUtil;
import jp.co.valvilio.android.basket.common.util.StringUtils;
import jp.co.valvilio.android.basket.model.LimittedModel;
import jp.co.valvilio.android.basket.model.MemberModel;
import jp.co.valvilio.android.basket.model.MemberProfileModel;
import jp.co.valvilio.android.basket.model.PaymentModel;
import jp.co.valvilio.android.basket.model.ShopDetailModel;
import jp.co.valvilio.android.basket.model.VNewsModel;
import jp.co.valvilio.android.basket.service.AsurakuService;
import jp.co.valvilio.android.basket.service.CreditCardService;
import jp.co.valvilio.android.basket.service.DeliveryService;
import jp.co.valvilio.android.basket.service.NoteService;
import jp.co.valvilio.android.basket.service.OrderService;
import jp.co.valvilio.android.basket.service.PaymentService;
import jp.co.valvilio.android.basket.service.ProfileService;
import jp.co.valvilio.android.basket.service.SendToService;
import jp.co.valvilio.android.basket.service.StepService;
import jp.co.valvilio.android.basket.service.VNewsService;

public class ConfirmorderAction
        extends AbstractSpAction {

    protected DeliveryService deliveryService;

    protected PaymentService paymentService;

    protected OrderService orderService;

    protected AsurakuService asurakuService;

    protected VNewsService vNewsService;

    protected CreditCardService creditCardService;

    protected ProfileService profileService;

    protected SendToService sendToService;

    protected NoteService noteService;

    /**
     * Result code of the asuraku check, fetched only when the step has asuraku turned on; runRetry
     * treats "0" as available.
     */
    public String asurakuStatus;

    /**
     * Whether the step has asuraku turned on, read again from the step info by both runNormal and
     * runRetry.
     */
    public boolean useAsuraku = false;

    private boolean initialized = false;

    public Boolean useAsurakuDefault = false;

    public Boolean useAsurakuFlag = false;

    /**
     * News shown on the confirmation screen, loaded by runNormal; getVNewsList hands out an empty
     * list instead of null.
     */
    private List<VNewsModel> vNewsList = null;

    /**
     * Ids sent with the news check in runRetry; still null when the setter was never called.
     */
    private List<Integer> vNewsIdList = null;

    /**
     * Order notes typed by the user; runRetry validates them and saves them only when the list is
     * non-empty.
     */
    private List<String> noteList = null;

    public LimittedModel limittedModel = null;

    private ShopDetailModel shopDetail = null;
    
    
    /**
     * Sent to setVNewsCheck in runRetry together with vNewsIdList and vNewsSelected.
     */
    public boolean vNewsDisplayed = false;
    
    public boolean vNewsSelected = false;
    
    /**
     * Invalid characters found in the first note that failed the character filter, kept for the
     * ERRO_IPUT_CHARA message.
     */
    public String invalidCharInput = null;
    
    public ConfirmorderAction(Context context) {
        super(context);
    }

    /**
     * Creates each service only when its field is still null, so one assigned beforehand is kept,
     * then lets the base class finish preparing.
     */
    @Override
    protected final String prepare() {

        if (stepService == null) {
            stepService = new StepService();
        }
        if (orderService == null) {
            orderService = new OrderService();
        }
        if (vNewsService == null) {
            vNewsService = new VNewsService();
        }
        if (deliveryService == null) {
            deliveryService = new DeliveryService();
        }
        if (paymentService == null) {
            paymentService = new PaymentService();
        }
        if (sendToService == null) {
            sendToService = new SendToService();
        }
        if (profileService == null) {
            profileService = new ProfileService();
        }
        if (creditCardService == null) {
            creditCardService = new CreditCardService();
        }
        if (asurakuService == null) {
            asurakuService = new AsurakuService();
        }
        if (noteService == null) {
            noteService = new NoteService();
        }

        return super.prepare();
    }

    @Override
    protected final String runNormal() {
        // The step is loaded first because the later calls attach shop detail to it, and
        // checkQuickStep reads its payment and delivery.
        stepModel = stepService.getStep(apiVersion, userId, accessToken, true );

        shopDetail = StepService.getShopDetail(apiVersion, userId, accessToken);
        // Shop detail is set on the step model so checkQuickStep can find the shop's payments and
        // their limits through it.
        stepModel.setShopDetail(shopDetail);

        vNewsList = VNewsService.getVNews(apiVersion, userId, accessToken);

        this.useAsuraku = (Boolean) StepService.getInfo(apiVersion, userId, InfoMapKey.UseAsuraku, accessToken);
        if (this.useAsuraku) {
            asurakuStatus = AsurakuService.getAsurakuResultCode(apiVersion, userId, accessToken);
        }

        setCustomerId(stepService.getSessionKey());
        // The returned flag is dropped; the screen learns of a bad payment and delivery pair only
        // through limittedModel, and runNormal returns SUCCESS either way.
        checkQuickStep();
        return StepResultCode.SUCCESS.toString();
    }

    @Override
    protected final String runRetry() {
        boolean asurakuAvailable = false;
        
        // 10000 is the credit card payment
        if(stepModel.getPayment().getPymntId()==10000){
            stepModel.getPaymentCreditCard();
            if(!checkCardExpiry(true)){
                return StepResultCode.EXPIRE_ERRO_CREDIT.toString();
            }
        }
        
        // Notes are checked for invalid characters in order, and the first failure stops the
        // retry; the HTML-stripped notes are then joined and the total length checked. For notes
        // "<b>ab</b>" and "cd" the joined text is "abcd", so a length of 4 is validated.
        if(noteList!=null && noteList.size() > 0){
            StringBuilder sb = new StringBuilder();
            for(int i = 0;i < noteList.size();i++){
                if(DependOnCharFilter.isInvalid(noteList.get(i))){
                    invalidCharInput = DependOnCharFilter.invalidChars(noteList.get(i));
                    return StepResultCode.ERRO_IPUT_CHARA.toString();
                }
                sb.append(HtmlDelete.stripHtmlTags(noteList.get(i)));
            }
            if(!CommonValidator.isWithinMaxLength(sb.toString())){
                return StepResultCode.ERRO_IPUT_LENGTH.toString();
            }
        }

        // The asuraku flag is read again here rather than reusing the value from runNormal.
        useAsuraku = (Boolean) StepService.getInfo(apiVersion, userId, InfoMapKey.UseAsuraku, accessToken);
        if (useAsuraku) {
        	asurakuStatus = AsurakuService.getAsurakuResultCode(apiVersion, userId, accessToken);
        	if ("0".equals(asurakuStatus)) {
        	    asurakuAvailable = true;
        	}
        }
        // Always sent, so asuraku is switched off unless the step uses it and its status is "0".
        AsurakuService.useAsuraku(apiVersion, userId, asurakuAvailable, accessToken);
        
        MemberModel memgerModel = stepModel.getMember();
        if (memgerModel != null) {
            if(memgerModel.getMemberProfile() != null){
                MemberProfileModel profileModel = memgerModel.getMemberProfile();
                // -1 marks a value the profile does not hold; month and day are read only when a
                // birth year is present.
                int sex = -1;
                int birthYear = -1;
                int birthMonth = -1;
                int birthDay = -1;
                if(StringUtils.isNotEmpty(profileModel.getSex())){
                    sex = Integer.parseInt(profileModel.getSex());
                }
                if(StringUtils.isNotEmpty(profileModel.getBirthYear())){
                    if(StringUtils.isNotEmpty(profileModel.getBirthYear())){
                        birthYear = Integer.parseInt(profileModel.getBirthYear());
                    }
                    if(StringUtils.isNotEmpty(profileModel.getBirthMonth())){
                        birthMonth = Integer.parseInt(profileModel.getBirthMonth());
                    }
                    if(StringUtils.isNotEmpty(profileModel.getBirthDay())){
                        birthDay = Integer.parseInt(profileModel.getBirthDay());
                    }
                }
                // The profile is sent when sex is 0 or 1, or when all three date parts are
                // positive. Sex "" with year "1990", month "5" and day "" gives sex -1 and day -1,
                // so nothing is sent.
                if(sex == 0 || sex == 1 || (birthYear > 0 && birthMonth > 0 && birthDay >0)){
                    ProfileService.setProfile(apiVersion, userId, sex, birthYear, birthMonth, birthDay, accessToken);
                }
            }
        }

        // The news check is sent on every retry, even when no ids were set.
        VNewsService.setVNewsCheck(apiVersion, userId, vNewsIdList, vNewsDisplayed, vNewsSelected, accessToken);
        if(noteList!=null && noteList.size() > 0){
            NoteService.setNotes(apiVersion, userId, noteList, accessToken);
        }


        // Confirm runs before commit; commit also takes the cart key, and SUCCESS is returned once
        // both calls return.
        OrderService.confirmOrder(apiVersion, userId, accessToken);
        OrderService.commitOrder(apiVersion, cartKey, userId, accessToken);
        return StepResultCode.SUCCESS.toString();
    }

    /**
     * limittedModel is reset first, so a valid payment and delivery combination leaves it null. On
     * failure it takes the first limit entry of the selected payment when the shop lists that
     * payment, so that list must have at least one entry.
     */
    private boolean checkQuickStep() {
        limittedModel = null;
        new QuickStepUtil();
        boolean result = QuickStepUtil.checkCombination(stepModel.getShopDetail(), stepModel.getPayment().getPymntId(),
                stepModel.getDelivery().getDlvId());
        if (!result) {
            PaymentModel payment = QuickStepUtil.findPayment(stepModel.getShopDetail(),
                    stepModel.getPayment().getPymntId());
            if (payment != null) {
                limittedModel = payment.getLimittedList().get(0);
            }
        }
        return result;
    }

    /**
     * Never returns null: a missing list is replaced by a stored empty one.
     */
    public final List<VNewsModel> getVNewsList() {
        if (vNewsList == null) {
            vNewsList = new ArrayList<VNewsModel>();
        }
        return vNewsList;
    }

    /**
     * The given list replaces the field, so passing null leaves it null.
     */
    public final void setVNewsIdList(List<Integer> idList) {
        if (vNewsIdList == null) {
            vNewsIdList = new ArrayList<Integer>();
        }
        vNewsIdList = idList;
    }

    /**
     * The given list replaces the field; a null or empty list makes runRetry skip both note
     * validation and saving.
     */
    public final void setNoteList(List<String> noteList) {
        if (this.noteList == null) {
            this.noteList = new ArrayList<String>();
        }
        this.noteList = noteList;
    }

}
