/*
 * load borrows an error list from the pool and lets loadWithExceptionList try each DecodePath in
 * order until one returns a non-null resource. It returns the list to the pool in every case.
 * Errors that paths throw are collected, so when none succeeds a single GlideException can report
 * them all.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tries a list of {@link DecodePath DecodePaths} in order and returns the first decoded
 * resource.
 */
public class LoadPath<Data, ResourceType, Transcode> {
  public final Class<Data> dataClass;

  public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;

  public final Pools.Pool<List<Throwable>> listPool;
  public final String failureMessage;

  public LoadPath(
      Class<Data> dataClass,
      Class<ResourceType> resourceClass,
      Class<Transcode> transcodeClass,
      List<DecodePath<Data, ResourceType, Transcode>> decodePaths,
      Pools.Pool<List<Throwable>> listPool) {
    this.dataClass = dataClass;
    this.listPool = listPool;
    // An empty path list is rejected here, so a load always tries at least one path.
    this.decodePaths = Preconditions4.checkNotEmpty(decodePaths);
    // For example, Failed LoadPath{InputStream->Bitmap->Drawable} for those three classes; the
    // message is built once and reused for every failure.
    failureMessage =
        "Failed LoadPath{"
            + dataClass.getSimpleName()
            + "->"
            + resourceClass.getSimpleName()
            + "->"
            + transcodeClass.getSimpleName()
            + "}";
  }

  public Resource<Transcode> load(
      com.bumptech.glide.load.data.a<Data> fetcher,
      @NonNull EncodeOptions options,
      int width,
      int height,
      DecodePath.DecodeCallback<ResourceType> decodeCallback)
      throws GlideException {
    List<Throwable> throwables = Preconditions4.checkNotNull(listPool.acquire());
    try {
      return loadWithExceptionList(fetcher, options, width, height, decodeCallback, throwables);
    } finally {
      // Runs even when decoding throws, so the borrowed list always goes back to the pool.
      listPool.release(throwables);
    }
  }

  public final Resource<Transcode> loadWithExceptionList(
      com.bumptech.glide.load.data.a<Data> fetcher,
      final @NonNull EncodeOptions options,
      int width,
      int height,
      DecodePath.DecodeCallback<ResourceType> decodeCallback,
      List<Throwable> exceptions)
      throws GlideException {
    Resource<Transcode> result = null;
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = decodePaths.size(); i < size; i++) {
      DecodePath<Data, ResourceType, Transcode> path = decodePaths.get(i);
      try {
        result = path.decode(fetcher, width, height, options, decodeCallback);
      } catch (GlideException e) {
        exceptions.add(e);
      }
      // A path that returns null without throwing is passed over and adds nothing to the error
      // list.
      if (result != null) {
        break;
      }
    }

    if (result == null) {
      // Copies the errors because the list goes back to the pool and may be reused once load
      // returns.
      throw new GlideException(failureMessage, new ArrayList<>(exceptions));
    }

    return result;
  }

  @Override
  public String toString() {
    return "LoadPath{" + "decodePaths=" + Arrays.toString(decodePaths.toArray()) + '}';
  }
}
