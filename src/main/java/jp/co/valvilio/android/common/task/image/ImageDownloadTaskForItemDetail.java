/*
 * Loads up to three bitmaps for one item in the background, in the order medium, small, large, and
 * passes them to a listener on the UI thread. doInBackground hands the URLs to loadImages.
 * loadImages tries ImageCache first and otherwise downloads each image through downloadBitmap and
 * caches it. onPostExecute then hides the progress bar and calls the listener. Each slot is filled
 * on its own, so one failed download leaves only its own entry null.
 */
package jp.co.valvilio.android.common.task.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.async.AsyncLogTask;
import jp.co.valvilio.android.common.imagecache.ImageCache;

import org.apache.http.client.ClientProtocolException;

public class ImageDownloadTaskForItemDetail extends AsyncLogTask<String, Void, Bitmap[]> {
	

	private ProgressBar progressBar;
	/**
	 * Called once from showImages with the result array; it must be non-null, since showImages
	 * calls it without a check.
	 */
	private ImageDn listener;
	private Context context;
	

	public interface ImageDn{
		public void onImagesLoaded(String imgId, Bitmap[] image);
	}

	/**
	 * context gives the no-image drawable; progressBar may be null.
	 */
	public ImageDownloadTaskForItemDetail(Context context, ProgressBar progressBar, ImageDn listener) {
		this.context = context;
		this.progressBar = progressBar;
		this.listener = listener;
	}

	@Override
	protected Bitmap[] doInBackground(String... params) {
		return loadImages(params);
	}

	@Override
	public void onPostExecute(Bitmap[] image) {
		showImages(image);
	}

	/**
	 * Expects at least three params. A null or empty URL skips its slot, and any exception from
	 * the cache or the download is swallowed, which leaves that slot null. For example, params
	 * {"a.jpg", "", null} give {bitmap or null, null, null}.
	 */
	protected Bitmap[] loadImages(String... params) {
		Bitmap mediumImage = null;
		Bitmap smallImage = null;
		Bitmap largeImage = null;
		if(params[0] != null && params[0].length() > 0) {
			mediumImage = ImageCache.getCachedBitmap(params[0]);
	        if (mediumImage == null) {
				try {
					mediumImage = downloadBitmap(params[0]);
					ImageCache.putBitmap(params[0], mediumImage);
				} catch(Exception e) {
					
				}		
	        }		
		} else {
			// Only the medium slot gets a placeholder; small and large stay null when their URL is
			// missing.
			mediumImage = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.ic_noimage);
		}
		
		if(params[1] != null && params[1].length() > 0) {
			smallImage = ImageCache.getCachedBitmap(params[1]);
	        if (smallImage == null) {
				try {
					smallImage = downloadBitmap(params[1]);
					ImageCache.putBitmap(params[1], smallImage);
				} catch(Exception e) {
					
				}		
	        }		
		} else {
			smallImage = null;
		}
		
		if(params[2] != null && params[2].length() > 0) {
			largeImage = ImageCache.getCachedBitmap(params[2]);
	        if (largeImage == null) {
				try {
					largeImage = downloadBitmap(params[2]);
					ImageCache.putBitmap(params[2], largeImage);
				} catch(Exception e) {
					
				}		
	        }		
		} else {
			largeImage = null;
		}
		// The array order matches the params order: 0 medium, 1 small, 2 large.
		Bitmap[] images = new Bitmap[3];
		images[0] = mediumImage;
		images[1] = smallImage;
		images[2] = largeImage;
        return images;
	}

	protected void showImages(Bitmap[] images) {
		super.onPostExecute(images);
		if(progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
		// The id argument is always null here; the listener gets all three bitmaps in one call.
		listener.onImagesLoaded(null, images);

	}

	/**
	 * Reads the whole response into memory in 1024-byte chunks before decoding, so the size of the
	 * download bounds the memory used.
	 */
	private Bitmap downloadBitmap(String url) throws ClientProtocolException, IOException {
		ByteArrayOutputStream baos = null;
		BufferedInputStream bis = null;
		InputStream is = null;
		Bitmap bitmap = null;
		try {
			URL url_download = new URL(url);
			is = (InputStream) url_download.getContent();
			bis = new BufferedInputStream(is, 8192);
			baos = new ByteArrayOutputStream();
			byte[] byteData = new byte[1024];
			int readBytes = -1;			
	        while((readBytes = bis.read(byteData)) != -1) {
	        	baos.write(byteData, 0, readBytes);
	        }			
		} finally {
			// Each stream is closed in its own try, with its IOException swallowed, so a failed
			// close neither hides a read exception nor skips the decode below.
			try {
				if(is != null) {
					is.close();
				}
			} catch(IOException e) {
				
			}
			try {
				if(bis != null) {
					bis.close();
				}
			} catch(IOException e) {
				
			}
			// This runs in finally, but after a read failure the exception still propagates, so a
			// partial image is never returned. Running out of memory gives null.
			if(baos != null) {
				byte[] imageData = baos.toByteArray();
				try {
					bitmap = BitmapFactoryInstrumentation.decodeByteArray(imageData, 0, imageData.length);
				} catch(OutOfMemoryError e) {
					bitmap = null;
				}

				try{
					baos.close();
				} catch(IOException e) {
					
				}	
			}
		}
        return bitmap;
	}
}
