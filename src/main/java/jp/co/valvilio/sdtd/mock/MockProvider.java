/*
 * Supplies the mock definitions that requests are matched against. EMPTY returns an empty list, so
 * nothing matches.
 */
package jp.co.valvilio.sdtd.mock;

import java.util.Arrays;
import java.util.List;

public interface MockProvider {
    /**
     * Provides a list of mock definitions.
     */
    List<MockDefinition> getMockDefinitions();

    MockProvider EMPTY = new MockProvider() {
        @Override
        public List<MockDefinition> getMockDefinitions() {
            return Arrays.asList();
        }
    };
}
