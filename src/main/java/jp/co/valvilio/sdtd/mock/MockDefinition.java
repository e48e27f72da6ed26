/*
 * Describes one mockable setting: a key, display texts, optional labelled options, a validator for
 * typed input, and a matcher that picks which Volley requests the setting applies to. Instances
 * are made through Builder. Its build step fills in an input type when none was added and copies
 * the types into an EnumSet. RequestMatcher and InputValidator are the extension points. Both
 * validators provided parse the input as an int and turn any parse failure into an
 * IllegalArgumentException with a localized message. resolveOption maps a stored value back to its
 * option label for display.
 */
package jp.co.valvilio.sdtd.mock;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.volley.Request;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MockDefinition {
    /**
     * Decides for each request whether this definition's mock applies. MockResponseDelivery uses
     * the first definition whose matcher returns true.
     */
    public interface RequestMatcher {
        boolean matches(Request<?> request);
    }

    public interface InputValidator {
        /**
         * Signals invalid input by throwing an IllegalArgumentException whose message is ready to
         * show; returning normally means the input is accepted.
         */
        void validate(Context context, @Nullable String input) throws IllegalArgumentException;
    }

    /**
     * Accepts integers in the inclusive range min to max. With min 1 and max 10, "10" passes, "11"
     * fails the range check, and "abc" or null fails parsing.
     */
    public static class RangeValidator implements InputValidator {
        public final int min;
        public final int max;

        public RangeValidator(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public void validate(Context context, @Nullable String input) throws IllegalArgumentException {
            try {
                int value = Integer.parseInt(input);
                if (value < min || value > max) {
                    // The range error is an IllegalArgumentException, not a NumberFormatException,
                    // so the catch below lets it and its message through.
                    throw new IllegalArgumentException(context.getString(R.string.mock_validate_range, min, max));
                }
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(context.getString(R.string.mock_validate_number));
            }
        }
    }

    public static class NumberValidator implements InputValidator {
        @Override
        public void validate(Context context, @Nullable String input) throws IllegalArgumentException {
            try {
                // The parsed value is discarded; only whether parsing succeeds matters. Values
                // outside int range, such as "3000000000", are rejected too.
                Integer.parseInt(input);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(context.getString(R.string.mock_validate_number));
            }
        }
    }

    public enum InputType {
        /**
         * A mock input that can be selected by an input field.
         */
        FREEINPUT,

        /**
         * A mock input that can be selected by a list of values.
         */
        ENUMERATION
    }

    public final String key;
    public final String defaultValue;
    public final String title;
    public final String description;
    public final String nullLabel;
    public final RequestMatcher requestMatcher;
    public final InputValidator inputValidator;
    public final EnumSet<InputType> inputTypes;

    public final Map<String, String> options;

    public MockDefinition(String key, String defaultValue, String title, String description, @Nullable Map<String, String> options,
                           String nullLabel, RequestMatcher requestMatcher, InputValidator inputValidator,
                           EnumSet<InputType> inputTypes) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.title = title;
        this.description = description;
        // A read-only view of options is kept. A null map stays null and means the definition has
        // no options.
        this.options = options == null ? null : Collections.unmodifiableMap(options);
        this.nullLabel = nullLabel;
        this.requestMatcher = requestMatcher;
        this.inputValidator = inputValidator;
        this.inputTypes = inputTypes;
    }

    public static Builder builder(String key) {
        return new Builder(key);
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }

    /**
     * @return set of input types through which the mock value can be set.
     */
    public EnumSet<InputType> getInputTypes() {
        return inputTypes;
    }

    /**
     * @return input validator that given a mock input will throw an exception
     * if input is not valid.
     */
    @Nullable
    public InputValidator getInputValidator() {
        return inputValidator;
    }

    /**
     * @return request matcher that given a request will tell if it should be mocked
     * or not.
     */
    @Nullable
    public RequestMatcher getRequestMatcher() {
        return requestMatcher;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, String> getOptions() {
        return options;
    }

    /**
     * A null value resolves to nullLabel, and a value found among the options resolves to its
     * label. Any other value, such as a typed-in source, is returned as it is.
     */
    public String resolveOption(Context context, @Nullable String value) {
        if (value == null) {
            return nullLabel;
        }

        return options != null && options.containsKey(value) ? options.get(value) : value;
    }

    @Override
    public String toString() {
        return String.format("[%s] %s", getDefaultValue(), getKey());
    }

    public static class Builder {
        public final String key;

        public String title = "Unknown Option";
        public String description = "";
        public String defaultValue = "Default";
        public Set<InputType> inputTypes = new HashSet<>();

        public Map<String, String> options;
        public String nullLabel = "- Default -";
        public RequestMatcher requestMatcher;
        public InputValidator inputValidator = null;

        private Builder(String key) {
            this.key = key;
        }

        public MockDefinition build() {
            // When no input type was added, one is chosen: ENUMERATION if any option was added,
            // otherwise FREEINPUT. It goes into the builder's own set, so later builds from the
            // same builder keep it.
            if (inputTypes.size() == 0) {
                inputTypes.add(options == null ? InputType.FREEINPUT : InputType.ENUMERATION);
            }
            // EnumSet.copyOf gives the definition its own set. It needs a non-empty collection,
            // which the step above ensures.
            return new MockDefinition(key, defaultValue, title, description, options,
                    nullLabel, requestMatcher, inputValidator, EnumSet.copyOf(inputTypes));
        }

        public Builder setDefaultValue(String value) {
            defaultValue = value;
            return this;
        }

        public Builder setNullLabel(String nullLabel) {
            this.nullLabel = nullLabel;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder addInputTypes(InputType... inputTypes) {
            this.inputTypes.addAll(Arrays.asList(inputTypes));
            return this;
        }

        public Builder setRequestMatcher(RequestMatcher requestMatcher) {
            this.requestMatcher = requestMatcher;
            return this;
        }

        /**
         * Builds the definition, appends it to the caller's list and also returns it.
         */
        public MockDefinition buildAndAdd(List<MockDefinition> definitionList) {
            MockDefinition mockDefinition = build();
            definitionList.add(mockDefinition);
            return mockDefinition;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setInputValidator(InputValidator inputValidator) {
            this.inputValidator = inputValidator;
            return this;
        }

        /**
         * LinkedHashMap keeps options in insertion order, and re-adding a key replaces its label
         * in place. A null key also becomes the nullLabel, so addOption(null, "Off") makes a null
         * value resolve to "Off".
         */
        public Builder addOption(@Nullable String key, String value) {
            if (options == null) {
                options = new LinkedHashMap<>();
            }
            options.put(key, value);

            if (key == null) {
                setNullLabel(value);
            }
            return this;
        }

    }
}
