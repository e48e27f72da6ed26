/*
 * Reads, writes and deletes one JSON config file in the app's private storage. getInstance keeps
 * one client per file name in a class-wide map, so all callers for a name share the same instance
 * and its monitor. read, write and delete each synchronize on that instance, so they never overlap
 * for the same file.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class used for storing config data in the Firebase Remote Config application internal storage.
 */
@AnyThread
public class ConfigStorageClient {

    @GuardedBy("ConfigStorageClient.class")
    public static final Map<String, ConfigStorageClient> INSTANCES = new HashMap<>();
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public static synchronized ConfigStorageClient getInstance(Context context, String fileName) {
        // Keyed by file name only, so the Context from the first call for a name is kept and later
        // ones are ignored.
        if (!INSTANCES.containsKey(fileName)) {
            INSTANCES.put(fileName, new ConfigStorageClient(context, fileName));
        }

        return INSTANCES.get(fileName);
    }

    /**
     * Deletes internal storage file.
     */
    public Void delete() {
        synchronized (this) {
            // Deleting a file that does not exist is not an error here; the call still returns
            // null.
            context.deleteFile(fileName);
        }
        return null;
    }

    public String getFileName() {
        return fileName;
    }

    public synchronized com.google.firebase.remoteconfig.internal.b read() throws IOException {
        FileInputStream reader = null;
        try {
            reader = this.context.openFileInput(this.fileName);
            // Sizes the buffer from available() and fills it with a single read call.
            byte[] inputBuffer = new byte[reader.available()];
            reader.read(inputBuffer, 0, inputBuffer.length);
            String content = new String(inputBuffer, "UTF-8");
            return com.google.firebase.remoteconfig.internal.b.b(new JSONObject(content));
        } catch (JSONException | FileNotFoundException exc) {
            // A missing file or content that is not valid JSON yields null rather than an
            // exception; other IO errors still propagate.
            return null;
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    /**
     * Serializes config data and updates internal storage file with current data.
     */
    public Void write(com.google.firebase.remoteconfig.internal.b config) throws IOException {
        synchronized (this) {
            // The file is overwritten on each write.
            FileOutputStream outputStream = this.context.openFileOutput(this.fileName, Context.MODE_PRIVATE);
            try {
                // Stores the config's toString output as UTF-8, the same charset that read decodes
                // with.
                outputStream.write(config.toString().getBytes("UTF-8"));
            } finally {
                outputStream.close();
            }
        }
        return null;
    }
}
