/*
 * Helpers shared by the model tests. openDatabase builds an OrmaDatabase on the Robolectric
 * application and migrates it. The model builders derive every field from an integer seed, and the
 * stored helpers upsert a model and return it with its id. assertStored, list and ids turn models
 * and query results into values the tests can compare. Within a model, the numeric columns get
 * different final digits, so a value written to or read from the wrong column fails an equality
 * check.
 */
package com.example.taxnoteandroid.model;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

/**
 * Opens the database as the app does, makes models with every field set from a seed (each column
 * gets a value of its own), and compares models field by field.
 */
final class Fixtures {
    private Fixtures() {
    }

    static OrmaDatabase openDatabase() {
        OrmaDatabase db = OrmaDatabase.builder(RuntimeEnvironment.getApplication()).build();
        // migrate creates or updates the schema before the first query runs.
        db.migrate();
        return db;
    }

    /**
     * This is true when seed + column is a multiple of 3, so neighbouring boolean columns of one
     * model differ. For seed 1, columns 2 and 5 are true and columns 0, 1, 3 and 4 are false.
     */
    private static boolean flag(int seed, int column) {
        return (seed + column) % 3 == 0;
    }

    static Project project(int seed) {
        Project m = new Project();
        // The final digit marks the model: project orders end in 1, reason in 2, account in 3 and
        // summary in 5. For example, seed 4 gives 41.
        m.order = seed * 10 + 1;
        m.isMaster = flag(seed, 0);
        m.decimal = flag(seed, 1);
        m.passcode = flag(seed, 2);
        m.deleted = flag(seed, 3);
        m.needSave = flag(seed, 4);
        m.needSync = flag(seed, 5);
        m.uuid = "project-" + seed;
        m.name = "Project " + seed;
        m.accountUuidForExpense = "expense-" + seed;
        m.accountUuidForIncome = "income-" + seed;
        return m;
    }

    static Reason reason(int seed, Project project) {
        Reason m = new Reason();
        m.order = seed * 10 + 2;
        m.deleted = flag(seed, 0);
        m.isExpense = flag(seed, 1);
        m.needSave = flag(seed, 2);
        m.needSync = flag(seed, 3);
        m.name = "Reason " + seed;
        m.details = "details " + seed;
        m.uuid = "reason-" + seed;
        m.project = project;
        return m;
    }

    static Account account(int seed, Project project) {
        Account m = new Account();
        m.order = seed * 10 + 3;
        m.deleted = flag(seed, 0);
        m.isExpense = flag(seed, 1);
        m.needSave = flag(seed, 2);
        m.needSync = flag(seed, 3);
        m.uuid = "account-" + seed;
        m.name = "Account " + seed;
        m.project = project;
        return m;
    }

    static Entry entry(int seed, Project project, Reason reason, Account account) {
        Entry m = new Entry();
        // The three numeric columns differ in their last digit: seed 3 gives date 304, updated 305
        // and price 306.
        m.date = seed * 100 + 4;
        m.updated = seed * 100 + 5;
        m.price = seed * 100 + 6;
        m.deleted = flag(seed, 0);
        m.isExpense = flag(seed, 1);
        m.needSave = flag(seed, 2);
        m.needSync = flag(seed, 3);
        m.uuid = "entry-" + seed;
        m.memo = "memo " + seed;
        m.project = project;
        m.reason = reason;
        m.account = account;
        return m;
    }

    static Recurring recurring(int seed, Project project, Reason reason, Account account) {
        Recurring m = new Recurring();
        // Recurring uses the same scheme with final digits 7, 8 and 9.
        m.order = seed * 100 + 7;
        m.dateIndex = seed * 100 + 8;
        m.price = seed * 100 + 9;
        m.deleted = flag(seed, 0);
        m.isExpense = flag(seed, 1);
        m.needSave = flag(seed, 2);
        m.needSync = flag(seed, 3);
        m.uuid = "recurring-" + seed;
        m.timezone = "zone " + seed;
        m.memo = "memo " + seed;
        m.project = project;
        m.reason = reason;
        m.account = account;
        return m;
    }

    static Summary summary(int seed, Project project, Reason reason) {
        Summary m = new Summary();
        m.order = seed * 10 + 5;
        m.deleted = flag(seed, 0);
        m.needSave = flag(seed, 1);
        m.needSync = flag(seed, 2);
        m.uuid = "summary-" + seed;
        m.name = "Summary " + seed;
        m.project = project;
        m.reason = reason;
        return m;
    }

    /** A stored project (with its id). */
    static Project storedProject(OrmaDatabase db, int seed) {
        // Returns the model that the upsert returns, which carries the id.
        return db.relationOfProject().upsertWithoutTransaction(project(seed));
    }

    /** A stored reason of a project of its own. */
    static Reason storedReason(OrmaDatabase db, int seed) {
        // The reason's project uses seed 100 + seed, so for small seeds its uuid differs from
        // those of projects stored directly.
        return db.relationOfReason().upsertWithoutTransaction(reason(seed, project(100 + seed)));
    }

    /** A stored account of a project of its own. */
    static Account storedAccount(OrmaDatabase db, int seed) {
        // Using 200 + seed keeps these projects apart from those made by storedProject and
        // storedReason.
        return db.relationOfAccount().upsertWithoutTransaction(account(seed, project(200 + seed)));
    }

    /**
     * Asserts that every field of actual, referenced models included, equals that of expected,
     * and that a read model is a new object.
     */
    static void assertStored(Object expected, Object actual) {
        // A read model must be a new object, so comparing an object with itself cannot pass by
        // identity.
        assertNotSame(expected, actual);
        assertFields(expected.getClass().getSimpleName(), expected, actual);
    }

    private static void assertFields(String path, Object expected, Object actual) {
        // getFields returns only public fields, inherited ones included.
        for (Field field : expected.getClass().getFields()) {
            try {
                Object expectedValue = field.get(expected);
                Object actualValue = field.get(actual);
                // Fields whose type is in this package are models, so they are compared field by
                // field with a growing path such as Entry.reason.project.name; a failure then
                // names the exact field.
                if (field.getType().getPackage() == Fixtures.class.getPackage()) {
                    assertFields(path + "." + field.getName(), expectedValue, actualValue);
                } else {
                    assertEquals(path + "." + field.getName(), expectedValue, actualValue);
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Builds a List<Long> so that expected ids compare equal to what ids returns.
     */
    static List<Long> list(long... ids) {
        List<Long> list = new ArrayList<>();
        for (long id : ids) {
            list.add(id);
        }
        return list;
    }

    /** The ids of the models, in their order. */
    static List<Long> ids(List<?> models) {
        List<Long> ids = new ArrayList<>();
        for (Object model : models) {
            try {
                // Reads the public id field by reflection, so this works for any model type.
                ids.add(model.getClass().getField("id").getLong(model));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return ids;
    }
}
