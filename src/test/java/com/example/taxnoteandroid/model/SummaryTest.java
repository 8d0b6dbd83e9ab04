/*
 * Exercises the Orma code for Summary against a SQLite database run by Robolectric. It covers
 * insert and read-back, every selector condition and ordering, aggregates over order, the updater,
 * the deleter, upsert, and both constraint failures. setUp opens the database through Fixtures and
 * stores two projects and two reasons before every test. insertThree then adds three summaries and
 * keeps their row ids in a, b and c. Queries are compared as lists of ids, so each assertion
 * checks both which rows match and the order they come back in.
 */
package com.example.taxnoteandroid.model;

import android.database.sqlite.SQLiteConstraintException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.example.taxnoteandroid.model.Fixtures.assertStored;
import static com.example.taxnoteandroid.model.Fixtures.ids;
import static com.example.taxnoteandroid.model.Fixtures.list;
import static com.example.taxnoteandroid.model.Fixtures.project;
import static com.example.taxnoteandroid.model.Fixtures.reason;
import static com.example.taxnoteandroid.model.Fixtures.storedProject;
import static com.example.taxnoteandroid.model.Fixtures.storedReason;
import static com.example.taxnoteandroid.model.Fixtures.summary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class SummaryTest {
    /**
     * setUp replaces the database before each test. aggregatesOverOrderAreNullWithNoRows depends
     * on the Summary table starting empty.
     */
    private OrmaDatabase db;

    private Project p1;
    private Project p2;
    private Reason r1;
    private Reason r2;
    /**
     * a, b and c hold the row ids that insertThree receives. Inserting them in that order gives a
     * < b < c, which idLt, idGt and idBetween rely on.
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
    }

    /** Summaries 1 (p1, r1), 2 (p2, r2) and 3 (p1, r2), orders 15, 25, 35. */
    private void insertThree() {
        a = db.insertIntoSummary(summary(1, p1, r1));
        b = db.insertIntoSummary(summary(2, p2, r2));
        c = db.insertIntoSummary(summary(3, p1, r2));
    }

    /**
     * Converts the selector's rows into their ids, so each assertion compares ids in result order.
     */
    private static List<Long> select(Summary_Selector selector) {
        return ids(selector.toList());
    }

    @Test
    public void insertedSummaryReadsBackByIdWithItsProjectAndReason() {
        Summary summary = summary(1, p2, r1);
        // The returned row id is copied into the model so that assertStored compares it against a
        // model that carries the same id.
        summary.id = db.insertIntoSummary(summary);
        Summary read = db.selectFromSummary().idEq(summary.id).value();
        assertStored(summary, read);
        // The reason's own project is read back as well, so the join reaches two levels deep:
        // summary, then reason, then project.
        assertEquals("project-101", read.reason.project.uuid);
    }

    @Test
    public void selectorConditionsAndOrder() {
        insertThree();
        assertEquals(list(b), select(db.selectFromSummary().uuidEq("summary-2")));
        assertEquals(list(a, c), select(db.selectFromSummary().uuidNotEq("summary-2").orderByUuidAsc()));
        // uuids compare as text: "summary-1" < "summary-2" < "summary-3". So Lt keeps only a and
        // Gt keeps only c.
        assertEquals(list(a), select(db.selectFromSummary().uuidLt("summary-2")));
        assertEquals(list(c), select(db.selectFromSummary().uuidGt("summary-2")));
        assertEquals(list(c, a), select(db.selectFromSummary().uuidIn("summary-1", "summary-3").orderByUuidDesc()));
        assertEquals(list(b), select(db.selectFromSummary().uuidNotIn("summary-1", "summary-3")));
        assertEquals(list(a, c), select(db.selectFromSummary().projectEq(p1).orderByIdAsc()));
        assertEquals(list(b), select(db.selectFromSummary().projectEq(p2.id)));
        assertEquals(list(c, b), select(db.selectFromSummary().reasonEq(r2).orderByIdDesc()));
        assertEquals(list(a), select(db.selectFromSummary().reasonEq(r1.id)));
        // The project column holds the referenced project's id, and p1 was stored before p2. So
        // p1's rows a and c come first, with the id ordering putting a before c, and then b.
        assertEquals(list(a, c, b), select(db.selectFromSummary().orderByProjectAsc().orderByIdAsc()));
        assertEquals(list(b, c, a), select(db.selectFromSummary().orderByProjectDesc().orderByIdDesc()));
        assertEquals(list(a, b, c), select(db.selectFromSummary().orderByReasonAsc().orderByIdAsc()));
        // Orderings apply in the order they were added. Reason descending puts r2's rows b and c
        // first, ascending by id, and then r1's row a.
        assertEquals(list(b, c, a), select(db.selectFromSummary().orderByReasonDesc().orderByIdAsc()));
        assertEquals(list(a, c), select(db.selectFromSummary().idIn(a, c).orderByIdAsc()));
        assertEquals(list(b), select(db.selectFromSummary().idNotIn(a, c)));
        // The two conditions are ANDed. idGt(b) already leaves only c, and idNotEq(a) does not
        // remove it.
        assertEquals(list(c), select(db.selectFromSummary().idNotEq(a).idGt(b)));
        assertEquals(list(a), select(db.selectFromSummary().idLt(b)));
        // BETWEEN includes both ends, so the rows with ids a and b both match.
        assertEquals(list(a, b), select(db.selectFromSummary().idBetween(a, b).orderByIdAsc()));
    }

    @Test
    public void aggregatesOverOrderAreNullWithNoRows() {
        // SQL MIN, MAX, SUM and AVG over no rows give NULL, which comes back as a null boxed
        // value, not 0.
        assertNull(db.selectFromSummary().minByOrder());
        assertNull(db.selectFromSummary().maxByOrder());
        assertNull(db.selectFromSummary().sumByOrder());
        assertNull(db.selectFromSummary().avgByOrder());
        insertThree();
        assertEquals(Long.valueOf(15), db.selectFromSummary().minByOrder());
        assertEquals(Long.valueOf(35), db.selectFromSummary().maxByOrder());
        // p1's rows are a and c, with orders 15 and 35, so the sum is 15 + 35 = 50.
        assertEquals(Long.valueOf(50), db.selectFromSummary().projectEq(p1).sumByOrder());
        // r2's rows are b and c, with orders 25 and 35, so the average is (25 + 35) / 2 = 30. AVG
        // comes back as a Double.
        assertEquals(Double.valueOf(30), db.selectFromSummary().reasonEq(r2).avgByOrder());
    }

    @Test
    public void updaterSettersWriteEveryColumnAndReloadReadsThem() {
        insertThree();
        Summary changed = summary(8, p2, r2);
        // Every setter is applied to row a alone, so the count of updated rows is 1. The values
        // come from summary(8, p2, r2).
        assertEquals(1, db.updateSummary().idEq(a)
                .order(changed.order).deleted(changed.deleted).needSave(changed.needSave)
                .needSync(changed.needSync).uuid(changed.uuid).name(changed.name)
                .project(changed.project).reason(changed.reason)
                .execute());
        // reload looks the row up by id, so the id must be set before the stored row is compared.
        changed.id = a;
        assertStored(changed, db.relationOfSummary().reload(changed));
        // After the first update, row a also points at r2. So reasonEq(r2) now matches a, b and c,
        // and 3 rows are renamed.
        assertEquals(3, db.updateSummary().reasonEq(r2).name("same").execute());
        // Row a now belongs to p2 as well. Leaving it out shows that b is the only other row of
        // p2.
        assertEquals(list(b), select(db.selectFromSummary().projectEq(p2).idNotEq(a)));
    }

    @Test
    public void deleterRemovesTheChosenRows() {
        insertThree();
        // Rows a and c both reference p1, so 2 rows are deleted.
        assertEquals(2, db.deleteFromSummary().projectEq(p1).execute());
        // Row a was the only row with r1, and it is already gone, so nothing matches.
        assertEquals(0, db.deleteFromSummary().reasonEq(r1.id).execute());
        // Only b is left, and its uuid is not "summary-1", so 1 row is deleted.
        assertEquals(1, db.deleteFromSummary().uuidNotIn("summary-1").execute());
        assertEquals(0, db.selectFromSummary().count());
        // Both reasons stored in setUp remain. Deleting summaries leaves the rows they referenced
        // in place.
        assertEquals(2, db.selectFromReason().count());
    }

    @Test
    public void upsertUpdatesAStoredRowWithItsReferencesAndInsertsANewOne() {
        // project(9) and reason(9, p1) are not stored beforehand. The returned model is expected
        // to hold them with ids the upsert assigned.
        Summary stored = db.relationOfSummary().upsertWithoutTransaction(
                summary(1, project(9), reason(9, p1)));
        Summary changed = summary(2, stored.project, stored.reason);
        // Copying the stored id is what makes this upsert update the row instead of inserting a
        // new one.
        changed.id = stored.id;
        // These changes are made on the referenced models. The assertion on the next line expects
        // the upsert to write them along with the summary.
        changed.project.name = "renamed";
        changed.reason.details = "changed";
        assertStored(changed, db.relationOfSummary().upsertWithoutTransaction(changed));
        // The update left a single row, so no duplicate was inserted.
        assertEquals(1, db.selectFromSummary().count());

        // This model has no stored id, so the upsert inserts it as a second row.
        Summary inserted = db.relationOfSummary().upsertWithoutTransaction(summary(3, p2, r2));
        assertEquals(list(stored.id, inserted.id), select(db.selectFromSummary().orderByIdAsc()));
    }

    @Test
    public void aSecondRowWithAnExistingUuidThrows() {
        db.insertIntoSummary(summary(1, p1, r1));
        try {
            // The uuid matches the first row's, while the project and reason differ. Only the uuid
            // clashes, and fail() is reached only if the insert returns normally.
            db.insertIntoSummary(summary(1, p2, r2));
            fail();
        } catch (SQLiteConstraintException expected) {
            // uuid is UNIQUE
        }
    }

    @Test
    public void aNullNotNullFieldThrows() {
        Summary noName = summary(1, p1, r1);
        noName.name = null;
        // A null project is the association case of a NOT NULL field, next to the plain text field
        // name.
        Summary noProject = summary(2, null, r1);
        for (Summary summary : Arrays.asList(noName, noProject)) {
            try {
                db.insertIntoSummary(summary);
                fail();
            } catch (IllegalArgumentException expected) {
                // checked before anything is written
            }
        }
        // A count of 0 shows that neither failed insert left a row behind.
        assertEquals(0, db.selectFromSummary().count());
    }
}
