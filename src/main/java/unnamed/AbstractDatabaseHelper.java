package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Common base class for database helpers. The database name is checked against the registry;
 * if it resolves to an empty string, the helper opens an in-memory database (null name).
 */
public abstract class AbstractDatabaseHelper extends SQLiteOpenHelper {
    public AbstractDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        this(context, name, factory, version, UploadPolicy.allChecks);
    }

    public AbstractDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, UploadPolicy policy) {
        // A null name short-circuits before resolveName runs. Otherwise the caller's own name, not
        // the resolved value, is what gets opened.
        super(context,
                name == null
                        || DefaultRegistryHolder.getInstance().resolveName(name, policy, StorageKind.SQLITE_OPEN_HELPER_TYPE).equals("")
                        ? null : name, factory, version);
    }
}
