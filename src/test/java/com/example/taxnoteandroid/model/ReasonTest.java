/*
 * Checks the generated Reason query API, which adds a project reference to what Project has. It
 * covers conditions and ordering by project, aggregates limited to one project, updating and
 * deleting by project, upsert that also writes the referenced project, and the constraint checks.
 * setUp opens a fresh database, and insertThree stores two projects and three reasons whose ids go
 * to a, b and c, with a and c in p1. select reduces a selector to its ids.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ReasonTest {
    private OrmaDatabase db;

    /**
     * Set by insertThree; p1 is stored first, and the project ordering expectations rely on it
     * having the lower id.
     */
    private Project p1;
    private Project p2;
    private long a;
    private long b;
    private long c;

    @Before
    public void setUp() {
        db = Fixtures.openDatabase();
    }

    /** Reasons 1 and 3 of project 1 and reason 2 of project 2, orders 12, 22, 32. */
    private void insertThree() {
        p1 = storedProject(db, 1);
        p2 = storedProject(db, 2);
        a = db.insertIntoReason(reason(1, p1));
        b = db.insertIntoReason(reason(2, p2));
        c = db.insertIntoReason(reason(3, p1));
    }

    private static List<Long> select(Reason_Selector selector) {
        return ids(selector.toList());
    }

    @Test
    public void insertedReasonReadsBackByIdWithItsProject() {
        Reason reason = reason(1, storedProject(db, 7));
        reason.id = db.insertIntoReason(reason);
        assertStored(reason, db.selectFromReason().idEq(reason.id).value());
    }

    @Test
    public void selectorConditionsAndOrder() {
        insertThree();
        assertEquals(list(b), select(db.selectFromReason().uuidEq("reason-2")));
        assertEquals(list(a, c), select(db.selectFromReason().uuidNotEq("reason-2").orderByUuidAsc()));
        assertEquals(list(a), select(db.selectFromReason().uuidLt("reason-2")));
        assertEquals(list(c), select(db.selectFromReason().uuidGt("reason-2")));
        assertEquals(list(c, a), select(db.selectFromReason().uuidIn("reason-1", "reason-3").orderByUuidDesc()));
        assertEquals(list(b), select(db.selectFromReason().uuidNotIn("reason-1", "reason-3")));
        // projectEq accepts either the model or its id, as the next line shows.
        assertEquals(list(a, c), select(db.selectFromReason().projectEq(p1).orderByIdAsc()));
        assertEquals(list(b), select(db.selectFromReason().projectEq(p2.id)));
        // Sorted by project first, then by id within it: p1's c and a descending, then p2's b.
        assertEquals(list(c, a, b), select(db.selectFromReason().orderByProjectAsc().orderByIdDesc()));
        // Descending project puts p2's b first; p1's rows follow in ascending id.
        assertEquals(list(b, a, c), select(db.selectFromReason().orderByProjectDesc().orderByIdAsc()));
        assertEquals(list(c, b), select(db.selectFromReason().idNotEq(a).orderByIdDesc()));
        assertEquals(list(a, c), select(db.selectFromReason().idIn(a, c).orderByIdAsc()));
        assertEquals(list(b), select(db.selectFromReason().idNotIn(a, c)));
        assertEquals(list(a), select(db.selectFromReason().idLt(b)));
        assertEquals(list(c), select(db.selectFromReason().idGt(b)));
        assertEquals(list(b, c), select(db.selectFromReason().idBetween(b, c).orderByIdAsc()));
    }

    @Test
    public void aggregatesOverOrderAreNullWithNoRows() {
        assertNull(db.selectFromReason().minByOrder());
        assertNull(db.selectFromReason().maxByOrder());
        assertNull(db.selectFromReason().sumByOrder());
        assertNull(db.selectFromReason().avgByOrder());
        insertThree();
        assertEquals(Long.valueOf(12), db.selectFromReason().minByOrder());
        assertEquals(Long.valueOf(32), db.selectFromReason().maxByOrder());
        // Only p1's reasons, orders 12 and 32, sum to 44; the overall average is (12 + 22 + 32) /
        // 3 = 22.
        assertEquals(Long.valueOf(44), db.selectFromReason().projectEq(p1).sumByOrder());
        assertEquals(Double.valueOf(22), db.selectFromReason().avgByOrder());
    }

    @Test
    public void updaterSettersWriteEveryColumnAndReloadReadsThem() {
        insertThree();
        // Fixture 8 belongs to p2, so the update below also moves row a from p1 to p2.
        Reason changed = reason(8, p2);
        assertEquals(1, db.updateReason().idEq(a)
                .order(changed.order).deleted(changed.deleted).isExpense(changed.isExpense)
                .needSave(changed.needSave).needSync(changed.needSync).name(changed.name)
                .details(changed.details).uuid(changed.uuid).project(changed.project)
                .execute());
        changed.id = a;
        // reload reads by id only, so passing changed returns what is stored for a.
        assertStored(changed, db.relationOfReason().reload(changed));
        // After the move p2 holds a and b, so both are renamed and only c stays in p1.
        assertEquals(2, db.updateReason().projectEq(p2).name("moved").execute());
        assertEquals(list(c), select(db.selectFromReason().projectEq(p1)));
    }

    @Test
    public void deleterRemovesTheChosenRows() {
        insertThree();
        // Removes a and c; reason-1 was a, so the next delete matches nothing.
        assertEquals(2, db.deleteFromReason().projectEq(p1).execute());
        assertEquals(0, db.deleteFromReason().uuidEq("reason-1").execute());
        assertEquals(list(b), select(db.selectFromReason()));
        assertEquals(1, db.deleteFromReason().uuidIn(Arrays.asList("reason-2")).execute());
        // Deleting reasons leaves their projects in place.
        assertEquals(2, db.selectFromProject().count());
    }

    @Test
    public void upsertUpdatesAStoredRowWithItsProjectAndInsertsANewOne() {
        // The project passed in is not stored yet; upsert stores it as well, and the returned
        // reason's project carries its id.
        Reason stored = db.relationOfReason().upsertWithoutTransaction(reason(1, project(1)));
        Reason changed = reason(2, stored.project);
        changed.id = stored.id;
        // The project goes in with the reason's upsert; the project count stays 1 below, so a
        // project that already has an id is not inserted again.
        changed.project.name = "renamed";
        assertStored(changed, db.relationOfReason().upsertWithoutTransaction(changed));
        assertEquals(1, db.selectFromReason().count());
        assertEquals(1, db.selectFromProject().count());

        // No id, so a second reason row is added for the same project.
        Reason inserted = db.relationOfReason().upsertWithoutTransaction(reason(3, stored.project));
        assertEquals(list(stored.id, inserted.id), select(db.selectFromReason().orderByIdAsc()));
    }

    @Test
    public void aSecondRowWithAnExistingUuidThrows() {
        Project project = storedProject(db, 1);
        db.insertIntoReason(reason(1, project));
        try {
            // Same uuid as the reason just stored, so the UNIQUE constraint rejects it.
            db.insertIntoReason(reason(1, project));
            fail();
        } catch (SQLiteConstraintException expected) {
            // uuid is UNIQUE
        }
    }

    @Test
    public void aNullNotNullFieldThrows() {
        Reason noDetails = reason(1, storedProject(db, 1));
        noDetails.details = null;
        Reason noProject = reason(2, null);
        // A null details string and a null project reference both count as missing required fields
        // and are rejected before any write.
        for (Reason reason : Arrays.asList(noDetails, noProject)) {
            try {
                db.insertIntoReason(reason);
                fail();
            } catch (IllegalArgumentException expected) {
                // checked before anything is written
            }
        }
        assertEquals(0, db.selectFromReason().count());
    }
}
