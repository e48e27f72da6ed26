/*
 * Serves image requests that name a local resource, decoding the bitmap with optional downsampling
 * and reporting it as a disk-sourced result.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

/**
 * {@link ImageRequestHandler} for local application resources.
 */
public class ResourceRequestHandler extends ImageRequestHandler {
  public final Context context;

  public ResourceRequestHandler(Context context) {
    this.context = context;
  }

  @Override public boolean canHandle(ImageRequest data) {
    // A nonzero resourceId alone qualifies; otherwise only a URI whose scheme is exactly
    // android.resource is accepted.
    if (data.resourceId != 0) {
      return true;
    }
    return "android.resource".equals(data.uri.getScheme());
  }

  @Override public ImageRequestHandler.Result load(ImageRequest data, int networkPolicy)
      throws IOException {
    Resources res = ResourceUtils.getResources(context, data);
    int id = ResourceUtils.getResourceId(res, data);
    Bitmap bitmap = decodeSampledResource(res, id, data);
    return new ImageRequestHandler.Result(bitmap, Picasso.Source.DISK);
  }

  public static Bitmap decodeSampledResource(Resources res, int id, ImageRequest data) {
    final BitmapFactory.Options options = ImageRequestHandler.createOptions(data);

    // When sampling is needed, the first decode runs with the shared options so applySampleSize
    // can set them from the target width and height. The second decode then uses the adjusted
    // options.
    if (ImageRequestHandler.needsSampling(options)) {
      BitmapFactory.decodeResource(res, id, options);
      ImageRequestHandler.applySampleSize(data.targetWidth, data.targetHeight, options, data);
    }
    return BitmapFactory.decodeResource(res, id, options);
  }
}
