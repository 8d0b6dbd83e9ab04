/*
 * Starts the main activity under Robolectric and checks two results of its startup. The content
 * view must be the main data-binding layout, holding a CustomViewPager, a bottom navigation and an
 * ad view. Exactly one database file must exist, and it must hold the six model tables and no
 * others.
 */
package com.example.taxnoteandroid;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.example.taxnoteandroid.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsMainScreenAndOpensDatabase() {
        // setup() runs create, start and resume, so any database opening done during startup has
        // already happened when the checks below run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the root that setContentView added; getBinding
        // returns null if that root was never bound, which the next assertion catches.
        ActivityMainBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertNotNull(binding);
        assertTrue(binding.pager instanceof CustomViewPager);
        assertNotNull(binding.bottomNavigation);
        assertNotNull(binding.adView1);

        // Exactly one database file is expected; on failure the message lists the names that were
        // found.
        String[] databases = activity.databaseList();
        assertEquals(Arrays.toString(databases), 1, databases.length);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(databases[0]).getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        List<String> tables = new ArrayList<>();
        // Tables that SQLite and Android add themselves are filtered out, so only the schema's own
        // tables remain; they are sorted by name so the list can be compared directly.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite%' AND name <> 'android_metadata' ORDER BY name", null)) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        } finally {
            db.close();
        }
        assertEquals(Arrays.asList("Account", "Entry", "Project", "Reason", "Recurring", "Summary"), tables);
    }
}
