/*
 * Runs under Robolectric against DataBinderMapperImpl and the binding classes, inflating a real
 * layout in a started Activity so the views carry their layout tags. One test walks every path
 * that rejects a view: static bind on two binding classes, getDataBinder with a mismatched layout
 * id, with an untagged view, with a non-layout resource id, and the view-array overload. The other
 * checks lookups back from a tag string or BR id to a layout id or name, including what a miss
 * returns.
 */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.taxnoteandroid.R;
import com.example.taxnoteandroid.databinding.ActivityMainBinding;
import com.example.taxnoteandroid.databinding.RowHistoryCellBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** A view of another layout is refused; tags and BR ids map back to ids and names. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private View inflate(int layout) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is applied before inflating so themed attributes in the layout resolve.
        activity.setTheme(R.style.AppTheme);
        return LayoutInflater.from(activity).inflate(layout, null, false);
    }

    @Test
    public void viewsOfAnotherLayoutAreRefused() {
        View footer = inflate(R.layout.listview_footer);
        try {
            // Here the full message is checked, with the footer's tag in it; the next check needs
            // only the prefix.
            ActivityMainBinding.bind(footer);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view tag isn't correct on view:layout/listview_footer_0", e.getMessage());
        }
        try {
            RowHistoryCellBinding.bind(footer);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("view tag isn't correct"));
        }
        try {
            mapper.getDataBinder(null, footer, R.layout.row_history_cell);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for row_history_cell is invalid. Received: layout/listview_footer_0", e.getMessage());
        }
        // Once the tag is cleared, even the footer's own layout id fails, as the mapper needs the
        // tag to choose a binding.
        footer.setTag(null);
        try {
            mapper.getDataBinder(null, footer, R.layout.listview_footer);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A resource id that is not a layout gives null rather than an exception.
        assertNull(mapper.getDataBinder(null, footer, R.string.app_name));
        assertNull(mapper.getDataBinder(null, new View[] {footer}, R.layout.listview_footer));
    }

    @Test
    public void tagsAndBrIdsMapBack() {
        assertEquals(R.layout.fragment_graph_tab, mapper.getLayoutId("layout/fragment_graph_tab_0"));
        // Without the _0 suffix the tag is unknown and maps to 0, as null does.
        assertEquals(0, mapper.getLayoutId("layout/fragment_graph_tab"));
        assertEquals(0, mapper.getLayoutId(null));

        // BR ids run from 0 in this order, _all first; ids outside 0 to 3 give null.
        String[] names = {"_all", "entry", "isExpense", "recurring"};
        for (int id = 0; id < names.length; id++) {
            assertEquals(names[id], mapper.convertBrIdToString(id));
        }
        assertNull(mapper.convertBrIdToString(-1));
        assertNull(mapper.convertBrIdToString(4));
    }
}
