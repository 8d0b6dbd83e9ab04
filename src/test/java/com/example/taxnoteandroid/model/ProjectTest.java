/*
 * Covers the generated Project query API end to end on a fresh database: selectors with conditions
 * and ordering, relations turned into selectors, updaters and deleters, order aggregates, reload,
 * upsert and the constraint checks. insertThree stores fixtures 1, 2 and 3 and keeps their ids in
 * a, b and c. Their uuids sort as project-1 < project-2 < project-3, which most expectations rely
 * on. select reduces any selector to its list of ids so results compare as plain lists, and the
 * last test checks what deleting a project takes with it.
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
import java.util.NoSuchElementException;

import static com.example.taxnoteandroid.model.Fixtures.account;
import static com.example.taxnoteandroid.model.Fixtures.assertStored;
import static com.example.taxnoteandroid.model.Fixtures.entry;
import static com.example.taxnoteandroid.model.Fixtures.ids;
import static com.example.taxnoteandroid.model.Fixtures.list;
import static com.example.taxnoteandroid.model.Fixtures.project;
import static com.example.taxnoteandroid.model.Fixtures.reason;
import static com.example.taxnoteandroid.model.Fixtures.recurring;
import static com.example.taxnoteandroid.model.Fixtures.summary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ProjectTest {
    private OrmaDatabase db;

    /**
     * Ids of fixtures 1, 2 and 3, set only by insertThree, so tests that skip it must not read
     * them.
     */
    private long a;
    private long b;
    private long c;

    @Before
    public void setUp() {
        db = Fixtures.openDatabase();
    }

    private void insertThree() {
        a = db.insertIntoProject(project(1));
        b = db.insertIntoProject(project(2));
        c = db.insertIntoProject(project(3));
    }

    /**
     * Runs the selector and keeps only the ids, in the selector's order.
     */
    private List<Long> select(Project_Selector selector) {
        return ids(selector.toList());
    }

    @Test
    public void insertedProjectReadsBackById() {
        Project project = project(1);
        project.id = db.insertIntoProject(project);
        assertStored(project, db.selectFromProject().idEq(project.id).value());
    }

    @Test
    public void selectorConditionsAreAndedAndOrdered() {
        insertThree();
        assertEquals(list(b), select(db.selectFromProject().uuidEq("project-2")));
        // Without an ORDER BY, SQL gives no row order, so every expectation with more than one row
        // adds an orderBy.
        assertEquals(list(a, c), select(db.selectFromProject().uuidNotEq("project-2").orderByIdAsc()));
        assertEquals(list(a), select(db.selectFromProject().uuidLt("project-2")));
        assertEquals(list(a, b), select(db.selectFromProject().uuidLe("project-2").orderByUuidAsc()));
        assertEquals(list(c), select(db.selectFromProject().uuidGt("project-2")));
        // uuidGe includes project-2 itself, and descending uuid puts project-3 first, giving c, b.
        assertEquals(list(c, b), select(db.selectFromProject().uuidGe("project-2").orderByUuidDesc()));
        assertEquals(list(c, a), select(db.selectFromProject().uuidIn("project-1", "project-3").orderByIdDesc()));
        assertEquals(list(b), select(db.selectFromProject().uuidNotIn(Arrays.asList("project-1", "project-3"))));
        assertEquals(list(a, c), select(db.selectFromProject().idIn(a, c).orderByIdAsc()));
        assertEquals(list(b), select(db.selectFromProject().idNotIn(a, c)));
        assertEquals(list(a, b), select(db.selectFromProject().idBetween(a, b).orderByIdAsc()));
        // BETWEEN with the bounds reversed matches nothing, even though a and c exist.
        assertEquals(list(), select(db.selectFromProject().idBetween(c, a)));
        // An empty IN list selects no rows rather than failing.
        assertEquals(list(), select(db.selectFromProject().uuidIn(Collections.<String>emptyList())));
        assertEquals(list(a), select(db.selectFromProject().idLt(b)));
        assertEquals(list(c), select(db.selectFromProject().idGt(b)));
        // Chained conditions are ANDed: id >= b and id <= b leaves only b, and idNotEq(a) does not
        // change that.
        assertEquals(list(b), select(db.selectFromProject().idGe(b).idLe(b).idNotEq(a)));
        assertEquals(list(b), select(db.selectFromProject().uuidGt("project-1").uuidLt("project-3")));
    }

    @Test
    public void relationConditionsAndOrderCarryIntoItsSelectorUpdaterAndDeleter() {
        insertThree();
        // The relation keeps uuid <> project-2 and the descending uuid order for everything
        // derived from it.
        Project_Relation relation = db.relationOfProject().uuidNotEq("project-2").orderByUuidDesc();
        // clone() keeps idEq off the relation itself, as the later selector, updater and deleter
        // show.
        assertEquals(list(a), select(relation.clone().idEq(a).selector()));
        Project_Selector selector = relation.selector();
        assertEquals(list(c), select(selector.clone().idNotEq(a)));
        // The selector was not narrowed by its clone's idNotEq(a) and keeps the relation's
        // descending order, so project-3 comes before project-1.
        assertEquals(list(c, a), select(selector));
        // The updater inherits uuid <> project-2, so only a and c are renamed; b keeps its fixture
        // name, checked next.
        assertEquals(2, relation.updater().name("renamed").execute());
        assertEquals("Project 2", db.selectFromProject().idEq(b).value().name);
        // The relation's condition and idEq(a) both apply, so one row is deleted.
        assertEquals(1, relation.deleter().idEq(a).execute());
        assertEquals(list(b, c), select(db.selectFromProject().orderByIdAsc()));
    }

    @Test
    public void aggregatesOverOrderAreNullWithNoRows() {
        // With no rows the aggregates return null, not zero.
        assertNull(db.selectFromProject().minByOrder());
        assertNull(db.selectFromProject().maxByOrder());
        assertNull(db.selectFromProject().sumByOrder());
        assertNull(db.selectFromProject().avgByOrder());
        insertThree();
        // Fixture orders are 11, 21 and 31: min 11, max 31, sum 63; without a they average (21 +
        // 31) / 2 = 26.
        assertEquals(Long.valueOf(11), db.selectFromProject().minByOrder());
        assertEquals(Long.valueOf(31), db.selectFromProject().maxByOrder());
        assertEquals(Long.valueOf(63), db.selectFromProject().sumByOrder());
        assertEquals(Double.valueOf(26), db.selectFromProject().idNotEq(a).avgByOrder());
    }

    @Test
    public void updaterSettersWriteEveryColumnOfTheChosenRowsAndReloadReadsThem() {
        insertThree();
        // Read before the update, so reload must fetch the new values rather than return this
        // object's old ones.
        Project stale = db.selectFromProject().idEq(b).value();
        // Fixture 8 supplies a value for every column, including its own uuid, all written over
        // row b.
        Project changed = project(8);
        int updated = db.updateProject().idEq(b)
                .order(changed.order).isMaster(changed.isMaster).decimal(changed.decimal)
                .passcode(changed.passcode).deleted(changed.deleted).needSave(changed.needSave)
                .needSync(changed.needSync).uuid(changed.uuid).name(changed.name)
                .accountUuidForExpense(changed.accountUuidForExpense)
                .accountUuidForIncome(changed.accountUuidForIncome)
                .execute();
        assertEquals(1, updated);
        changed.id = b;
        // reload fetches the row by stale's id, so the result carries every column just written.
        assertStored(changed, db.relationOfProject().reload(stale));
        Project untouched = project(1);
        untouched.id = a;
        // Row a must be unchanged by an update limited to b.
        assertStored(untouched, db.relationOfProject().reload(untouched));

        // deleted is a flag column; setting it removes no rows, so the count below stays 3.
        assertEquals(2, db.updateProject().uuidIn("project-1", "project-3").deleted(true).execute());
        // No id is above c, so the update touches zero rows without error.
        assertEquals(0, db.updateProject().idGt(c).deleted(false).execute());
        assertEquals(3, db.selectFromProject().count());
    }

    @Test
    public void deleterRemovesTheChosenRows() {
        insertThree();
        assertEquals(1, db.deleteFromProject().uuidEq("project-2").execute());
        // b was removed by the uuid delete above, so the range b..b is empty.
        assertEquals(0, db.deleteFromProject().idBetween(b, b).execute());
        // Besides a, only c is left, and it is deleted here.
        assertEquals(1, db.deleteFromProject().idNotIn(a).execute());
        assertEquals(list(a), select(db.selectFromProject()));
        // A deleter with no condition removes every remaining row.
        assertEquals(1, db.deleteFromProject().execute());
        assertEquals(0, db.selectFromProject().count());
    }

    @Test
    public void reloadOfARemovedRowThrows() {
        Project project = Fixtures.storedProject(db, 1);
        db.deleteFromProject().idEq(project.id).execute();
        try {
            // reload looks the row up by id and throws NoSuchElementException once it is gone.
            db.relationOfProject().reload(project);
            fail();
        } catch (NoSuchElementException expected) {
            // no row has that id any more
        }
    }

    @Test
    public void upsertUpdatesAStoredRowAndInsertsANewOne() {
        // A model with no id is inserted, and the returned copy carries the new id.
        Project stored = db.relationOfProject().upsertWithoutTransaction(project(1));
        Project expected = project(1);
        expected.id = stored.id;
        assertStored(expected, stored);

        Project changed = project(2);
        changed.id = stored.id;
        // Same id, so the row is updated in place with fixture 2's values and the count stays 1.
        assertStored(changed, db.relationOfProject().upsertWithoutTransaction(changed));
        assertEquals(1, db.selectFromProject().count());

        Project vanished = project(3);
        // This id matches no stored row, so upsert falls back to an insert, leaving two rows.
        vanished.id = stored.id + 10;
        Project inserted = db.relationOfProject().upsertWithoutTransaction(vanished);
        assertEquals(list(stored.id, inserted.id), select(db.selectFromProject().orderByIdAsc()));
    }

    @Test
    public void aSecondRowWithAnExistingUuidThrows() {
        db.insertIntoProject(project(1));
        try {
            // An upsert of a model without an id inserts, and the UNIQUE uuid rejects it; the
            // first row survives.
            db.relationOfProject().upsertWithoutTransaction(project(1));
            fail();
        } catch (SQLiteConstraintException expected) {
            // uuid is UNIQUE
        }
        assertEquals(1, db.selectFromProject().count());
    }

    @Test
    public void aNullNotNullFieldThrows() {
        Project project = project(1);
        // Required fields are checked before any SQL runs, hence the IllegalArgumentException and
        // no row.
        project.accountUuidForIncome = null;
        try {
            db.insertIntoProject(project);
            fail();
        } catch (IllegalArgumentException expected) {
            // checked before anything is written
        }
        assertEquals(0, db.selectFromProject().count());
    }

    /**
     * Stores a project plus one row in each table that refers to it, and returns the project's id.
     * The entry upsert also stores its unsaved reason and account, and the recurring and summary
     * reuse those stored references.
     */
    private long storeProjectWithEverythingOfIt(int seed) {
        Project project = Fixtures.storedProject(db, seed);
        Entry entry = db.relationOfEntry().upsertWithoutTransaction(
                entry(seed, project, reason(seed, project), account(seed, project)));
        db.relationOfRecurring().upsertWithoutTransaction(recurring(seed, project, entry.reason, entry.account));
        db.relationOfSummary().upsertWithoutTransaction(summary(seed, project, entry.reason));
        return project.id;
    }

    @Test
    public void deletingAProjectRemovesEverythingThatRefersToIt() {
        long removed = storeProjectWithEverythingOfIt(1);
        long kept = storeProjectWithEverythingOfIt(2);

        // Deleting the project row alone must take its account, reason, entry, recurring and
        // summary with it, while the second project's rows stay.
        assertEquals(1, db.deleteFromProject().idEq(removed).execute());

        assertEquals(list(kept), select(db.selectFromProject()));
        assertEquals(1, db.selectFromAccount().count());
        assertEquals(kept, db.selectFromAccount().value().project.id);
        assertEquals(1, db.selectFromReason().count());
        assertEquals(kept, db.selectFromReason().value().project.id);
        assertEquals(1, db.selectFromEntry().count());
        assertEquals(kept, db.selectFromEntry().value().project.id);
        assertEquals(1, db.selectFromRecurring().count());
        assertEquals(kept, db.selectFromRecurring().value().project.id);
        assertEquals(1, db.selectFromSummary().count());
        assertEquals(kept, db.selectFromSummary().value().project.id);
    }
}
