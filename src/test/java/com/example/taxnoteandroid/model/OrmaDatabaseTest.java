/*
 * Exercises the database object as a whole against a fresh database per test: the schema that
 * migration leaves behind, synchronous and Rx-wrapped transactions, clearing every table, and the
 * create, prepared-insert and cursor-mapping helpers. Each test gets its own database from
 * Fixtures.openDatabase in setUp, so no test sees another's rows. The names helper reads the
 * schema straight from sqlite_master through the raw SQLiteDatabase of the same connection. That
 * lets the table, index and per-table count checks bypass the generated query API.
 */
package com.example.taxnoteandroid.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.annotation.OnConflict;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import static com.example.taxnoteandroid.model.Fixtures.account;
import static com.example.taxnoteandroid.model.Fixtures.assertStored;
import static com.example.taxnoteandroid.model.Fixtures.entry;
import static com.example.taxnoteandroid.model.Fixtures.ids;
import static com.example.taxnoteandroid.model.Fixtures.project;
import static com.example.taxnoteandroid.model.Fixtures.recurring;
import static com.example.taxnoteandroid.model.Fixtures.storedProject;
import static com.example.taxnoteandroid.model.Fixtures.storedReason;
import static com.example.taxnoteandroid.model.Fixtures.summary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class OrmaDatabaseTest {
    /**
     * Replaced before every test by setUp; every assertion goes through this one connection.
     */
    private OrmaDatabase db;

    @Before
    public void setUp() {
        db = Fixtures.openDatabase();
    }

    /**
     * Lists the user-created schema objects of the given sqlite_master type ("table" or "index"),
     * sorted by name. It skips SQLite's internal sqlite-prefixed entries and Android's
     * android_metadata table, so only the app's own schema is compared. The cursor is closed
     * before returning, and a type with no entries gives an empty list.
     */
    private List<String> names(String type) {
        List<String> names = new ArrayList<>();
        Cursor c = db.getConnection().getWritableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE 'sqlite%'"
                        + " AND name <> 'android_metadata' ORDER BY name", new String[]{type});
        while (c.moveToNext()) {
            names.add(c.getString(0));
        }
        c.close();
        return names;
    }

    @Test
    public void migrateCreatesTheTablesAndTheirIndexes() {
        // Both lists are exact and alphabetical, so an added, renamed or dropped table or index
        // fails this test until the expected list is updated.
        assertEquals(Arrays.asList("Account", "Entry", "Project", "Reason", "Recurring", "Summary"), names("table"));
        assertEquals(Arrays.asList(
                "index_account_on_Entry", "index_account_on_Recurring",
                "index_project_on_Account", "index_project_on_Entry", "index_project_on_Reason",
                "index_project_on_Recurring", "index_project_on_Summary",
                "index_reason_on_Entry", "index_reason_on_Recurring", "index_reason_on_Summary",
                "index_uuid_on_Account", "index_uuid_on_Project", "index_uuid_on_Reason",
                "index_uuid_on_Recurring", "index_uuid_on_Summary"), names("index"));
    }

    @Test
    public void transactionSyncCommitsOrRollsBackAndRethrows() {
        db.transactionSync(new Runnable() {
            @Override
            public void run() {
                db.insertIntoProject(project(1));
                db.insertIntoProject(project(2));
            }
        });
        // Both inserts were committed together.
        assertEquals(2, db.selectFromProject().count());

        // The same instance is kept so the catch can prove the exception is rethrown unchanged,
        // not wrapped.
        final IllegalStateException failure = new IllegalStateException("task failed");
        try {
            db.transactionSync(new Runnable() {
                @Override
                public void run() {
                    db.insertIntoProject(project(3));
                    throw failure;
                }
            });
            // Reached only if transactionSync swallows the failure.
            fail();
        } catch (IllegalStateException e) {
            assertSame(failure, e);
        }
        // Still 2: the insert of project 3 was rolled back with the failed transaction.
        assertEquals(2, db.selectFromProject().count());
    }

    @Test
    public void completablesRunTheirTransactionOnlyOnSubscribe() {
        Completable exclusive = db.transactionAsCompletable(new Runnable() {
            @Override
            public void run() {
                db.insertIntoProject(project(1));
            }
        });
        Completable nonExclusive = db.transactionNonExclusiveAsCompletable(new Runnable() {
            @Override
            public void run() {
                db.insertIntoProject(project(2));
            }
        });
        // Building the Completables has run nothing yet; each runnable runs only when subscribed.
        assertEquals(0, db.selectFromProject().count());

        exclusive.blockingAwait();
        // Only the exclusive one has run, so exactly one row exists, and it is the first row of
        // the fresh table with id 1.
        assertEquals(Arrays.asList(1L), ids(db.selectFromProject().toList()));
        nonExclusive.blockingAwait();
        assertEquals(2, db.selectFromProject().count());
    }

    @Test
    public void deleteAllEmptiesEveryTable() {
        Reason reason = storedReason(db, 1);
        // The summary, entry and recurring all point at the stored reason's project, so every
        // table has a row before the delete.
        db.relationOfSummary().upsertWithoutTransaction(summary(1, reason.project, reason));
        db.relationOfEntry().upsertWithoutTransaction(entry(1, reason.project, reason, account(1, reason.project)));
        db.relationOfRecurring().upsertWithoutTransaction(recurring(1, reason.project, reason, account(2, reason.project)));

        db.deleteAll();

        SQLiteDatabase sqlite = db.getConnection().getWritableDatabase();
        // Counts every table found in the schema rather than a fixed list, so a table added later
        // is covered too; the table name serves as the assertion message.
        for (String table : names("table")) {
            Cursor c = sqlite.rawQuery("SELECT COUNT(*) FROM `" + table + "`", null);
            c.moveToFirst();
            assertEquals(table, 0, c.getInt(0));
            c.close();
        }
    }

    @Test
    public void createReturnsTheStoredRowWithItsId() {
        final Project project = storedProject(db, 1);
        final Reason reason = storedReason(db, 2);
        // createSummary takes a supplier of the model and returns the row as stored.
        Summary created = db.createSummary(() -> summary(3, project, reason));

        assertTrue(created.id > 0);
        // Built from the same seeds with only the generated id copied over, so the comparison
        // covers every other field.
        Summary expected = summary(3, project, reason);
        expected.id = created.id;
        assertStored(expected, created);
        // The returned object must also match a fresh read of that id.
        assertStored(created, db.selectFromSummary().idEq(created.id).value());
    }

    @Test
    public void preparedInsertersInsertWithTheirConflictAlgorithm() {
        Single<Inserter<Project>> single = db.prepareInsertIntoProjectAsSingle();
        // blockingGet waits for the Single and yields one inserter that is reused for several
        // rows.
        Inserter<Project> inserter = single.blockingGet();
        long first = inserter.execute(project(1));
        long second = inserter.execute(project(2));
        assertEquals(Arrays.asList(first, second), ids(db.selectFromProject().orderByIdAsc().toList()));

        // project(1) repeats the uuid of the first row; with IGNORE the insert is skipped and
        // execute returns -1 instead of throwing.
        assertEquals(-1, db.prepareInsertIntoProject(OnConflict.IGNORE).execute(project(1)));
        Project replacement = project(1);
        replacement.name = "replaced";
        // REPLACE swaps out the row holding the same uuid instead of failing; the count below
        // stays 2, showing a replacement rather than an extra row.
        long replaced = db.prepareInsertIntoProjectAsSingle(OnConflict.REPLACE).blockingGet().execute(replacement);
        assertEquals("replaced", db.selectFromProject().idEq(replaced).value().name);
        assertEquals(2, db.selectFromProject().count());
    }

    @Test
    public void newModelFromCursorReadsARow() {
        Project project = project(1);
        project.id = db.insertIntoProject(project);
        // A raw SELECT * gives the column layout that newProjectFromCursor reads, and the table
        // holds only this row.
        Cursor c = db.getConnection().getWritableDatabase().rawQuery("SELECT * FROM `Project`", null);
        c.moveToFirst();
        // The cursor must already be positioned on a row, hence moveToFirst above.
        assertStored(project, db.newProjectFromCursor(c));
        c.close();
    }
}
