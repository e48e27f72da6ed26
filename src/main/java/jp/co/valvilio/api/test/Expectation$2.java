/*
 * Adapts a Volley error callback so the VolleyError fails the linked Expectation and releases its
 * waiters.
 */
package jp.co.valvilio.api.test;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class Expectation$2 implements Response.ErrorListener {
  public Expectation expectation;

  @Override
  public void onErrorResponse(VolleyError error) {
    expectation.fail(error);
  }
}
