// Stand-in for AndroidPicker's AssetAddressLoader (minified name): reads a region JSON file from the assets off the main thread.
package a.a.a.a.g;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import a.a.a.a.f.c_2;

public class b_2 {

    private final Context context;
    private final String path;

    public b_2(Context context, String path) {
        this.context = context.getApplicationContext();
        this.path = path;
    }

    /**
     * Hands the parsed list to receiver on the main thread; an unreadable file gives an empty
     * list.
     */
    public void a(c_2 receiver, a.a.a.a.h.a_2 parser) {
        new Thread(() -> {
            List<ProvinceEntity> list;
            try (InputStream in = context.getAssets().open(path)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                list = parser.parse(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                Log.w("AddressLoader", "cannot read " + path, e);
                list = new ArrayList<>();
            }
            List<ProvinceEntity> result = list;
            new Handler(Looper.getMainLooper()).post(() -> receiver.onAddressReceived(result));
        }).start();
    }
}
