/*
 * VolleyError that keeps a basket reply's non-zero resultCode along with its message.
 */
package jp.co.valvilio.api.ichiba.io.basket;

import com.android.volley.VolleyError;

public class BasketException extends VolleyError {

  private String resultCode;

  public BasketException(String resultCode, String message) {
    super(message);
    this.resultCode = resultCode;
  }
}
