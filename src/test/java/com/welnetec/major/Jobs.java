package com.welnetec.major;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.biller.NeedsListActivity;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.OrderReceivedActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** The helpers that the jobs' tests share: signing in, waiting for replies, opening screens, taps and toasts. */
public final class Jobs {

    private Jobs() {
    }

    /** Lets the posted steps run; idleFor: the refresh layouts load from delayed animations. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets the server's replies arrive until done holds (5 s at most); done is asked once a round. */
    public static void waitFor(BooleanSupplier done) {
        // This is asked before any sleep, so a condition that already holds returns at once
        // without idling.
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 250 && !ok; i++) {
            try {
                // The real sleep gives the server's thread time to answer. idle() then moves the
                // main looper's clock by the same 20 ms, so 250 rounds come to about 5 s on both
                // clocks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
            ok = done.getAsBoolean();
        }
        if (!ok) {
            // The last toast usually carries the app's error message. It reads null when no toast
            // was shown.
            throw new AssertionError("timed out, last toast: " + toast());
        }
    }

    /** Sends one of the app's own requests and waits for its reply (the message with the given code). */
    public static Object request(int what, Consumer<Handler> call) {
        Object[] reply = new Object[1];
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == what || msg.what == -what) {
                // A reply under the negative code marks a failure and is kept as an error, so the
                // wait below also ends on it and the error is rethrown here instead of timing out.
                // A success whose obj is null leaves the slot empty and times out.
                reply[0] = msg.what == what ? msg.obj : new AssertionError(msg.obj);
            }
            // Every message is consumed, so other codes sent to this handler are dropped.
            return true;
        });
        // The handler lives on the main looper, so the reply is handled only inside the idle()
        // rounds of waitFor.
        call.accept(handler);
        waitFor(() -> reply[0] != null);
        if (reply[0] instanceof AssertionError) {
            throw (AssertionError) reply[0];
        }
        return reply[0];
    }

    /** Signs the demo customer in. */
    public static void login() {
        login("13800000001");
    }

    public static void login(String mobile) {
        login(mobile, "123456");
    }

    /** Signs in through the app's own login request and stores the login as the login screen does. */
    public static void login(String mobile, String password) {
        LoginStore.saveLoginInfo((LoginPwdEntry) request(103, h ->
                HttpParameterUtil.getInstance().requestLogin(h, "", mobile, password, "", "1")));
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen with the given extras, as key, value, key, value... */
    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // i + 1 < length drops a trailing key with no value: three extras put only the first pair.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(screen, intent);
    }

    public static Intent waitForNext(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so each round asks again until one has been
        // started.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The customer's orders on the tab of that index, and the first of them opened. */
    public static OrderReceivedActivity customerOrder(int index, Class<? extends Fragment> tab) {
        // The index goes in as an int extra; the String overload of open would make it a String.
        NeedsListActivity lists = open(NeedsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), NeedsListActivity.class).putExtra("index", index));
        waitFor(() -> fragment(lists.getSupportFragmentManager(), tab) != null);
        RecyclerView orders = fragment(lists.getSupportFragmentManager(), tab).getView().findViewById(R.id.recyclerView);
        waitFor(() -> orders.getChildCount() > 0);
        click(orders.getChildAt(0));
        return open(OrderReceivedActivity.class, waitForNext(lists));
    }

    public static <T extends View> T view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /**
     * Taps a view as a user would, a while after the last tap and toast (the app drops repeats
     * within 1-2 s, ButterKnife within a frame), then runs what the tap posted.
     */
    public static void click(View view) {
        try {
            TestState.guards();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Pending posts run first, so the tap meets the screen as earlier work left it.
        shadowOf(Looper.getMainLooper()).idle();
        // a tap on a text lands on the row that listens
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The text of the latest toast, plain or drawn in the app's own toast view (CustomToast), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        // A toast whose view is itself a TextView is read directly, otherwise its textView1 child
        // is read. A toast with neither falls back to the plain text.
        View custom = view == null || view instanceof TextView ? view : view.findViewById(R.id.textView1);
        return custom != null ? ((TextView) custom).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The toast that a tap shows. */
    public static String toastOf(View view) {
        click(view);
        return toast();
    }

    /** The added fragment of that class, among the fragments and their children. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // Only added fragments count, and only their children are searched; the first match in
            // depth-first order wins.
            T found = type.isInstance(f) && f.isAdded() ? type.cast(f) : f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first text under root that reads the given text, else the first that holds it, or null. */
    public static TextView findText(View root, String text) {
        // The exact pass covers the whole tree first. An exact text deeper down therefore wins
        // over an earlier one that only contains it, e.g. "国标铜芯电线 2.5平方" over "远东 | 国标铜芯电线 2.5平方
        // 100米".
        TextView exact = findText(root, text, true);
        return exact != null ? exact : findText(root, text, false);
    }

    public static TextView findText(View root, String text, boolean exact) {
        String shown = root instanceof TextView ? ((TextView) root).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
