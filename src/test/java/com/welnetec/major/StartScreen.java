package com.welnetec.major;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.welnetec.major.activity.GuideActivity;
import com.welnetec.major.activity.LoginPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.StubServer;

/**
 * The start command (see README): the stand-in server, then MyApplication and the launcher
 * GuideActivity in Robolectric, or the activity named by -Dscreen with the extras of -Dextras
 * (key=value,key=value), signed in first on the login screen as -Dlogin (a demo mobile) if given, drawn to the PNG named by -Dshot (default target/screen.png).
 * Not a test of its own: its name keeps it out of the suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        StubServer.start(Integer.getInteger("port", 0));
        // the framework's MediaPlayer (dkplayer's player here) takes any URL as a 1 s clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        try {
            // -Dlogin=mobile: signed in first (password 123456) on the login screen
            if (System.getProperty("login") != null) {
                LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
                ((EditText) login.findViewById(R.id.et_phone_login)).setText(System.getProperty("login"));
                ((EditText) login.findViewById(R.id.et_pwd_login)).setText("123456");
                ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
                login.findViewById(R.id.btn_login_out).performClick();
                // Waits at most 100 × 50 ms = 5 s for the login to finish, then goes on whether it
                // did or not.
                for (int i = 0; i < 100 && !login.isFinishing(); i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            if (System.getProperty("qualifiers") != null) { // e.g. -Dqualifiers=w360dp-h720dp, a phone's screen
                RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
            }
            Class<?> screen = Class.forName(System.getProperty("screen", GuideActivity.class.getName()));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
            String extras = System.getProperty("extras", "");
            // An empty -Dextras splits to one empty string; eq > 0 skips it, and skips pairs with
            // no '=' or an empty key. Values keep everything after the first '=' and are always
            // put as strings, e.g. "id=7,q=a=b" gives id "7" and q "a=b".
            for (String pair : extras.split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            // the replies come after the first layout, as on a device
            StubServer.hold();
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            StubServer.release();
            // let the replies of the stand-in server arrive and show
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                // idleFor, not idle: the refresh layouts load from delayed animations
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            View decor = activity.getWindow().getDecorView();
            // createBitmap throws if the decor view has zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The parent directory must exist, or FileOutputStream throws.
            File out = new File(System.getProperty("shot", "target/screen.png")).getAbsoluteFile();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + out);
        } finally {
            // Runs even when a step above throws, so the server is always stopped.
            StubServer.stop();
        }
    }
}
