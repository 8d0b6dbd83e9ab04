/*
 * Tests the generated Recurring query API, where every row refers to a project, a reason and an
 * account. setUp stores two of each for every test, and insertThree adds three recurring rows over
 * them with ids in a, b and c. That lets conditions, ordering and aggregates be checked over each
 * reference. The aggregates helper gathers min, max, sum and avg of order, dateIndex and price in
 * one list. The remaining tests cover updating every column, deleting by reference, upsert that
 * writes the referenced rows, and the constraint checks.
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
import static com.example.taxnoteandroid.model.Fixtures.ids;
import static com.example.taxnoteandroid.model.Fixtures.list;
import static com.example.taxnoteandroid.model.Fixtures.project;
import static com.example.taxnoteandroid.model.Fixtures.reason;
import static com.example.taxnoteandroid.model.Fixtures.recurring;
import static com.example.taxnoteandroid.model.Fixtures.storedAccount;
import static com.example.taxnoteandroid.model.Fixtures.storedProject;
import static com.example.taxnoteandroid.model.Fixtures.storedReason;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class RecurringTest {
    private OrmaDatabase db;

    /**
     * Stored in setUp in this order, so within each pair the first has the lower id, which the
     * ordering expectations rely on.
     */
    private Project p1;
    private Project p2;
    private Reason r1;
    private Reason r2;
    private Account a1;
    private Account a2;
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

    /** Recurring entries 1 (p1, r1, a1), 2 (p2, r2, a2) and 3 (p1, r2, a1). */
    private void insertThree() {
        a = db.insertIntoRecurring(recurring(1, p1, r1, a1));
        b = db.insertIntoRecurring(recurring(2, p2, r2, a2));
        c = db.insertIntoRecurring(recurring(3, p1, r2, a1));
    }

    private static List<Long> select(Recurring_Selector selector) {
        return ids(selector.toList());
    }

    @Test
    public void insertedRecurringReadsBackByIdWithEveryReferencedRow() {
        Recurring recurring = recurring(1, p2, r1, a2);
        recurring.id = db.insertIntoRecurring(recurring);
        Recurring read = db.selectFromRecurring().idEq(recurring.id).value();
        assertStored(recurring, read);
        // Values two levels deep come back, so reading a recurring row also loads the project of
        // its reason and the project of its account.
        assertEquals("Project 101", read.reason.project.name);
        assertEquals("project-202", read.account.project.uuid);
    }

    @Test
    public void selectorConditionsAndOrder() {
        insertThree();
        assertEquals(list(b), select(db.selectFromRecurring().uuidEq("recurring-2")));
        assertEquals(list(a, c), select(db.selectFromRecurring().uuidNotEq("recurring-2").orderByUuidAsc()));
        assertEquals(list(a), select(db.selectFromRecurring().uuidLt("recurring-2")));
        assertEquals(list(c), select(db.selectFromRecurring().uuidGt("recurring-2")));
        assertEquals(list(c, a), select(db.selectFromRecurring().uuidIn("recurring-1", "recurring-3").orderByUuidDesc()));
        assertEquals(list(b), select(db.selectFromRecurring().uuidNotIn("recurring-1", "recurring-3")));
        assertEquals(list(a, c), select(db.selectFromRecurring().projectEq(p1).orderByIdAsc()));
        assertEquals(list(b), select(db.selectFromRecurring().projectEq(p2.id)));
        // reasonEq, like projectEq and accountEq, takes either the model or its id.
        assertEquals(list(c, b), select(db.selectFromRecurring().reasonEq(r2).orderByIdDesc()));
        assertEquals(list(a), select(db.selectFromRecurring().reasonEq(r1.id)));
        assertEquals(list(a, c), select(db.selectFromRecurring().accountEq(a1).orderByIdAsc()));
        assertEquals(list(b), select(db.selectFromRecurring().accountEq(a2.id)));
        // Project first: p1's a and c, then p2's b.
        assertEquals(list(a, c, b), select(db.selectFromRecurring().orderByProjectAsc().orderByIdAsc()));
        assertEquals(list(b, c, a), select(db.selectFromRecurring().orderByProjectDesc().orderByIdDesc()));
        // r1 holds only a; b and c share r2 and fall back to ascending id.
        assertEquals(list(a, b, c), select(db.selectFromRecurring().orderByReasonAsc().orderByIdAsc()));
        assertEquals(list(b, c, a), select(db.selectFromRecurring().orderByReasonDesc().orderByIdAsc()));
        // a1 holds a and c, listed by descending id, then a2's b.
        assertEquals(list(c, a, b), select(db.selectFromRecurring().orderByAccountAsc().orderByIdDesc()));
        assertEquals(list(b, a, c), select(db.selectFromRecurring().orderByAccountDesc().orderByIdAsc()));
        assertEquals(list(a, c), select(db.selectFromRecurring().idIn(a, c).orderByIdAsc()));
        // idNotEq(a) adds nothing after idNotIn(a, c), since conditions are ANDed.
        assertEquals(list(b), select(db.selectFromRecurring().idNotIn(a, c).idNotEq(a)));
        assertEquals(list(a), select(db.selectFromRecurring().idLt(b)));
        assertEquals(list(c), select(db.selectFromRecurring().idGt(b)));
        assertEquals(list(a, b), select(db.selectFromRecurring().idBetween(a, b).orderByIdAsc()));
    }

    /**
     * Collects the twelve aggregates in a fixed order: order, dateIndex and price, each as min,
     * max, sum and avg.
     */
    private static List<Object> aggregates(Recurring_Selector s) {
        return Arrays.<Object>asList(
                s.minByOrder(), s.maxByOrder(), s.sumByOrder(), s.avgByOrder(),
                s.minByDateIndex(), s.maxByDateIndex(), s.sumByDateIndex(), s.avgByDateIndex(),
                s.minByPrice(), s.maxByPrice(), s.sumByPrice(), s.avgByPrice());
    }

    @Test
    public void aggregatesOverOrderDateIndexAndPriceAreNullWithNoRows() {
        // With no rows all twelve are null.
        assertEquals(Collections.nCopies(12, null), aggregates(db.selectFromRecurring()));
        insertThree();
        // Over p1's rows a and c the fixtures give order 107 and 307, dateIndex 108 and 308, and
        // price 109 and 309. For example, order sums to 107 + 307 = 414 and averages 414 / 2 =
        // 207.0. Sums come back as Long and averages as Double.
        assertEquals(Arrays.<Object>asList(
                107L, 307L, 414L, 207.0,
                108L, 308L, 416L, 208.0,
                109L, 309L, 418L, 209.0), aggregates(db.selectFromRecurring().projectEq(p1)));
    }

    @Test
    public void updaterSettersWriteEveryColumnAndReloadReadsThem() {
        insertThree();
        // Fixture 8 uses references other than row a's, so the update also changes the project,
        // reason and account columns.
        Recurring changed = recurring(8, p2, r1, a2);
        assertEquals(1, db.updateRecurring().idEq(a)
                .order(changed.order).dateIndex(changed.dateIndex).price(changed.price)
                .deleted(changed.deleted).isExpense(changed.isExpense).needSave(changed.needSave)
                .needSync(changed.needSync).uuid(changed.uuid).timezone(changed.timezone)
                .memo(changed.memo).project(changed.project).reason(changed.reason)
                .account(changed.account)
                .execute());
        changed.id = a;
        assertStored(changed, db.relationOfRecurring().reload(changed));
        // r2 holds b and c; setting price 1 on both makes their sum 2.
        assertEquals(2, db.updateRecurring().reasonEq(r2).price(1).execute());
        assertEquals(Long.valueOf(2), db.selectFromRecurring().reasonEq(r2).sumByPrice());
    }

    @Test
    public void deleterRemovesTheChosenRows() {
        insertThree();
        // a1 holds a and c, so only b is left.
        assertEquals(2, db.deleteFromRecurring().accountEq(a1).execute());
        // p1's rows are already gone.
        assertEquals(0, db.deleteFromRecurring().projectEq(p1.id).execute());
        // Both conditions match b.
        assertEquals(1, db.deleteFromRecurring().reasonEq(r2.id).uuidEq("recurring-2").execute());
        assertEquals(0, db.selectFromRecurring().count());
        // Deleting recurring rows leaves the referenced accounts.
        assertEquals(2, db.selectFromAccount().count());
    }

    @Test
    public void upsertUpdatesAStoredRowWithItsReferencesAndInsertsANewOne() {
        // Only the project is stored beforehand; the reason, with its own unsaved project, and the
        // account are written by the upsert.
        Recurring stored = db.relationOfRecurring().upsertWithoutTransaction(
                recurring(1, storedProject(db, 5), reason(9, project(9)), account(9, p1)));
        Recurring changed = recurring(2, stored.project, stored.reason, stored.account);
        changed.id = stored.id;
        // Changes to referenced rows go in with the same upsert, and the recurring count stays 1.
        changed.account.name = "renamed";
        changed.reason.project.name = "renamed too";
        assertStored(changed, db.relationOfRecurring().upsertWithoutTransaction(changed));
        assertEquals(1, db.selectFromRecurring().count());

        Recurring inserted = db.relationOfRecurring().upsertWithoutTransaction(recurring(3, p2, r2, a2));
        assertEquals(list(stored.id, inserted.id), select(db.selectFromRecurring().orderByIdAsc()));
    }

    @Test
    public void aSecondRowWithAnExistingUuidThrows() {
        db.insertIntoRecurring(recurring(1, p1, r1, a1));
        try {
            // Only the uuid repeats; different references do not avoid the UNIQUE violation.
            db.insertIntoRecurring(recurring(1, p2, r2, a2));
            fail();
        } catch (SQLiteConstraintException expected) {
            // uuid is UNIQUE
        }
    }

    @Test
    public void aNullNotNullFieldThrows() {
        Recurring noTimezone = recurring(1, p1, r1, a1);
        noTimezone.timezone = null;
        // A null account reference, like the null timezone, is rejected before any write.
        Recurring noAccount = recurring(2, p1, r1, null);
        for (Recurring recurring : Arrays.asList(noTimezone, noAccount)) {
            try {
                db.insertIntoRecurring(recurring);
                fail();
            } catch (IllegalArgumentException expected) {
                // checked before anything is written
            }
        }
        assertEquals(0, db.selectFromRecurring().count());
    }
}
