package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Abstract class for Permission details.
 */
public abstract class PermissionModel implements Serializable, Gsonable {
    /**
     * The class is abstract, so only subclasses are ever instantiated. The id must stay fixed for
     * stored subclass instances to load.
     */
    private static final long serialVersionUID = 7456889209539881074L;

    /**
     * This is a primitive boolean, so a missing "confirmed" key reads as false. Subclasses inherit
     * this key and must not declare another field serialized as "confirmed".
     */
    @SerializedName("confirmed")
    protected boolean confirmed;

    /**
     * Read accessor for snippet confirmed, {@link Boolean}
     * 
     * @return confirmed,{@link boolean} {@link Boolean}
     */
    public boolean isConfirmed() {
        return this.confirmed;
    }

    /**
     * write accessor for snippet confirmed, {@link Boolean}
     * 
     * @param confirmed
     */
    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

}
