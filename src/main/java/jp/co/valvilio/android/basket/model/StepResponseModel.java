/*
 * Response that carries one StepModel in addition to what BasketApiResponseModel holds.
 * getStepModel returns null until setStepModel is called.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class StepResponseModel extends BasketApiResponseModel implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    protected StepModel stepModel;

    public StepModel getStepModel() {
        return stepModel;
    }

    public void setStepModel(StepModel value) {
        this.stepModel = value;
    }
}
