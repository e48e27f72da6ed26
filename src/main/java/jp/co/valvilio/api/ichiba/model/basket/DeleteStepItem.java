/*
 * Wraps a DeleteStepItemRequestModel under the JSON key requestModel, and the getter returns null
 * until one is set or read from JSON. The class is marked deprecated, so the compiler warns
 * wherever it is used.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

@Deprecated
public class DeleteStepItem implements Serializable, Gsonable {

	private static final long serialVersionUID = -1613798969266625945L;

	@SerializedName(value="requestModel")
	protected DeleteStepItemRequestModel requestModel;

	public DeleteStepItemRequestModel getRequestModel() {
		return this.requestModel;
	}
	
	public void setRequestModel(DeleteStepItemRequestModel requestModel) {
		this.requestModel = requestModel;
	}
	
}
