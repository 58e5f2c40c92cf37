// Stand-in for MNMLKitScanner's scan manager: no camera can scan here, so a scan ends at once as cancelled,
// or decodes the text a test's own call gave (setResult).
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
    private static String result;

    /** The text the next scans decode, as a test sets it; null scans nothing. */
    public static void setResult(String text) {
        result = text;
    }

    public static void startScan(Context context, MNScanConfig config, ScanCallback callback) {
        // The callback runs before startScan returns; a real scan answers after its screen closes.
        if (result == null) {
            callback.onActivityResult(RESULT_CANCEL, null);
            return;
        }
        java.util.ArrayList<String> decoded = new java.util.ArrayList<>();
        decoded.add(result);
        callback.onActivityResult(0, new Intent().putStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS", decoded));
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
