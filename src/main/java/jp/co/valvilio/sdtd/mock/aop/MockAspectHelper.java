/*
 * Holds one shared instance carrying a mutable set of Mock annotations, plus static enabled and
 * debug flags that both start false.
 */
package jp.co.valvilio.sdtd.mock.aop;

import java.util.HashSet;
import java.util.Set;

import jp.co.valvilio.sdtd.mock.annotation.Mock;

public class MockAspectHelper {

    public static final MockAspectHelper instance = new MockAspectHelper();
    public static boolean enabled = false;
    /** Debug mode of the mocks (MockManager.setDebug). */
    public static boolean debug = false;
    public Set<Mock> mocks = new HashSet<Mock>();

    private MockAspectHelper() {

    }

}
