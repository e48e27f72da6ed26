/*
 * Static helpers for the mock framework: factories for providers and services, key lookup over
 * definitions, and text readers that build a mock body from a file or stream. The readers join
 * lines with the system line separator and close the stream when done.
 */
package jp.co.valvilio.sdtd.mock;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

public class MockUtils {
    private MockUtils(){}

    public static MockProvider toProvider(List<MockDefinition> mockDefinitions) {
        return new MockProviderList(mockDefinitions);
    }

    @Nullable
    public static MockDefinition findDefinition(List<MockDefinition> definitions, String key) {
        for (MockDefinition mockDefinition : definitions) {
            // The first definition with an equal key wins; null is returned when none matches.
            if (mockDefinition.getKey().equals(key)) {
                return mockDefinition;
            }
        }
        return null;
    }

    public static String readFile(File file, Charset charset) throws IOException {
        // The stream opened here is closed by readStream.
        return readStream(new FileInputStream(file), charset);
    }

    public static MockService createService(Context context, MockStorage mockStorage) {
        return new MockServiceImpl(context, mockStorage);
    }

    public static MockService createPreferencesService(Context context, boolean enabled) {
        // Backed by shared preferences when enabled; otherwise no mocking is applied.
        if (!enabled) {
            return new MockServiceNull();
        }
        return new MockServiceImpl(context, new MockStoragePreferences(context));
    }

    public static MockService createNullService(Context context) {
        return new MockServiceNull();
    }

    public static long parseLongOrDefault(String value, long defaultValue) {
        try {
            // Non-numeric text, null, or a value beyond long range such as "9223372036854775808"
            // gives the default.
            return Long.parseLong(value);
        } catch (NumberFormatException | NullPointerException e) {
            String message = String.format("Failed to parse long '%s'", value, e.getMessage());
            return defaultValue;
        }
    }

    public static String readStream(InputStream inputStream, Charset charset) throws IOException {
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, charset));
            StringBuilder builder = new StringBuilder();

            String newLine = System.getProperty("line.separator");
            for (String line; (line = reader.readLine()) != null; ) {
                // The separator goes only between lines, so a trailing line break is dropped:
                // "a\nb\n" reads as "a", the separator, then "b".
                if (builder.length() != 0) builder.append(newLine);
                builder.append(line);
            }

            return builder.toString();
        } finally {
            // Closing the reader also closes the wrapped stream. A failure to close is ignored so
            // that it does not replace the read result or a read error.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
