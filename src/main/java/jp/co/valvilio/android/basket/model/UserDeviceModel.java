/*
 * Holds one carrier code as a short, with range -32768 to 32767 and a default of 0. StepModel
 * keeps its carrier codes as int.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class UserDeviceModel extends AbstractEvolvable implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    protected short carrierCode;

    public short getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(short value) {
        this.carrierCode = value;
    }
}
