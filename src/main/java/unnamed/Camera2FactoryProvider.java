/*
 * Supplies CameraX with a Camera2-backed camera factory. Each newInstance call passes the context,
 * thread config, selector of available cameras and open-retry timeout straight to a new
 * Camera2CameraFactory, and any InitializationException from that constructor propagates to the
 * caller.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

/** Camera2CameraFactory provider. */
public final class Camera2FactoryProvider implements CameraFactory.Provider {

    @Override
    public CameraFactory newInstance(
            Context context,
            CameraThreadConfig cameraThreadConfig,
            CameraSelector availableCamerasSelector,
            long cameraOpenRetryMaxTimeoutInMillis)
            throws InitializationException {
        return new Camera2CameraFactory(
                context, cameraThreadConfig, availableCamerasSelector,
                cameraOpenRetryMaxTimeoutInMillis);
    }
}
