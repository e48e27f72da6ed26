package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * One entry of a payment's or a delivery's limit list: a payment's list holds the deliveries it can
 * go with, a delivery's list the payments (by id, with the name shown in messages).
 */
public class LimittedModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the delivery id (in a payment's list) or the payment id (in a delivery's list) */
    protected int id;
    /** the delivery's or payment's name */
    protected String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
