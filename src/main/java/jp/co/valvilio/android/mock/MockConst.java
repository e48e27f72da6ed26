/*
 * Holds nothing; the private constructor keeps other classes from instantiating it.
 */
package jp.co.valvilio.android.mock;

public class MockConst {

    private MockConst() {
    }
}
