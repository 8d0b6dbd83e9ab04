/*
 * Exercises the Entry table through OrmaDatabase; each entry references a project, a reason and an
 * account. The tests cover round trips with nested references, selector conditions on each
 * reference, ordering, aggregates over date, updated and price, updater and deleter counts, upsert
 * and the constraint rules. setUp stores two projects, two reasons and two accounts before every
 * test. Each reason and account carries a project of its own, with seeds 101, 102, 201 and 202.
 * insertThree then adds three entries, and the expectations are written in terms of their ids a, b
 * and c.
 */
package com.example.taxnoteandroid.model;

import android.database.sqlite.SQLiteConstraintException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.example.taxnoteandroid.model.Fixtures.account;
import static com.example.taxnoteandroid.model.Fixtures.assertStored;
import static com.example.taxnoteandroid.model.Fixtures.entry;
import static com.example.taxnoteandroid.model.Fixtures.ids;
import static com.example.taxnoteandroid.model.Fixtures.list;
import static com.example.taxnoteandroid.model.Fixtures.project;
import static com.example.taxnoteandroid.model.Fixtures.reason;
import static com.example.taxnoteandroid.model.Fixtures.storedAccount;
import static com.example.taxnoteandroid.model.Fixtures.storedProject;
import static com.example.taxnoteandroid.model.Fixtures.storedReason;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private OrmaDatabase db;

    private Project p1;
    private Project p2;
    private Reason r1;
    private Reason r2;
    private Account a1;
    private Account a2;
    /**
     * These are row ids from insertIntoEntry, in insert order. The references were also stored in
     * order, so p1, r1 and a1 have lower ids than p2, r2 and a2, which the orderings below rely
     * on.
     */
    private long a;
    private long b;
    private long c;

    @Before
    public void setUp() {
        db = Fixtures.openDatabase();
        p1 = storedProject(db, 1);
        p2 = storedProject(db, 2);
        r1 = storedReason(db, 1);
        r2 = storedReason(db, 2);
        a1 = storedAccount(db, 1);
        a2 = storedAccount(db, 2);
    }

    /** Entries 1 (p1, r1, a1), 2 (p2, r2, a2) and 3 (p1, r2, a1). */
    private void insertThree() {
        a = db.insertIntoEntry(entry(1, p1, r1, a1));
        b = db.insertIntoEntry(entry(2, p2, r2, a2));
        c = db.insertIntoEntry(entry(3, p1, r2, a1));
    }

    private static List<Long> select(Entry_Selector selector) {
        return ids(selector.toList());
    }

    @Test
    public void insertedEntryReadsBackByIdWithEveryReferencedRow() {
        Entry entry = entry(1, p2, r1, a2);
        entry.id = db.insertIntoEntry(entry);
        // The entry that is read brings its references, and their projects, back with it.
        Entry read = db.selectFromEntry().idEq(entry.id).value();
        assertStored(entry, read);
        // r1's project was made from seed 101 and a2's from seed 202, so these lines check that a
        // second level of references was loaded.
        assertEquals("Project 101", read.reason.project.name);
        assertEquals("project-202", read.account.project.uuid);
    }

    @Test
    public void selectorConditionsAndOrder() {
        insertThree();
        assertEquals(list(a, c), select(db.selectFromEntry().projectEq(p1).orderByIdAsc()));
        assertEquals(list(b), select(db.selectFromEntry().projectEq(p2.id)));
        assertEquals(list(c, b), select(db.selectFromEntry().reasonEq(r2).orderByIdDesc()));
        assertEquals(list(a), select(db.selectFromEntry().reasonEq(r1.id)));
        assertEquals(list(a, c), select(db.selectFromEntry().accountEq(a1).orderByIdAsc()));
        assertEquals(list(b), select(db.selectFromEntry().accountEq(a2.id)));
        // Chained conditions combine with AND: only c has both a1 and r2.
        assertEquals(list(c), select(db.selectFromEntry().accountEq(a1).reasonEq(r2)));
        // Project order puts a and c (p1) before b (p2), and ascending id keeps a before c.
        assertEquals(list(a, c, b), select(db.selectFromEntry().orderByProjectAsc().orderByIdAsc()));
        assertEquals(list(b, c, a), select(db.selectFromEntry().orderByProjectDesc().orderByIdDesc()));
        // r1 holds a, and r2 holds b and c. So reason ascending with id ascending gives a, b, c,
        // and reason descending puts r2's b and c first.
        assertEquals(list(a, b, c), select(db.selectFromEntry().orderByReasonAsc().orderByIdAsc()));
        assertEquals(list(b, c, a), select(db.selectFromEntry().orderByReasonDesc().orderByIdAsc()));
        // a1 holds a and c, and a2 holds b, so account ascending with id descending gives c, a, b.
        assertEquals(list(c, a, b), select(db.selectFromEntry().orderByAccountAsc().orderByIdDesc()));
        assertEquals(list(b, a, c), select(db.selectFromEntry().orderByAccountDesc().orderByIdAsc()));
        assertEquals(list(a, b), select(db.selectFromEntry().idNotEq(c).orderByIdAsc()));
        assertEquals(list(a, c), select(db.selectFromEntry().idIn(a, c).orderByIdAsc()));
        assertEquals(list(b), select(db.selectFromEntry().idNotIn(a, c)));
        assertEquals(list(a), select(db.selectFromEntry().idLt(b)));
        assertEquals(list(c), select(db.selectFromEntry().idGt(b)));
        assertEquals(list(a, b), select(db.selectFromEntry().idBetween(a, b).orderByIdAsc()));
    }

    /**
     * Collects the twelve aggregates of one selector in a fixed order, so a single list comparison
     * checks them all.
     */
    private static List<Object> aggregates(Entry_Selector s) {
        return Arrays.<Object>asList(
                s.minByDate(), s.maxByDate(), s.sumByDate(), s.avgByDate(),
                s.minByUpdated(), s.maxByUpdated(), s.sumByUpdated(), s.avgByUpdated(),
                s.minByPrice(), s.maxByPrice(), s.sumByPrice(), s.avgByPrice());
    }

    @Test
    public void aggregatesOverDateUpdatedAndPriceAreNullWithNoRows() {
        // On an empty table all twelve aggregates are null.
        assertEquals(Collections.nCopies(12, null), aggregates(db.selectFromEntry()));
        insertThree();
        // Only p1's rows, seeds 1 and 3, count here. Date is seed * 100 + 4, so the dates are 104
        // and 304, with sum 408 and average 204.0; updated and price follow the same pattern with
        // +5 and +6.
        assertEquals(Arrays.<Object>asList(
                104L, 304L, 408L, 204.0,
                105L, 305L, 410L, 205.0,
                106L, 306L, 412L, 206.0), aggregates(db.selectFromEntry().projectEq(p1)));
    }

    @Test
    public void updaterSettersWriteEveryColumnAndReloadReadsThem() {
        insertThree();
        Entry changed = entry(8, p2, r1, a2);
        // Every setter is applied to row a, moving it to p2, r1 and a2; exactly one row changes.
        assertEquals(1, db.updateEntry().idEq(a)
                .date(changed.date).updated(changed.updated).price(changed.price)
                .deleted(changed.deleted).isExpense(changed.isExpense).needSave(changed.needSave)
                .needSync(changed.needSync).uuid(changed.uuid).memo(changed.memo)
                .project(changed.project).reason(changed.reason).account(changed.account)
                .execute());
        changed.id = a;
        assertStored(changed, db.relationOfEntry().reload(changed));
        // b and c reference r2, so both get price 1 and their sum is 2.
        assertEquals(2, db.updateEntry().reasonEq(r2).price(1).execute());
        assertEquals(Long.valueOf(2), db.selectFromEntry().reasonEq(r2).sumByPrice());
    }

    @Test
    public void deleterRemovesTheChosenRows() {
        insertThree();
        // a and c reference a1. After this no p1 entry is left, so the next delete finds nothing.
        assertEquals(2, db.deleteFromEntry().accountEq(a1).execute());
        assertEquals(0, db.deleteFromEntry().projectEq(p1.id).execute());
        // Of the rows with r2 only b remains, and its id is at least b, so one row goes and the
        // table ends up empty.
        assertEquals(1, db.deleteFromEntry().reasonEq(r2.id).idGe(b).execute());
        assertEquals(0, db.selectFromEntry().count());
        // Deleting entries leaves the accounts they pointed to.
        assertEquals(2, db.selectFromAccount().count());
    }

    @Test
    public void upsertUpdatesAStoredRowWithItsReferencesAndInsertsANewOne() {
        // The project is already stored, but the reason, its project and the account are not, so
        // this upsert must store them.
        Entry stored = db.relationOfEntry().upsertWithoutTransaction(
                entry(1, storedProject(db, 5), reason(9, project(9)), account(9, p1)));
        Entry changed = entry(2, stored.project, stored.reason, stored.account);
        changed.id = stored.id;
        // These edits to the referenced account and to the reason's project must be written by
        // upserting the entry; assertStored compares the returned entry against them, nested
        // models included.
        changed.account.name = "renamed";
        changed.reason.project.name = "renamed too";
        assertStored(changed, db.relationOfEntry().upsertWithoutTransaction(changed));
        assertEquals(1, db.selectFromEntry().count());

        // No id is set, so this upsert inserts a second entry.
        Entry inserted = db.relationOfEntry().upsertWithoutTransaction(entry(3, p2, r2, a2));
        assertEquals(list(stored.id, inserted.id), select(db.selectFromEntry().orderByIdAsc()));
    }

    @Test
    public void aSecondRowWithAnExistingUuidThrows() {
        db.insertIntoEntry(entry(1, p1, r1, a1));
        try {
            // The references differ but the seed does not, so the uuid entry-1 repeats and the
            // table rejects the row.
            db.insertIntoEntry(entry(1, p2, r2, a2));
            fail();
        } catch (SQLiteConstraintException expected) {
            // uuid is UNIQUE
        }
    }

    @Test
    public void aNullNotNullFieldThrows() {
        Entry noMemo = entry(1, p1, r1, a1);
        noMemo.memo = null;
        // noReason has a null reason, which is a not-null reference; both inserts must throw
        // IllegalArgumentException.
        Entry noReason = entry(2, p1, null, a1);
        for (Entry entry : Arrays.asList(noMemo, noReason)) {
            try {
                db.insertIntoEntry(entry);
                fail();
            } catch (IllegalArgumentException expected) {
                // checked before anything is written
            }
        }
        // Neither attempt may leave a row behind.
        assertEquals(0, db.selectFromEntry().count());
    }
}
