package jp.co.valvilio.sdtd.mock;

import java.util.ArrayList;
import java.util.List;

/**
 * A provider backed by a copy of the list given to the constructor.
 */
public class MockProviderList implements MockProvider {

    public List<MockDefinition> definitions;

    public MockProviderList(List<MockDefinition> definitions) {
        this.definitions = new ArrayList<>();
        this.definitions.addAll(definitions);
    }

    @Override
    public List<MockDefinition> getMockDefinitions() {
        // Returns the internal list itself, so changes made through it affect later lookups.
        return this.definitions;
    }
}
