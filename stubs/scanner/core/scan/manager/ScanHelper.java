// Stand-in for MNMLKitScanner's scan manager: no camera can scan here, so a scan ends at once as cancelled.
package scanner.core.scan.manager;

import android.content.Context;
import android.content.Intent;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

public class ScanHelper {

    /** The result code of a cancelled scan (0 is a decoded code, 1 a failure). */
    public static final int RESULT_CANCEL = 2;

    public interface ScanCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    private static boolean lightOn;

    public static void startScan(Context context, MNScanConfig config, ScanCallback callback) {
        callback.onActivityResult(RESULT_CANCEL, null);
    }

    public static void finishScan() {
    }

    public static boolean isLightOn() {
        return lightOn;
    }

    public static void turnOnLight() {
        lightOn = true;
    }

    public static void turnOffLight() {
        lightOn = false;
    }

    public static void openPhotoPicker() {
    }
}
