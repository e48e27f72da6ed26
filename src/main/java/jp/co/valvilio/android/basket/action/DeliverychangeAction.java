/*
 * Changes the delivery method or the delivery appointment of the current step and keeps the
 * asuraku setting in line with it. runNormal fetches the asuraku result code that getAsurakuInfo
 * later returns. setDeliveryParams must fill in the request before runRetry, which picks one of
 * four paths from deliveryType, clearDelivery and the other fields. A delivery method change is
 * checked against the current payment before anything is written, and the chosen path may then
 * rewrite the asuraku flag in AsurakuService and in the step info.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.basket.common.constant.InfoMapKey;
import jp.co.valvilio.android.basket.common.util.QuickStepUtil;
import jp.co.valvilio.android.basket.common.util.StringUtils;
import jp.co.valvilio.android.basket.service.AsurakuService;
import jp.co.valvilio.android.basket.service.DeliveryService;
import jp.co.valvilio.android.basket.service.StepService;

public class DeliverychangeAction
        extends AbstractSpAction {


    private String deliveryTarget = null;

    private String deliveryType;

    /**
     * Asuraku result code from runNormal, returned as the second element of getAsurakuInfo.
     */
    public String asurakuValue;

    private int deliveryId;

    private String deliveryCode;

    /**
     * Delivery period ids chosen by the user; null means none were chosen.
     */
    private Integer[] selectedIds;

    private String deliveryText;

    private String deliveryNote;

    /**
     * When false, runRetry changes the delivery but leaves the asuraku flag alone, except on the
     * notAsuraku path.
     */
    private boolean applyChange;

    private boolean clearDelivery;

    public DeliverychangeAction(Context context) {
        super(context);
    }


    @Override
    protected final String runNormal() {
        
        new AsurakuService();
        asurakuValue = AsurakuService.getAsurakuResultCode(apiVersion, userId, accessToken);
        return "";
    }

    /**
     * Returns a two-element array: the UseAsuraku key name when the step info holds true, else
     * null, followed by asurakuValue, which stays null until runNormal has run. Any exception
     * while reading the info counts as false.
     */
    public final String[] getAsurakuInfo() {
        new StepService();
        boolean useAsuraku = false;
        try {
            if (StepService.getInfo(apiVersion, userId, InfoMapKey.UseAsuraku, accessToken) != null) {
                useAsuraku = (Boolean) StepService.getInfo(apiVersion, userId, InfoMapKey.UseAsuraku, accessToken);
            }
        } catch (Exception e) {
            useAsuraku = false;
        }
        String[] inner = {
                null, null
        };

        inner[0] = useAsuraku ? InfoMapKey.UseAsuraku.toString() : null;
        inner[1] = asurakuValue;
        return inner;
    }

    @Override
    protected final String runRetry() {
        // The notAsuraku path changes the delivery and turns asuraku off. Any other non-empty type
        // changes the delivery and updates the flag when applyChange is set. With no type,
        // clearDelivery drops the note before updating the flag; otherwise the appointment list is
        // saved. Both delivery paths return the error code before any write when the combination
        // check fails.
        if ("notAsuraku".equals(deliveryType)) {
            if (!checkDeliveryCombination()) {
                return "error_invalid_conbination";
            }
            updateDelivery();
            disableAsuraku();
        } else if (StringUtils.isNotEmpty(deliveryType)) {
            if (!checkDeliveryCombination()) {
                return "error_invalid_conbination";
            }
            updateDelivery();
            if (applyChange) {
                updateAsurakuFlag();
            }
        } else if (clearDelivery) {
            if (applyChange) {
                // With the note gone, updateAsurakuFlag does not clear the appointment.
                deliveryNote = null;
                updateAsurakuFlag();
            }
        } else {
            saveDeliveryList();
            if (applyChange) {
                updateAsurakuFlag();
            }
        }
        return "";
    }

    private void updateDelivery() {
        int deliveryTypeInt = deliveryId;
        new DeliveryService();
        DeliveryService.setDelivery(apiVersion, userId, deliveryTypeInt, true, accessToken);
    }

    /**
     * A null deliveryCode turns asuraku off. Otherwise it stays on, and a present note first
     * clears the appointment by sending a null target, an empty id list and null text. The same
     * flag then goes to AsurakuService and to the step info.
     */
    private void updateAsurakuFlag() {
        boolean useAsuraku = true;
        if (deliveryCode == null) {
            useAsuraku = false;
        } else {
            if (deliveryNote != null) {
                new DeliveryService();
                List<Integer> deliveryPeriodIds = new ArrayList<Integer>();
                DeliveryService.setDeliveryAppointment(apiVersion, userId, null, deliveryPeriodIds, null, accessToken);
            }
        }


        new AsurakuService();
        AsurakuService.useAsuraku(apiVersion, userId, useAsuraku, accessToken);

        new StepService();
        StepService.setInfo(apiVersion, userId, InfoMapKey.UseAsuraku, useAsuraku, accessToken);
    }

    private void disableAsuraku() {
        new AsurakuService();
        AsurakuService.useAsuraku(apiVersion, userId, false, accessToken);
        StepService.setInfo(apiVersion, userId, InfoMapKey.UseAsuraku, false, accessToken);
    }

    /**
     * The appointment is saved when ids were chosen or text was typed, with the ids copied into a
     * list. Setting any of target, ids or text sets UseAsuraku to false in the step info, and
     * asuraku is turned off whenever AsurakuService reports it can be used.
     */
    private void saveDeliveryList() {
        List<Integer> selectedDeliveryPeriodIds = new ArrayList<Integer>();
        if (selectedIds != null) {
            for (Integer value : selectedIds) {
                selectedDeliveryPeriodIds.add(value);
            }
            new DeliveryService();
            DeliveryService.setDeliveryAppointment(apiVersion, userId, deliveryTarget, selectedDeliveryPeriodIds, deliveryText, accessToken);
        } else if (deliveryText.length() > 0) {
            new DeliveryService();
            DeliveryService.setDeliveryAppointment(apiVersion, userId, deliveryTarget, selectedDeliveryPeriodIds, deliveryText, accessToken);
        }
        if (deliveryTarget != null || selectedIds != null || deliveryText.length() > 0) {
            new StepService();
            StepService.setInfo(apiVersion, userId, InfoMapKey.UseAsuraku, false, accessToken);
        }
        new AsurakuService();
        if (AsurakuService.canUseAsuraku(apiVersion, userId, accessToken)) {
            AsurakuService.useAsuraku(apiVersion, userId, false, accessToken);
        }
    }

    /**
     * Reloads the step so the check uses its current payment, paired with the requested deliveryId
     * rather than the step's own delivery.
     */
    private boolean checkDeliveryCombination() {
        loadStep();
        new QuickStepUtil();
        boolean result = QuickStepUtil.checkCombination(stepModel.getShopDetail(), stepModel.getPayment().getPymntId(), 
        		deliveryId);
        return result;
    }

    public final void setDeliveryParams(String deliveryType, String deliveryTarget, String userId, String token, int deliveryId,
            String deliveryCode, Integer[] selectedIds, String deliveryText, String deliveryNote, boolean applyChange, Boolean clearDelivery) {
        this.deliveryTarget = deliveryTarget;

        this.deliveryType = deliveryType;

        // Stored with the "OAuth2 " prefix used by the service calls.
        this.accessToken = "OAuth2 " + token;
        this.deliveryId = deliveryId;
        this.userId = userId;
        this.deliveryCode = deliveryCode;
        this.selectedIds = selectedIds;
        this.deliveryText = deliveryText;
        this.deliveryNote = deliveryNote;
        this.applyChange = applyChange;
        this.clearDelivery = clearDelivery;
    }

}
