/*
 * Gives ContentUriFetcher a way to open a content URI as a read-only ParcelFileDescriptor and to
 * close that descriptor afterwards.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A dataFetcher that opens {@link ParcelFileDescriptor} directly from {@link ContentResolver}.
 */
public class FileDescriptorDataFetcher extends ContentUriFetcher<ParcelFileDescriptor> {
  public FileDescriptorDataFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @NonNull
  @Override
  public Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }

  /**
   * Closes the descriptor that openDescriptor returned.
   */
  @Override
  public void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }

  /**
   * Opens the URI in "r" mode. A null AssetFileDescriptor from the resolver is turned into a
   * FileNotFoundException naming the URI, so callers see the declared exception instead of a null.
   */
  @Override
  public ParcelFileDescriptor openDescriptor(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {

    AssetFileDescriptor afd = contentResolver.openAssetFileDescriptor(uri, "r");
    if (afd == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    return afd.getParcelFileDescriptor();
  }
}
