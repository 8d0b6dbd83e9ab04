/*
 * Exercises the Account table through OrmaDatabase: insert and read back, selector conditions and
 * ordering, aggregates over order, updater and deleter counts, upsert, and the UNIQUE and not-null
 * rules. Each test opens a fresh database from Fixtures. Most tests build the same three rows with
 * insertThree, and the expectations are written in terms of their ids a, b and c. Rows are
 * compared with Fixtures.assertStored, which also walks the referenced project.
 */
package com.example.taxnoteandroid.model;

import android.database.sqlite.SQLiteConstraintException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.example.taxnoteandroid.model.Fixtures.account;
import static com.example.taxnoteandroid.model.Fixtures.assertStored;
import static com.example.taxnoteandroid.model.Fixtures.ids;
import static com.example.taxnoteandroid.model.Fixtures.list;
import static com.example.taxnoteandroid.model.Fixtures.project;
import static com.example.taxnoteandroid.model.Fixtures.storedProject;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private OrmaDatabase db;

    /**
     * These are set only by insertThree. p1 is stored first, and the project orderings below
     * depend on its id being below p2's.
     */
    private Project p1;
    private Project p2;
    /**
     * These are row ids returned by insertIntoAccount, in insert order.
     */
    private long a;
    private long b;
    private long c;

    @Before
    public void setUp() {
        db = Fixtures.openDatabase();
    }

    /** Accounts 1 and 3 of project 1 and account 2 of project 2, orders 13, 23, 33. */
    private void insertThree() {
        p1 = storedProject(db, 1);
        p2 = storedProject(db, 2);
        a = db.insertIntoAccount(account(1, p1));
        b = db.insertIntoAccount(account(2, p2));
        c = db.insertIntoAccount(account(3, p1));
    }

    private static List<Long> select(Account_Selector selector) {
        return ids(selector.toList());
    }

    @Test
    public void insertedAccountReadsBackByIdWithItsProject() {
        Account account = account(1, storedProject(db, 7));
        account.id = db.insertIntoAccount(account);
        // value() reads the single matching row; assertStored also compares the project loaded
        // with it.
        assertStored(account, db.selectFromAccount().idEq(account.id).value());
    }

    @Test
    public void selectorConditionsAndOrder() {
        insertThree();
        // The uuids are account-1, account-2 and account-3, so Lt and Gt compare them as strings:
        // only account-1 sorts below account-2.
        assertEquals(list(b), select(db.selectFromAccount().uuidEq("account-2")));
        assertEquals(list(a, c), select(db.selectFromAccount().uuidNotEq("account-2").orderByUuidAsc()));
        assertEquals(list(a), select(db.selectFromAccount().uuidLt("account-2")));
        assertEquals(list(c), select(db.selectFromAccount().uuidGt("account-2")));
        assertEquals(list(c, a), select(db.selectFromAccount().uuidIn("account-1", "account-3").orderByUuidDesc()));
        assertEquals(list(b), select(db.selectFromAccount().uuidNotIn("account-1", "account-3")));
        assertEquals(list(a, c), select(db.selectFromAccount().projectEq(p1).orderByIdAsc()));
        assertEquals(list(b), select(db.selectFromAccount().projectEq(p2.id)));
        // Project order puts a and c (p1) before b (p2), and the descending id tie-break puts c
        // before a, giving c, a, b.
        assertEquals(list(c, a, b), select(db.selectFromAccount().orderByProjectAsc().orderByIdDesc()));
        assertEquals(list(b, a, c), select(db.selectFromAccount().orderByProjectDesc().orderByIdAsc()));
        assertEquals(list(c, b), select(db.selectFromAccount().idNotEq(a).orderByIdDesc()));
        assertEquals(list(a, c), select(db.selectFromAccount().idIn(a, c).orderByIdAsc()));
        assertEquals(list(b), select(db.selectFromAccount().idNotIn(a, c)));
        assertEquals(list(a), select(db.selectFromAccount().idLt(b)));
        assertEquals(list(c), select(db.selectFromAccount().idGt(b)));
        assertEquals(list(b, c), select(db.selectFromAccount().idBetween(b, c).orderByIdAsc()));
    }

    @Test
    public void aggregatesOverOrderAreNullWithNoRows() {
        // With no rows, every aggregate returns null rather than zero.
        assertNull(db.selectFromAccount().minByOrder());
        assertNull(db.selectFromAccount().maxByOrder());
        assertNull(db.selectFromAccount().sumByOrder());
        assertNull(db.selectFromAccount().avgByOrder());
        insertThree();
        // Orders come from seed * 10 + 3, giving 13, 23 and 33. So min is 13, max is 33, p1's sum
        // is 13 + 33 = 46, and the average over all three is 69 / 3 = 23.
        assertEquals(Long.valueOf(13), db.selectFromAccount().minByOrder());
        assertEquals(Long.valueOf(33), db.selectFromAccount().maxByOrder());
        assertEquals(Long.valueOf(46), db.selectFromAccount().projectEq(p1).sumByOrder());
        assertEquals(Double.valueOf(23), db.selectFromAccount().avgByOrder());
    }

    @Test
    public void updaterSettersWriteEveryColumnAndReloadReadsThem() {
        insertThree();
        Account changed = account(8, p2);
        // Every setter is applied to row a; execute returns the number of rows changed, here one.
        assertEquals(1, db.updateAccount().idEq(a)
                .order(changed.order).deleted(changed.deleted).isExpense(changed.isExpense)
                .needSave(changed.needSave).needSync(changed.needSync).uuid(changed.uuid)
                .name(changed.name).project(changed.project)
                .execute());
        changed.id = a;
        assertStored(changed, db.relationOfAccount().reload(changed));
        // Row a's uuid is now account-8 and b keeps account-2, so both match uuidNotEq and two
        // rows change, while c is left alone.
        assertEquals(2, db.updateAccount().uuidNotEq("account-3").isExpense(true).execute());
        // Row a was moved to p2 by the first update, so p2 now holds a and b.
        assertEquals(list(a, b), select(db.selectFromAccount().projectEq(p2).orderByIdAsc()));
    }

    @Test
    public void deleterRemovesTheChosenRows() {
        insertThree();
        // This removes a and c, so the next delete on their ids finds nothing and returns zero.
        assertEquals(2, db.deleteFromAccount().projectEq(p1.id).execute());
        assertEquals(0, db.deleteFromAccount().idIn(a, c).execute());
        assertEquals(list(b), select(db.selectFromAccount()));
        // Only b remains, and account-2 sorts below account-3, so one row goes.
        assertEquals(1, db.deleteFromAccount().uuidLt("account-3").execute());
        // Deleting accounts leaves their projects in place.
        assertEquals(2, db.selectFromProject().count());
    }

    @Test
    public void upsertUpdatesAStoredRowWithItsProjectAndInsertsANewOne() {
        // Neither the account nor its project is stored yet; upsert stores both and returns them
        // with their ids.
        Account stored = db.relationOfAccount().upsertWithoutTransaction(account(1, project(1)));
        Account changed = account(2, stored.project);
        changed.id = stored.id;
        // Renaming the project checks that upserting the account also writes its project; the
        // counts that follow show the stored rows were updated, not duplicated.
        changed.project.name = "renamed";
        assertStored(changed, db.relationOfAccount().upsertWithoutTransaction(changed));
        assertEquals(1, db.selectFromAccount().count());
        assertEquals(1, db.selectFromProject().count());

        // With no id set, this upsert inserts a second row for the same project.
        Account inserted = db.relationOfAccount().upsertWithoutTransaction(account(3, stored.project));
        assertEquals(list(stored.id, inserted.id), select(db.selectFromAccount().orderByIdAsc()));
    }

    @Test
    public void aSecondRowWithAnExistingUuidThrows() {
        Project project = storedProject(db, 1);
        db.insertIntoAccount(account(1, project));
        try {
            // The same seed gives the same uuid, account-1, so the database refuses the second
            // row.
            db.insertIntoAccount(account(1, project));
            fail();
        } catch (SQLiteConstraintException expected) {
            // uuid is UNIQUE
        }
    }

    @Test
    public void aNullNotNullFieldThrows() {
        Account noName = account(1, storedProject(db, 1));
        noName.name = null;
        // noName has a null name and noProject a null project. insertIntoAccount must refuse both
        // with IllegalArgumentException rather than a database error.
        Account noProject = account(2, null);
        for (Account account : Arrays.asList(noName, noProject)) {
            try {
                db.insertIntoAccount(account);
                fail();
            } catch (IllegalArgumentException expected) {
                // checked before anything is written
            }
        }
        // Neither attempt may leave a row behind.
        assertEquals(0, db.selectFromAccount().count());
    }
}
