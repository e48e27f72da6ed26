/*
 * Response body holding one StepModel under the JSON key stepModel; getStepModel returns null when
 * that key was absent or nothing was set.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * ステップ情報レスポンスモデル。
 */
public class StepResponseModel implements Serializable, Gsonable {

    /**
     * Changing this value makes Java deserialization reject instances serialized with the old
     * value.
     */
    private static final long serialVersionUID = 7971585057528217535L;

    /** ステップ情報。 */
    @SerializedName(value = "stepModel")
    protected StepModel stepModel;

    /**
     * ステップ情報を取得する
     * 
     * @return ステップ情報
     */
    public StepModel getStepModel() {
        return stepModel;
    }

    /**
     * ステップ情報を設定する
     * 
     * @param stepModel ステップ情報
     */
    public void setStepModel(StepModel stepModel) {
        this.stepModel = stepModel;
    }
}
