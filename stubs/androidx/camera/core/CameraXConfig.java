// Stand-in for androidx CameraX's configuration (CameraX is served only from Google's repository, and a camera can't run on this host).
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class CameraXConfig {

    private final int minimumLoggingLevel;

    private CameraXConfig(int minimumLoggingLevel) {
        this.minimumLoggingLevel = minimumLoggingLevel;
    }

    public int getMinimumLoggingLevel() {
        return minimumLoggingLevel;
    }

    /**
     * Lets the Application hand CameraX its configuration.
     */
    public interface Provider {
        @NonNull
        CameraXConfig getCameraXConfig();
    }

    public static final class Builder {
        private int minimumLoggingLevel;

        public static Builder fromConfig(@NonNull CameraXConfig config) {
            Builder builder = new Builder();
            builder.minimumLoggingLevel = config.minimumLoggingLevel;
            return builder;
        }

        public Builder setMinimumLoggingLevel(int level) {
            minimumLoggingLevel = level;
            return this;
        }

        public CameraXConfig build() {
            return new CameraXConfig(minimumLoggingLevel);
        }
    }

    /**
     * The default configuration that Camera2Config hands out.
     */
    public static CameraXConfig newDefault() {
        return new CameraXConfig(android.util.Log.DEBUG);
    }
}
