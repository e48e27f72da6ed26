/*
 * Wraps a single DeleteStepItemRequestModel, which stays null until set; unlike the other models
 * here it extends no base class and is not Serializable.
 */
package jp.co.valvilio.android.basket.model;

/**
 *DeleteStepItemクラス.
 *
 */
public class DeleteStepItem {
    protected DeleteStepItemRequestModel requestModel;

    /**
     * リクエストモデルを取得します.
     *
     * @return DeleteStepItemRequestModel requestModel
     */
    public DeleteStepItemRequestModel getRequestModel() {
        return requestModel;
    }

    /**
     * requestModelを登録します.
     *
     * @param requestModel requestModel
     */
    public void setRequestModel(DeleteStepItemRequestModel requestModel) {
        this.requestModel = requestModel;
    }
}
