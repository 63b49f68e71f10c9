/*
 * Checks which listener methods the bridges dq, d_2 and ox are expected to reach for each method
 * code, using slot values built by Host.values. The list got records the arguments and the order
 * of the calls. The last test expects null listeners, and a code used with another bridge, to
 * return null and reach no listener.
 */
package com.bytedance.sdk.openadsdk.wp.dq.dq.dq;

import static com.evvenix.Host.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.f.dq.dq.q_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BridgesTest {

    /**
     * One view is shared by the calls, so the tests can check that this very object reaches the
     * listener.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());
    /**
     * Every listener call appends here, so the order of entries is the order of the calls.
     */
    private final List<Object> got = new ArrayList<>();

    @Test
    public void dqHandsClicksAndShowsToTheInteractionListener() {
        dq bridge = new dq(new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View v, TTNativeAd ad) {
                got.add("clicked");
                got.add(v);
                got.add(ad);
            }

            @Override
            public void onAdCreativeClick(View v, TTNativeAd ad) {
                got.add("creative");
                got.add(v);
                got.add(ad);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                got.add(ad);
            }
        });
        // Slot 0 holds the view and slot 1 an ox with no listener; the listener is expected to
        // receive the view itself, and a q_2 rather than that ox as its ad.
        bridge.call(141101, values(view, new ox(null)), Void.class);
        bridge.call(141102, values(view, new ox(null)), Void.class);
        // This code gets a single slot, which holds the ad.
        bridge.call(141103, values(new ox(null)), Void.class);
        assertEquals("clicked", got.get(0));
        assertSame(view, got.get(1));
        assertTrue(got.get(2) instanceof q_2);
        assertEquals("creative", got.get(3));
        assertSame(view, got.get(4));
        assertTrue(got.get(5) instanceof q_2);
        // Entry 6 is the only one that onAdShow adds, so the three calls reached three different
        // listener methods.
        assertTrue(got.get(6) instanceof q_2);
    }

    @Test
    public void d2HandsWidgetEventsToTheEasyPlayListener() {
        Object area = new Object();
        d_2 bridge = new d_2(new TTNativeAd.EasyPlayWidgetListener() {
            @Override
            public void onInfo(JSONObject info) {
                got.add("info " + info);
            }

            @Override
            public void onCanRenderSuccess(JSONObject info) {
                got.add("success " + info);
            }

            @Override
            public void onCanRenderFail(JSONObject info) {
                got.add("fail " + info);
            }

            @Override
            public void onClose() {
                got.add("close");
            }

            @Override
            public Object getEstimatedInteractionArea() {
                return area;
            }
        });
        JSONObject json = new JSONObject();
        bridge.call(144101, values(json), Void.class);
        bridge.call(144103, values(json), Void.class);
        bridge.call(144104, values(json), Void.class);
        // No slots at all: Host.values reads slots[key], so any read by the bridge here would
        // throw.
        bridge.call(144105, values(), Void.class);
        // An empty JSONObject prints as {}, so each entry shows which callback fired and that it
        // received the object.
        assertEquals(List.of("info {}", "success {}", "fail {}", "close"), got);
        // The listener's area is expected back as the call's result, as the same object.
        assertSame(area, bridge.call(144102, values(), Object.class));
    }

    @Test
    public void oxHandsTheRenderResultToTheExpressListener() {
        ox bridge = new ox((v, width, height, isH265) -> got.addAll(List.of(v, width, height, isH265)));
        // Host.values casts float slots to Float, so the sizes must be float literals such as
        // 320f; a double would fail the cast.
        bridge.call(142101, values(view, 320f, 50f, true), Void.class);
        // The lambda boxes the floats as Float and the flag as Boolean, so they compare equal to
        // the literals here.
        assertEquals(List.of(view, 320f, 50f, true), got);
    }

    @Test
    public void nullListenersAndUnknownCodesDoNothing() {
        // A null listener: the call is expected to return null without failing, even with a null
        // in slot 1.
        assertNull(new dq(null).call(141101, values(view, null), Void.class));
        // With no listener there is no area to return, so null is expected.
        assertNull(new d_2(null).call(144102, values(), Object.class));
        assertNull(new ox(null).call(142101, values(view, 1f, 1f, false), Void.class));
        // A listener is present this time, but 141101 is the code used with dq above, not with ox.
        ox bridge = new ox((v, width, height, isH265) -> got.add(v));
        assertNull(bridge.call(141101, values(view), Object.class));
        // The list is still empty, so nothing reached the listener.
        assertEquals(List.of(), got);
    }
}
