package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.model.BankCardListEntry;
import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.model.UserGetBankCradEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own path to the stand-in server: HttpParameterUtil -> OkHttpUtil -> StubServer ->
 * ResponseParserUtil -> the caller's Handler.
 */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    private final List<Message> replies = new ArrayList<>();
    private final List<MainEvent> events = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // OkHttpUtil also sends an empty what-0 message after every reply: not a result
            if (msg.what != 0) {
                replies.add(Message.obtain(msg));
            }
        }
    };
    private final HttpParameterUtil api = HttpParameterUtil.getInstance();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        LoginStore.clearLoginInfo();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        StubServer.stop();
    }

    @Subscribe
    public void onMain(MainEvent event) {
        events.add(event);
    }

    /** Waits for the one reply of the request just sent. */
    private Message reply(int expectedWhat) throws InterruptedException {
        for (int i = 0; i < 200 && replies.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, replies.size());
        Message msg = replies.remove(0);
        assertEquals(String.valueOf(msg.obj), expectedWhat, msg.what);
        return msg;
    }

    @Test
    public void registerLogInCreateListDetailDelete() throws Exception {
        String phone = "13900000009";
        api.requestSmsCode(handler, phone);
        reply(102);
        String code = StubServer.smsCode(phone);
        String wrong = code.equals("000000") ? "111111" : "000000";
        api.requestRegister(handler, phone, "pw123456", "", wrong, "");
        reply(-1011);
        api.requestRegister(handler, phone, "pw123456", "", code, "");
        reply(1011);

        api.requestLogin(handler, "", phone, "pw123456", "", "1");
        LoginStore.saveLoginInfo((LoginPwdEntry) reply(103).obj);
        assertTrue(SpUtils.getInstance().getString("KEY_APP_TOKEN", "").length() > 0);

        api.requestBindBankCard(handler, "张三", "1", "6222020000000001", "城东支行");
        reply(124);
        api.requestBankCardList(handler, 1);
        List<BankCardListEntry.DataBean.ListBean> cards = ((BankCardListEntry) reply(122).obj).getData().getList();
        assertEquals(1, cards.size());
        assertEquals("6222020000000001", cards.get(0).getCardNo());
        api.requestUserGetBankCrad(handler);
        assertEquals("6222020000000001", ((UserGetBankCradEntry) reply(181).obj).getData().getCardNo());

        api.requestUserDeleteBankCard(handler, cards.get(0).getId());
        reply(223);
        api.requestBankCardList(handler, 1);
        assertEquals(0, ((BankCardListEntry) reply(122).obj).getData().getList().size());
    }

    @Test
    public void anEndedTokenIsTreatedAsExpired() throws Exception {
        api.requestLogin(handler, "", "13800000001", "123456", "", "1");
        LoginStore.saveLoginInfo((LoginPwdEntry) reply(103).obj);
        api.requestLoginOut(handler);
        reply(106);

        api.requestBankCardList(handler, 1);
        reply(-122);
        assertEquals(1, events.size());
        assertEquals("MainDialog", events.get(0).getStrSkip());
        assertEquals("", SpUtils.getInstance().getString("KEY_APP_TOKEN", ""));
    }
}
