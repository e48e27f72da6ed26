package jp.co.valvilio.sdtd.mock;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public class MockDefinitionImpl implements MockDefinition {
    private final EnumSet<InputType> inputTypes;
    private final String id;
    private final String category;
    private final String label;
    private final String description;
    private final Map<String, String> options;
    private final String defaultValue;
    private final RequestMatcher requestMatcher;
    private final InputValidator inputValidator;

    public MockDefinitionImpl(String id,
                              String category,
                              String label,
                              @Nullable String description,
                              @Nullable Map<String, String> options,
                              @Nullable String defaultValue,
                              @Nullable RequestMatcher matcher,
                              @Nullable InputValidator inputValidator,
                              EnumSet<InputType> inputTypes) {
        this.id = id;
        this.category = category;
        this.label = label;
        this.description = description;
        this.options = (options == null) ? null : Collections
                .unmodifiableMap(options);
        this.defaultValue = defaultValue;
        this.requestMatcher = matcher;
        this.inputValidator = inputValidator;
        this.inputTypes = inputTypes;
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.sdtd.mock.MockDefinition#getId()
     */
    @Override
    public final String getId() {
        return this.id;
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.sdtd.mock.MockDefinition#getCategory()
     */
    @Override
    public final String getCategory() {
        return this.category;
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.sdtd.mock.MockDefinition#getLabel()
     */
    @Override
    public final String getLabel() {
        return this.label;
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.sdtd.mock.MockDefinition#getInputTypes()
     */
    @Override
    public final EnumSet<InputType> getInputTypes() {
        return this.inputTypes;
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.sdtd.mock.MockDefinition#getDescription()
     */
    @Override
    public final String getDescription() {
        return this.description;
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.sdtd.mock.MockDefinition#getOptions()
     */
    @Override
    public final Map<String, String> getOptions() {
        return this.options;
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.sdtd.mock.MockDefinition#resolveValue(java.lang.String)
     */
    @Override
    public final String resolveValue(String key) {
        // Basically any key provided will be returned as it is. The thing is to
        // replace the keys with their value's value.
        String result = key;

        // Unless it is null, which means that the default value should be
        // returned.
        if (key == null) {
            result = this.defaultValue;
        } else if (this.options != null && this.options.containsKey(key)) {
            // There might be no options, then skip substitution below.

            // Otherwise try to find the replacement.
            result = this.options.get(key);
        }
        return result;
    }
    
    /* (non-Javadoc)
     * @see jp.co.valvilio.sdtd.mock.MockDefinition#getRequestMatcher()
     */
    @Override
    @Nullable
    public final RequestMatcher getRequestMatcher() {
        return this.requestMatcher;
    }
    
    @Override
    @Nullable
    public final InputValidator getInputValidator() {
        return this.inputValidator;
    }
    
    public static class RangeValidator implements InputValidator {
        private final int min;
        private final int max;

        @Override
        public final void validate(Context context, String value)
                throws IllegalArgumentException {
            try {
                int number = Integer.parseInt(value);
                if (number < this.min || number > this.max) {
                    throw new IllegalArgumentException(context.getString(R.string.mock_validate_range, min, max));
                }
            } catch (NumberFormatException nfe) {
                throw new IllegalArgumentException(context.getString(R.string.mock_validate_number));
            }
        }

        public RangeValidator(int min, int max) {
            this.min = min;
            this.max = max;
        }
    }


    public static class NumberValidator implements InputValidator {
        @Override
        public final void validate(Context context, String value) throws IllegalArgumentException {
            try {
                Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                throw new IllegalArgumentException(context.getString(R.string.mock_validate_number));
            }
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "[" + this.category + "] " + this.id;
    }

    public static class Builder {
        private final String id;
        private Map<String, String> options;

        public String label = "Unknown Option";

        public String description = "";

        private String defaultValue = "- Default -";

        public String category = "Default";

        public RequestMatcher requestMatcher;
        public InputValidator inputValidator = null;

        /* Defaults to FREEINPUT. Enumeration if options have been set. */
        private Set<InputType> inputTypes = new HashSet<>();

        private Builder(String id) {
            this.id = id;
        }

        /**
         * Registers an option with given key and value. If the key is null this
         * will be set as default option. If an existing key is registered again
         * the new value replaces the old one.
         *
         * @param key
         *            The key of the option, null for default option.
         * @param value
         *            The value of the option.
         * @return Self
         */
        public final Builder addOption(@Nullable String key, String value) {
            if (this.options == null) {
                this.options = new LinkedHashMap<>();
            }

            this.options.put(key, value);

            // If the option is intended as default
            if (key == null) {
                this.defaultValue = value;
            }

            return this;
        }

        public final Builder addInputTypes(InputType... types) {
            this.inputTypes.addAll(Arrays.asList(types));
            return this;
        }

        public final MockDefinition buildInto(List<MockDefinition> definitions) {
            MockDefinition mdi = this.build();
            definitions.add(mdi);
            return mdi;
        }

        private MockDefinition build() {
            if (this.inputTypes.size() == 0) {
                addInputTypes(this.options == null ? InputType.FREEINPUT : InputType.ENUMERATION);
            }

            return (MockDefinition) new MockDefinitionImpl(
                    this.id,
                    this.category,
                    this.label,
                    this.description,
                    this.options,
                    this.defaultValue,
                    this.requestMatcher,
                    this.inputValidator,
                    EnumSet.copyOf(this.inputTypes)
            );
        }
    }

    public static Builder builder(String id) {
        return new MockDefinitionImpl.Builder(id);
    }
}
