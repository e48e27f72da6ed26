/*
 * Stand-in for the Adjust SDK's adid callback (see Adjust.java).
 */
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
