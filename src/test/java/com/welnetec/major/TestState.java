package com.welnetec.major;

import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.mmkv.MMKV;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * All test classes share one Robolectric sandbox, whose statics outlive each test's application:
 * this puts them back as a fresh start of the app finds them.
 */
final class TestState {

    private TestState() {
    }

    /**
     * Guards run first. The singletons are then nulled, so their next getInstance builds them
     * against the current application.
     */
    static void reset() throws ReflectiveOperationException {
        guards();
        // screens of earlier tests that never closed still listen on the bus
        set(EventBus.class, "defaultInstance", null);
        // the store (login, agreement, place...) starts empty, in this test's application
        set(SpUtils.class, "instance", null);
        set(MMKV.class, "defaultInstance", null);
    }

    /** Clears the toast and click guards, timed from earlier toasts and taps (also within a test). */
    static void guards() throws ReflectiveOperationException {
        set(ToastUtils.class, "lastToastTime", 0L);
        set(ToastUtils.class, "toast", null);
        set(AppUtils.class, "lastClickTime", 0L);
        set(DoubleUtils.class, "lastClickTime", 0L);
        // ButterKnife drops clicks until a post re-enables them, a post lost when a test ends
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Static fields only, because no instance is passed. getDeclaredField does not look at
     * superclasses, so a renamed library field fails the reset outright.
     */
    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
