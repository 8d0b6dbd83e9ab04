/*
 * Round-trips a Summary through an Android Parcel under Robolectric and checks that every field
 * comes back. throughParcel wraps the model with Parceler, writes the wrapper into a fresh Parcel,
 * rewinds the Parcel, reads the wrapper back and unwraps it. The first test fills every field of a
 * Summary, of its Reason and of one Project that both of them reference. The second test covers a
 * null reason and a default that was never set.
 */
package com.example.taxnoteandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SummaryParcelTest {

    /**
     * Each call gets its own pooled Parcel and releases it in the finally block. The finally block
     * also runs when reading throws, so a failing test does not leak the Parcel.
     */
    private static Summary throughParcel(Summary summary) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(Parcels.wrap(summary), 0);
            // Writing leaves the position at the end of the data. Without rewinding to 0,
            // readParcelable would start past everything that was just written.
            parcel.setDataPosition(0);
            // The class loader lets the Parcel find the wrapper class that was named when the
            // wrapper was written.
            Parcelable read = parcel.readParcelable(Summary.class.getClassLoader());
            return Parcels.unwrap(read);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void summaryTravelsWithItsReasonAndOneSharedProject() {
        Project project = new Project();
        project.id = 3;
        project.order = 4;
        // The booleans are deliberately mixed: passcode is false and the rest are true. A field
        // that is dropped or read into the wrong slot therefore changes an assertion.
        project.isMaster = true;
        project.decimal = true;
        project.passcode = false;
        project.deleted = true;
        project.needSave = true;
        project.needSync = true;
        project.uuid = "p-uuid";
        project.name = "Shop";
        project.accountUuidForExpense = "a-exp";
        project.accountUuidForIncome = "a-inc";

        Reason reason = new Reason();
        reason.id = 5;
        reason.order = 6;
        reason.deleted = true;
        reason.isExpense = true;
        // needSave is false here but true on the project, so the reason's flags cannot pass by
        // copying the project's flags.
        reason.needSave = false;
        reason.needSync = true;
        reason.name = "Rent";
        reason.details = "monthly";
        reason.uuid = "r-uuid";
        reason.project = project;

        Summary summary = new Summary();
        summary.id = 7;
        summary.order = 8;
        summary.deleted = true;
        summary.name = "Costs";
        summary.needSave = false;
        summary.needSync = true;
        summary.uuid = "s-uuid";
        summary.reason = reason;
        summary.project = project;

        Summary back = throughParcel(summary);

        assertEquals(7, back.id);
        assertEquals(8, back.order);
        assertTrue(back.deleted);
        assertEquals("Costs", back.name);
        assertFalse(back.needSave);
        assertTrue(back.needSync);
        assertEquals("s-uuid", back.uuid);

        Reason r = back.reason;
        assertEquals(5, r.id);
        assertEquals(6, r.order);
        assertTrue(r.deleted);
        assertTrue(r.isExpense);
        assertFalse(r.needSave);
        assertTrue(r.needSync);
        assertEquals("Rent", r.name);
        assertEquals("monthly", r.details);
        assertEquals("r-uuid", r.uuid);

        Project p = back.project;
        // The assertion expects the shared project to come back as one object, not as two equal
        // copies. It checks identity before checking any fields.
        assertSame(p, r.project);
        assertEquals(3, p.id);
        assertEquals(4, p.order);
        assertTrue(p.isMaster);
        assertTrue(p.decimal);
        assertFalse(p.passcode);
        assertTrue(p.deleted);
        assertTrue(p.needSave);
        assertTrue(p.needSync);
        assertEquals("p-uuid", p.uuid);
        assertEquals("Shop", p.name);
        assertEquals("a-exp", p.accountUuidForExpense);
        assertEquals("a-inc", p.accountUuidForIncome);
    }

    @Test
    public void nullReasonStaysNull() {
        Summary summary = new Summary();
        summary.name = "No reason";
        // The project is set while reason stays null, so only the null association is under test.
        summary.project = new Project();

        Summary back = throughParcel(summary);

        // The expected result is null, not an empty Reason built from default values.
        assertNull(back.reason);
        assertEquals("No reason", back.name);
        // needSave is never assigned in this test. The assertion therefore expects a new Summary
        // to start with needSave true and to keep that value through the Parcel.
        assertTrue(back.needSave);
    }
}
