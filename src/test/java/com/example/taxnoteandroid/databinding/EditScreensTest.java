/*
 * Binds Entry and Recurring models to the entry-edit and recurring-edit layouts and reads the
 * views back. Each test binds an expense, then an income, then null. After each step it flushes
 * pending bindings before reading, because binding updates are deferred until then. The header
 * text is compared against string resources, so the test follows whatever wording those resources
 * hold.
 */
package com.example.taxnoteandroid.databinding;

import android.app.Activity;
import android.widget.TextView;

import com.example.taxnoteandroid.R;
import com.example.taxnoteandroid.model.Account;
import com.example.taxnoteandroid.model.Entry;
import com.example.taxnoteandroid.model.Reason;
import com.example.taxnoteandroid.model.Recurring;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The entry and recurring edit screens show their model: header by isExpense, account, reason, memo. */
@RunWith(RobolectricTestRunner.class)
public class EditScreensTest {

    private Activity activity;
    private String paidFrom;
    private String receivedInto;

    @Before
    public void setUp() {
        // A bare Activity is enough for inflating. The app theme is set next so that themed
        // attributes in the layouts resolve.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // paidFrom is the header expected for an expense and receivedInto the header for an
        // income.
        paidFrom = activity.getString(R.string.entry_tab_fragment_account);
        receivedInto = activity.getString(R.string.entry_tab_fragment_account2);
    }

    /**
     * Only name is set, because that is all the layouts show of an account or a reason.
     */
    private static Account account(String name) {
        Account a = new Account();
        a.name = name;
        return a;
    }

    private static Reason reason(String name) {
        Reason r = new Reason();
        r.name = name;
        return r;
    }

    @Test
    public void entryEditShowsTheEntry() throws Exception {
        ActivityEntryEditBinding b = ActivityEntryEditBinding.inflate(activity.getLayoutInflater());
        // The entry header TextView has no public field, so it is read through the private field
        // mboundView1 by reflection.
        Field header = ActivityEntryEditBinding.class.getDeclaredField("mboundView1");
        header.setAccessible(true);

        Entry expense = new Entry();
        expense.isExpense = true;
        expense.account = account("Cash");
        expense.reason = reason("Rent");
        expense.memo = "May";
        b.setEntry(expense);
        // Without this flush the views would still show their old text.
        b.executePendingBindings();
        assertEquals(paidFrom, ((TextView) header.get(b)).getText().toString());
        assertEquals("Cash", b.account.getText().toString());
        assertEquals("Rent", b.reason.getText().toString());
        assertEquals("May", b.memo.getText().toString());

        // isExpense is left at its default false, so the header should switch to the income text.
        Entry income = new Entry();
        income.account = account("Bank");
        income.reason = reason("Sales");
        income.memo = "June";
        // setVariable routes by variable id: this binding accepts id 1 and returns false for id 3,
        // and the bound entry stays the income one.
        assertTrue(b.setVariable(1, income));
        assertFalse(b.setVariable(3, income));
        b.executePendingBindings();
        assertEquals(receivedInto, ((TextView) header.get(b)).getText().toString());
        assertEquals("Bank", b.account.getText().toString());
        assertEquals("Sales", b.reason.getText().toString());
        assertEquals("June", b.memo.getText().toString());

        // With no entry, the header shows the income text, the same as isExpense false, and the
        // account and memo texts become empty rather than failing.
        b.setEntry(null);
        b.executePendingBindings();
        assertEquals(receivedInto, ((TextView) header.get(b)).getText().toString());
        assertEquals("", b.account.getText().toString());
        assertEquals("", b.memo.getText().toString());
    }

    @Test
    public void recurringEditShowsTheRecurring() {
        ActivityInputRecurringEditBinding b = ActivityInputRecurringEditBinding.inflate(activity.getLayoutInflater());

        Recurring expense = new Recurring();
        expense.isExpense = true;
        expense.timezone = "Europe/London";
        expense.account = account("Cash");
        expense.reason = reason("Rent");
        expense.memo = "Monthly";
        b.setRecurring(expense);
        b.executePendingBindings();
        assertEquals("Europe/London", b.timezoneSelect.getText().toString());
        assertEquals(paidFrom, b.accountHeader.getText().toString());
        assertEquals("Cash", b.accountSelect.getText().toString());
        assertEquals("Rent", b.reasonSelect.getText().toString());
        assertEquals("Monthly", b.memoSelect.getText().toString());

        Recurring income = new Recurring();
        income.timezone = "Asia/Tokyo";
        income.account = account("Bank");
        income.reason = reason("Sales");
        income.memo = "Fee";
        // The recurring binding accepts variable id 3 and rejects id 1, the reverse of the entry
        // binding.
        assertTrue(b.setVariable(3, income));
        assertFalse(b.setVariable(1, income));
        b.executePendingBindings();
        assertEquals("Asia/Tokyo", b.timezoneSelect.getText().toString());
        assertEquals(receivedInto, b.accountHeader.getText().toString());
        assertEquals("Bank", b.accountSelect.getText().toString());
        assertEquals("Sales", b.reasonSelect.getText().toString());
        assertEquals("Fee", b.memoSelect.getText().toString());

        // A null recurring clears the timezone text and leaves the header on the income text.
        b.setRecurring(null);
        b.executePendingBindings();
        assertEquals(receivedInto, b.accountHeader.getText().toString());
        assertEquals("", b.timezoneSelect.getText().toString());
    }
}
