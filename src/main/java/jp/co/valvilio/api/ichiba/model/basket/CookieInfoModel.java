/*
 * Carries three string values under the JSON keys apache, jaffy and rt, with getters and setters
 * that store and return them unchanged. Keys absent from the JSON leave the matching fields null.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class CookieInfoModel implements Serializable, Gsonable {

	private static final long serialVersionUID = 4271211378144907279L;

	@SerializedName(value="apache")
	protected String apache;

	@SerializedName(value="jaffy")
	protected String jaffy;

	@SerializedName(value="rt")
	protected String rt;
	
	public String getApache() {
		return this.apache;
	}
	
	public void setApache(String apache) {
		this.apache = apache;
	}
	
	public String getJaffy() {
		return this.jaffy;
	}
	
	public void setJaffy(String jaffy) {
		this.jaffy = jaffy;
	}
	
	public String getRt() {
		return this.rt;
	}
	
	public void setRt(String rt) {
		this.rt = rt;
	}
		
}
