/*
 * Moves tokens from a legacy SQLite database into the default TokenCache once, then removes the
 * database file. migrateIfNeeded does nothing when the file is gone. It copies rows only while the
 * new cache holds no tokens. It deletes the file whether or not copying succeeded, so later calls
 * return at once.
 */
package jp.co.valvilio.sdtd.user.internal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import java.io.File;

import jp.co.valvilio.sdtd.user.tokencache.TokenCache;
import jp.co.valvilio.sdtd.user.tokencache.TokenData;

final class TokenCacheMigrator {

  /**
   * Copies access tokens from the old SQLite token cache into the default token cache if that
   * cache is still empty, then deletes the old database file.
   *
   * @param applicationContext Application context
   */
  public static void migrateIfNeeded(@NonNull final Context applicationContext) {
    // The same string names both the database file and the table queried from it.
    final String tableName = "user__tokencache";
    final File databaseFile = applicationContext.getDatabasePath(tableName);

    if (databaseFile.exists()) {
      final TokenCache newCache = TokenCacheUtils.createDefaultCache(applicationContext);
      final Logger logger = new Logger("Migration");

      // A cache that already holds tokens is left untouched, so old rows never overwrite newer
      // ones.
      if (newCache.getAllTokens()
          .isEmpty()) {
        try (final SQLiteDatabase database =
            SQLiteDatabase.openDatabase(databaseFile.getPath(), null,
                SQLiteDatabase.OPEN_READONLY, null)) {
          try (final Cursor cursor = database.query(tableName,
              new String[]{FieldNames.TOKEN_ID, FieldNames.TOKEN, FieldNames.TOKEN_DATA,
                  FieldNames.VALID_UNTIL}, null, new String[0], null, null, null, null)) {
            while (cursor.moveToNext()) {
              // Each row becomes one TokenData, and columns are looked up by name, so their order
              // in the table does not matter.
              newCache.setToken(new TokenData(
                  cursor.getString(cursor.getColumnIndex(FieldNames.TOKEN_ID)),
                  cursor.getString(cursor.getColumnIndex(FieldNames.TOKEN)),
                  cursor.getString(cursor.getColumnIndex(FieldNames.TOKEN_DATA)),
                  cursor.getLong(cursor.getColumnIndex(FieldNames.VALID_UNTIL))));
            }
          }
        } catch (final Exception e) {
          // Any failure stops the copy at that row and is only logged; tokens set before it stay
          // in the cache, and the file is still deleted below.
          logger.error("Could not migrate access tokens to encrypted store", e);
        }
      }

      boolean success = false;

      try {
        success = databaseFile.delete();
      } catch (SecurityException e) {
        logger.error("Could not delete old token cache", e);
      }

      if (success) {
        logger.debug(
            "Deleted old token cache file at " + databaseFile.getAbsolutePath());
      }
    }
  }

  public interface FieldNames {
    String TOKEN = "token";

    String VALID_UNTIL = "validUntil";

    String TOKEN_DATA = "tokenData";

    String TOKEN_ID = "tokenId";
  }
}
