package com.welnetec.major.okhttp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply contract every parser keeps for a failed reply without a message: the failure code in
 * what and "error" in obj (a success and a failure with a message take the login screen's path).
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserUtilTest {

    private final List<Message> received = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Copy it, since the looper recycles msg after handleMessage returns, which would wipe
            // what and obj.
            Message copy = new Message();
            copy.copyFrom(msg);
            received.add(copy);
        }
    };

    private Message parse(String json) {
        received.clear();
        ResponseParserUtil.getInstance().parseLogin(json, handler, 101, -101);
        // Running the queued work must deliver exactly one message from parseLogin.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        return received.get(0);
    }

    @Test
    public void failureWithoutAMessageCarriesError() {
        // A numeric code with no message field is enough to take the failure path.
        Message msg = parse("{\"code\":60001}");
        assertEquals(-101, msg.what);
        assertEquals("error", msg.obj);
    }
}
