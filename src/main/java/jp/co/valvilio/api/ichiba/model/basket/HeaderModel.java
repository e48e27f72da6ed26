package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * This class represent the header of api request.
 *
 *<p>
 *
 *<h3>Sample usage</h3>
 *
 *<pre>
 *{
        requestModel: {
            header: {
                clientCode: 105,
                cartSessionKey: (String),
                stepSessionKey: (String)
             }
        },
        ...
    }
 *</pre>
 */
public class HeaderModel implements Serializable, Gsonable {
    /**
     * For serialization
     */
    private static final long serialVersionUID = 8745126450404865039L;

    /**
     * Defaults to 105 for every constructor and, since a no-arg constructor exists, for Gson-built
     * instances whose JSON lacks clientCode.
     */
    @SerializedName(value = "clientCode")
    protected int clientCode = 105;
    @SerializedName(value = "cartSessionKey")
    protected String cartSessionKey = null;
    @SerializedName(value = "stepSessionKey")
    protected String stepSessionKey = null;

    /** Default constructor */
    public HeaderModel() {
        // Both session keys start null, and Gson leaves null keys out of the header.
        this(null, null);
    }

    /**
     * Constructor for header
     */
    public HeaderModel(String cartSessionKey) {
        // For a cart session without a step session; stepSessionKey stays null.
        this(cartSessionKey, null);
    }

    /**
     * Constructor for header
     */
    public HeaderModel(String cartSessionKey, String stepSessionKey) {
        // All constructors end here; clientCode is not a parameter and keeps its initializer
        // value.
        this.cartSessionKey = cartSessionKey;
        this.stepSessionKey = stepSessionKey;
    }

    /**
     * @return the clientCode
     */
    public int getClientCode() {
        return clientCode;
    }

    /**
     * @param clientCode the clientCode to set
     */
    public void setClientCode(int clientCode) {
        this.clientCode = clientCode;
    }

    /**
     * @return the cartSessionKey
     */
    public String getCartSessionKey() {
        return cartSessionKey;
    }

    /**
     * @param cartSessionKey the cartSessionKey to set
     */
    public void setCartSessionKey(String cartSessionKey) {
        this.cartSessionKey = cartSessionKey;
    }

    /**
     * @return the stepSessionKey
     */
    public String getStepSessionKey() {
        return stepSessionKey;
    }

    /**
     * @param stepSessionKey the stepSessionKey to set
     */
    public void setStepSessionKey(String stepSessionKey) {
        this.stepSessionKey = stepSessionKey;
    }
}
