package com.welnetec.major.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welnetec.major.model.LoginPwdEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply contract every parser keeps: code 10000 -> the success code in what, 10000 in arg1 and
 * the parsed entry in obj; any other code -> the failure code in what and the server's message
 * (or "error") in obj.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserUtilTest {

    private final List<Message> received = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Message copy = new Message();
            copy.copyFrom(msg);
            received.add(copy);
        }
    };

    private Message parse(String json) {
        received.clear();
        ResponseParserUtil.getInstance().parseLogin(json, handler, 101, -101);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        return received.get(0);
    }

    @Test
    public void successCarriesTheEntry() {
        Message msg = parse("{\"code\":10000,\"message\":\"ok\",\"data\":{\"id\":\"7\",\"mobile\":\"13800000000\"}}");
        assertEquals(101, msg.what);
        assertEquals(10000, msg.arg1);
        assertTrue(msg.obj instanceof LoginPwdEntry);
        assertEquals("13800000000", ((LoginPwdEntry) msg.obj).getData().getMobile());
    }

    @Test
    public void failureCarriesTheMessageOrError() {
        Message msg = parse("{\"code\":60001,\"message\":\"密码错误\"}");
        assertEquals(-101, msg.what);
        assertEquals(0, msg.arg1);
        assertEquals("密码错误", msg.obj);

        assertEquals("error", parse("{\"code\":60001}").obj);
    }
}
