/*
 * Checks the three image helpers against a small PNG in a temp file and a framework drawable.
 * EvvenixGlide and Bdglide must each put a drawable in an ImageView. GlideUtils.getBitmap must
 * hand a decoded bitmap to its listener, but only after the main looper runs. It must never call
 * back for an empty string or a missing file.
 */
package com.evvenix.glide;

import static com.evvenix.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlideTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private File png() throws Exception {
        // Each call writes a new temp file holding a 3 by 2 ARGB image encoded as PNG, so the
        // tests can check those sizes.
        File file = File.createTempFile("image", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void evvenixGlideShowsTheFile() throws Exception {
        ImageView view = new ImageView(context);
        // Gives the detached view a fixed 3 by 2 size without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(3, 2));
        EvvenixGlide.Glidetp(context, png(), view);
        assertTrue(await(() -> view.getDrawable() != null));
        // The drawable is expected to be a TransitionDrawable whose layer 1 is the loaded
        // BitmapDrawable; width 3 is the file's own width.
        BitmapDrawable image = (BitmapDrawable) ((TransitionDrawable) view.getDrawable()).getDrawable(1);
        assertEquals(3, image.getBitmap().getWidth());
    }

    @Test
    public void bdglideShowsTheResource() throws Exception {
        ImageView view = new ImageView(context);
        Bdglide.Glidetp(context, android.R.drawable.star_on, view);
        // Only the drawable's presence is checked, since the resource's size depends on the
        // framework.
        assertTrue(await(() -> view.getDrawable() != null));
    }

    @Test
    public void getBitmapHandsTheBitmapOn() throws Exception {
        List<Bitmap> received = new ArrayList<>();
        GlideUtils.getBitmap(context, png(), received::add);
        // Nothing has arrived right after the call, so the bitmap is delivered later, not
        // synchronously.
        assertTrue(received.isEmpty());
        assertTrue(await(() -> !received.isEmpty()));
        // A height of 2 matches the file written by png().
        assertEquals(2, received.get(0).getHeight());
    }

    @Test
    public void aModelWithNoImageNeverReachesTheListener() throws Exception {
        List<Bitmap> received = new ArrayList<>();
        // The model here is an empty string.
        GlideUtils.getBitmap(context, "", received::add);
        // A relative path that names no file.
        GlideUtils.getBitmap(context, new File("missing.png"), received::add);
        // await returns false only after its full ten seconds of looper runs, so neither load may
        // call back in that time.
        assertFalse(await(() -> !received.isEmpty()));
    }
}
