/*
 * Checks mg.load and mg.fix on Lua snippets: which class names fix is expected to report, in what
 * order, and which index load uses. mg keeps its index in static fields. forget() therefore wipes
 * them before each test, and once mid-test, so no result depends on an earlier load.
 */
package com.evvenix.xm;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class mgTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** mg keeps its index for the whole process; each test starts with none. */
    @Before
    public void forget() throws Exception {
        // packages is reset to null and classes is emptied; both fields are static, so null serves
        // as the receiver for get and set.
        Field packages = mg.class.getDeclaredField("packages");
        packages.setAccessible(true);
        packages.set(null, null);
        Field classes = mg.class.getDeclaredField("classes");
        classes.setAccessible(true);
        ((Map<?, ?>) classes.get(null)).clear();
    }

    @Test
    public void fixNamesTheClassesThatLuaCodeUses() {
        mg.load(context);
        // View and TextView appear in code, TextView also in a comment, Button in a quoted string,
        // Toast in a long-bracket string, and GlideUtils as a bare name.
        String lua = "local v = View(activity) -- TextView in a comment\n"
                + "local t = TextView(activity)\n"
                + "print(\"Button in a string\", [[Toast]], GlideUtils)";
        // Only names used in code are expected, in the order they first appear; the comment and
        // both strings add nothing.
        assertArrayEquals(new String[] {"android.view.View", "android.widget.TextView", "com.evvenix.glide.GlideUtils"},
                mg.fix(lua));
    }

    @Test
    public void loadReadsTheGivenFileAndFallsBackToTheAsset() throws Exception {
        File json = File.createTempFile("classes", ".json");
        // Nested objects spell a package path, org then demo, with Widget as the class inside it.
        Files.writeString(json.toPath(), "{\"org\":{\"demo\":{\"Widget\":{}}}}");
        mg.load(context, json.getPath());
        // Only org.demo.Widget is expected, not View, so a given file replaces the asset's index
        // rather than adding to it.
        assertArrayEquals(new String[] {"org.demo.Widget"}, mg.fix("Widget(View)"));

        // Clears the index again, so the next load starts from nothing.
        forget();
        mg.load(context, new File(json.getParent(), "missing.json").getPath());
        // With the file missing, load falls back to the asset: View is found and Widget no longer
        // is.
        assertArrayEquals(new String[] {"android.view.View"}, mg.fix("Widget(View)"));
    }

    @Test
    public void fixKeepsTheOrderOfFirstUseAndNamesEachClassOnce() {
        mg.load(context);
        // TextView comes first because it is used first. View and TextView repeat but each appears
        // once. File sits in a long comment and 2e-3 is a number, so neither adds a name.
        assertArrayEquals(new String[] {"android.widget.TextView", "android.view.View"},
                mg.fix("TextView(View) View.GONE TextView --[==[ File ]==] for i=1,2e-3 do end"));
    }
}
