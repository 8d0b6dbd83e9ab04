/*
 * Inflates every listed layout three ways and checks that each yields the expected binding class.
 * The three ways are DataBindingUtil.inflate, the binding class's static inflate, and
 * DataBindingUtil.bind on a plainly inflated view. The first binding is also set as the activity's
 * content and the looper is run. Every public view field of the first and second bindings must
 * then be non-null and of exactly its declared class. The per-screen view counts are summed and
 * compared to a fixed total.
 */
package com.example.taxnoteandroid.databinding;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.taxnoteandroid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Every layout the mapper knows inflates into its binding, with each looked-up view of its exact class. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Each name is a binding class name without the Binding suffix, and the layout resource name
     * is derived from it, so every entry must match both a class and a layout.
     */
    static final String[] SCREENS = {
            "ActivityAlertInputForget", "ActivityBarGraph", "ActivityChangePassword", "ActivityDataExport",
            "ActivityDataExportRange", "ActivityEntryCommon", "ActivityEntryEdit", "ActivityImportFilter",
            "ActivityInputRecurringEdit", "ActivityLoginCloud", "ActivityMain", "ActivityProfitLossExport",
            "ActivityProfitLossSettings", "ActivityUpgrade", "DialogExportHeaderSetting", "DialogProjectEditor",
            "FragmentEntryTabReasonSelect", "FragmentGraphContent", "FragmentGraphTab", "FragmentHistoryTab",
            "FragmentReport", "FragmentReportContent", "FragmentSettingsTab", "ListviewFooter", "PieGraphRow",
            "RowAccountCell", "RowHistoryCell", "RowHistorySectionHeader", "RowListWithDetailsItem",
            "RowReportCategory", "RowReportSection", "RowReportSum", "RowSimpleCell", "RowSummaryCell"};

    private Activity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        inflater = activity.getLayoutInflater();
    }

    @Test
    public void everyLayoutInflatesThroughTheMapperItsClassAndBind() throws Exception {
        int views = 0;
        for (String screen : SCREENS) {
            try {
                views += checkScreen(screen);
            } catch (Exception | AssertionError e) {
                throw new AssertionError(screen, e);
            }
        }
        // Both totals are fixed, so adding or removing a screen, or a view field in any layout,
        // means changing these numbers.
        assertEquals(34, SCREENS.length);
        assertEquals("public views across the 23 screens that look views up", 132, views);
    }

    private int checkScreen(String screen) throws Exception {
        Class<?> type = Class.forName("com.example.taxnoteandroid.databinding." + screen + "Binding");
        // CamelCase becomes snake case by putting an underscore between a lowercase and an
        // uppercase letter and then lowercasing. For example, ActivityDataExportRange becomes
        // activity_data_export_range, which is read as a static field of R.layout.
        int layout = R.layout.class.getField(screen.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase()).getInt(null);

        // the mapper: DataBindingUtil.inflate -> getDataBinder; then shown, so attach-time checks run
        ViewDataBinding viaMapper = DataBindingUtil.inflate(inflater, layout, new FrameLayout(activity), false);
        assertEquals(screen, type, viaMapper.getClass());
        assertSame(viaMapper, DataBindingUtil.getBinding(viaMapper.getRoot()));
        // The bound root must no longer carry a tag once binding is done.
        assertNull("root tag cleared", viaMapper.getRoot().getTag());
        activity.setContentView(viaMapper.getRoot());
        // Idling the main looper runs work posted when the view is attached, so failures there
        // surface in this test.
        shadowOf(activity.getMainLooper()).idle();
        // Only the mapper path's count is returned, so each screen is counted once.
        int views = assertViews(viaMapper);

        // the class's own inflate (through its bind and tag check)
        Object viaClass = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        assertEquals(screen, type, viaClass.getClass());
        assertViews((ViewDataBinding) viaClass);

        // DataBindingUtil.bind: the tag -> getLayoutId -> getDataBinder
        ViewDataBinding viaBind = DataBindingUtil.bind(inflater.inflate(layout, null, false));
        assertEquals(screen, type, viaBind.getClass());
        return views;
    }

    /** Each public view field is set and holds exactly the class the binding declares; returns their number. */
    static int assertViews(ViewDataBinding binding) throws IllegalAccessException {
        int n = 0;
        // getDeclaredFields sees only the concrete binding class's own fields, not those inherited
        // from ViewDataBinding.
        for (Field f : binding.getClass().getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                Object view = f.get(binding);
                String what = binding.getClass().getSimpleName() + "." + f.getName();
                assertNotNull(what, view);
                // The classes must be exactly equal, so a subclass, or a different view type in
                // the layout than the binding declares, fails here.
                assertEquals(what, f.getType(), view.getClass());
                n++;
            }
        }
        return n;
    }
}
