/*
 * Holds one volatile counter, so its writes are seen across threads.
 */
package com.valvilio.volley;

public class VolleyStub {

    public volatile int counter = 0;
}
