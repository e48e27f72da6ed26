/*
 * Adapts a Volley success callback so the response completes the linked Expectation.
 */
package jp.co.valvilio.api.test;

import com.android.volley.Response;

public class Expectation$1 implements Response.Listener {
  public Expectation expectation;

  @Override
  public void onResponse(Object response) {
    expectation.succeed(response);
  }
}
