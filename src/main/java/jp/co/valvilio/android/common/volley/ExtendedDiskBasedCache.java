package jp.co.valvilio.android.common.volley;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * The request queue's disk cache: Volley's disk-based cache in the given directory, up to the given
 * size.
 */
public class ExtendedDiskBasedCache extends DiskBasedCache {

    public ExtendedDiskBasedCache(Context context, File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
    }
}
