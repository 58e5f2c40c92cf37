// Stand-in for androidx CameraX's Camera2 configuration (CameraX is served only from Google's repository, and a camera can't run on this host).
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {

    private Camera2Config() {
    }

    /**
     * Unlike CameraX's, this config carries no Camera2 camera factory.
     */
    public static CameraXConfig defaultConfig() {
        return CameraXConfig.newDefault();
    }
}
