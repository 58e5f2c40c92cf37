/*
 * Sends OkHttpUtil.getResponseExecute calls to a local JDK HttpServer that answers every path with
 * one JSON body, then checks which EventBus event each reply code produces and whether the stored
 * token survives. setUp registers the test on the default bus, so its four subscriber methods
 * collect what OkHttpUtil posts. request sets the body, sends the call with a main-looper Handler
 * and idles that looper until the caller gets a message. Codes 60026 and 401 give a MainEvent and
 * clear the token, while 60402, 60032 and 60820 give their own events and keep it.
 */
package com.welnetec.major.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;
import com.welnetec.major.event.ConfirmOrderEvent;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.event.WeiChatEvent;
import com.welnetec.major.event.WorkEvent;
import com.welnetec.major.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The reply codes OkHttpUtil acts on before any parser sees the reply: which login it clears and
 * which event it posts.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilTest {

    private HttpServer server;
    private String reply;
    private final List<Object> events = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which request reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is read from the field when each exchange is served, so request must set
            // reply before it sends the call.
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Subscribe
    public void onMain(MainEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onWork(WorkEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onWeiChat(WeiChatEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onConfirm(ConfirmOrderEvent event) {
        events.add(event);
    }

    private Object request(String code) throws InterruptedException {
        // For example, code 60402 gives {"code":"60402","message":"m60402"}; the m prefix lets a
        // test match the event's message to the reply it came from.
        reply = "{\"code\":\"" + code + "\",\"message\":\"m" + code + "\"}";
        events.clear();
        messages.clear();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain(msg) keeps a copy because the looper recycles the original
                // message once handleMessage returns.
                messages.add(Message.obtain(msg));
            }
        };
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/user/logout";
        OkHttpUtil.getInstance().getResponseExecute(url, new HashMap<>(), new HashMap<>(), "", handler, 106, -106);
        // Polls up to 100 times, 20 ms apart, for about 2 s in all, because the handler only runs
        // when the test idles the main looper.
        for (int i = 0; i < 100 && messages.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the caller hears back", !messages.isEmpty());
        // Exactly one event must arrive per reply, so a code that posts none or two fails here,
        // before the caller casts the event.
        assertEquals(1, events.size());
        return events.get(0);
    }

    @Test
    public void expiredOrUnauthorisedClearsTheLogin() throws Exception {
        // The token is set to t again before each request, so an empty value afterwards shows that
        // this code cleared it.
        SpUtils.getInstance().putString("KEY_APP_TOKEN", "t");
        MainEvent expired = (MainEvent) request("60026");
        assertEquals("MainDialog", expired.getStrSkip());
        assertEquals("", SpUtils.getInstance().getString("KEY_APP_TOKEN", ""));

        SpUtils.getInstance().putString("KEY_APP_TOKEN", "t");
        assertEquals("Account", ((MainEvent) request("401")).getStrSkip());
        assertEquals("", SpUtils.getInstance().getString("KEY_APP_TOKEN", ""));
    }

    @Test
    public void otherCodesPostTheirEventsAndKeepTheLogin() throws Exception {
        SpUtils.getInstance().putString("KEY_APP_TOKEN", "t");
        WorkEvent vip = (WorkEvent) request("60402");
        assertEquals("isVip", vip.getStrSkip());
        assertEquals("m60402", vip.getMessage());
        assertEquals("WeiChat", ((WeiChatEvent) request("60032")).getStrSkip());
        ConfirmOrderEvent confirm = (ConfirmOrderEvent) request("60820");
        assertEquals("confirm", confirm.getStrSkip());
        assertEquals("m60820", confirm.getMessage());
        // This is checked once, after all three codes, so it shows that none of them cleared the
        // token.
        assertEquals("t", SpUtils.getInstance().getString("KEY_APP_TOKEN", ""));
    }
}
