package com.evvenix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.BooleanSupplier;

/** Plays the hosts for the example and the tests: waits on the main looper, and hands the bridges values. */
public class Host {

    /** Runs the main looper's posts until done holds, for at most ten seconds. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms give the ten-second limit; the looper idles after each sleep, so
        // work posted from other threads also runs.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    /** The ad SDK's arguments, slot by slot. */
    public static ValueSet values(Object... slots) {
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> type) {
                // key indexes the arguments directly: a key past the end throws
                // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
                return type.cast(slots[key]);
            }

            @Override
            public float floatValue(int key) {
                // Unboxing: a null or non-Float slot throws.
                return (Float) slots[key];
            }

            @Override
            public boolean booleanValue(int key) {
                return (Boolean) slots[key];
            }
        };
    }
}
