/*
 * Serializable type that has no fields or behavior of its own.
 */
package jp.co.valvilio.android.basket.action;

import java.io.Serializable;

/**
 * BasketApiError model
 * 
 */
public class BasketApiError implements Serializable {

    private static final long serialVersionUID = 1L;
}
