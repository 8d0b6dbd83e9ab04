/*
 * Represents a filterable, orderable set of Recurring rows on one connection and is the entry
 * point for reading, updating, deleting and saving them. Condition and orderBy methods refine the
 * relation and return it for chaining. selector(), updater() and deleter() hand out statement
 * builders bound to this relation's schema. upsertWithoutTransaction saves a Recurring together
 * with the Project, Reason and Account it points at. It upserts each of those through its own
 * relation first, stores their ids as foreign keys, and then updates by id or inserts.
 */
package com.example.taxnoteandroid.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.OnConflict;

public  class Recurring_Relation extends Relation<Recurring, Recurring_Relation> {
    /**
     * Column definitions passed on to every selector, updater and deleter created here.
     */
    final Recurring_Schema schema;

    public Recurring_Relation(final OrmaConnection conn, Recurring_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Recurring_Relation(Recurring_Relation other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public Recurring_Relation clone() {
        return new Recurring_Relation(this);
    }

    @NonNull
    @Override
    public Recurring_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public Recurring reload(@NonNull Recurring model) {
        // Reads the row again by the model's id through a new selector; the passed model is not
        // changed, which is why the result must be used.
        return selector().idEq(model.id).value();
    }

    /**
     * No transaction is opened here, so together with the three reference upserts this is up to
     * four separate writes; a caller that needs all of them to succeed or fail together must wrap
     * the call in one.
     */
    @NonNull
    @Override
    public Recurring upsertWithoutTransaction(@NonNull Recurring model) {
        // Collects every column except id; leaving id out means an insert takes its id from the
        // database rather than from the model.
        ContentValues values = new ContentValues();
        values.put("`order`", model.order);
        values.put("`dateIndex`", model.dateIndex);
        values.put("`price`", model.price);
        values.put("`deleted`", model.deleted);
        values.put("`isExpense`", model.isExpense);
        values.put("`needSave`", model.needSave);
        values.put("`needSync`", model.needSync);
        values.put("`uuid`", model.uuid);
        values.put("`timezone`", model.timezone);
        values.put("`memo`", model.memo);
        // Referenced rows are upserted first, on the same connection, so their ids exist before
        // they are stored here; this happens even when the update path is taken, so each save also
        // rewrites the linked project, reason and account.
        values.put("`project`", new Project_Relation(conn,Project_Schema.INSTANCE).upsertWithoutTransaction(model.project).id);
        values.put("`reason`", new Reason_Relation(conn,Reason_Schema.INSTANCE).upsertWithoutTransaction(model.reason).id);
        values.put("`account`", new Account_Relation(conn,Account_Schema.INSTANCE).upsertWithoutTransaction(model.account).id);
        // An id of 0 marks a model with no row yet and goes straight to insert; any other id tries
        // an UPDATE first.
        if (model.id != 0L) {
            // execute returns the number of changed rows, and 0 means no row has this id, so
            // control falls through to insert; a model with id 7 whose row was removed is inserted
            // anew, and the returned object carries the new id, not 7.
            if (updater().idEq(model.id).putAll(values).execute() != 0) {
                // Reads the row back so the result shows what is stored rather than the object
                // passed in.
                return selector()
                            .idEq(model.id)
                            .value();
            }
        }
        // OnConflict.NONE adds no conflict clause, so a clash with a unique constraint is left to
        // the database's default handling.
        long rowId = conn.insert(schema, values, OnConflict.NONE);
        // Loads the inserted row by the SQLite rowid returned from insert.
        return conn.findByRowId(schema, rowId);
    }

    @NonNull
    @Override
    public Recurring_Selector selector() {
        // Each call builds a new selector from this relation; reload and the update path of upsert
        // both read through it.
        return new Recurring_Selector(this);
    }

    @NonNull
    @Override
    public Recurring_Updater updater() {
        // A new updater per call; upsert uses it for the UPDATE by id.
        return new Recurring_Updater(this);
    }

    @NonNull
    @Override
    public Recurring_Deleter deleter() {
        // A new deleter per call, built from this relation so it takes this relation's schema.
        return new Recurring_Deleter(this);
    }

    public Recurring_Relation uuidEq(@NonNull java.lang.String value) {
        // Condition methods return the relation from where, so they chain with each other and with
        // the orderBy methods.
        return where(schema.uuid, "=", value);
    }

    public Recurring_Relation uuidNotEq(@NonNull java.lang.String value) {
        return where(schema.uuid, "<>", value);
    }

    public Recurring_Relation uuidIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(false, schema.uuid, values);
    }

    public Recurring_Relation uuidNotIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(true, schema.uuid, values);
    }

    public final Recurring_Relation uuidIn(@NonNull java.lang.String... values) {
        return uuidIn(java.util.Arrays.asList((values)));
    }

    public final Recurring_Relation uuidNotIn(@NonNull java.lang.String... values) {
        return uuidNotIn(java.util.Arrays.asList((values)));
    }

    public Recurring_Relation uuidLt(@NonNull java.lang.String value) {
        return where(schema.uuid, "<", value);
    }

    public Recurring_Relation uuidLe(@NonNull java.lang.String value) {
        return where(schema.uuid, "<=", value);
    }

    public Recurring_Relation uuidGt(@NonNull java.lang.String value) {
        return where(schema.uuid, ">", value);
    }

    public Recurring_Relation uuidGe(@NonNull java.lang.String value) {
        return where(schema.uuid, ">=", value);
    }

    public Recurring_Relation projectEq(@NonNull Project value) {
        // Reference filters compare the foreign key column with the referenced object's id, the
        // same id that upsert stores.
        return where(schema.project, "=", value.id);
    }

    public Recurring_Relation projectEq(long value) {
        return where(schema.project, "=", value);
    }

    public Recurring_Relation reasonEq(@NonNull Reason value) {
        return where(schema.reason, "=", value.id);
    }

    public Recurring_Relation reasonEq(long value) {
        return where(schema.reason, "=", value);
    }

    public Recurring_Relation accountEq(@NonNull Account value) {
        return where(schema.account, "=", value.id);
    }

    public Recurring_Relation accountEq(long value) {
        return where(schema.account, "=", value);
    }

    public Recurring_Relation idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Recurring_Relation idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Recurring_Relation idIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.id, values);
    }

    public Recurring_Relation idNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(true, schema.id, values);
    }

    public final Recurring_Relation idIn(@NonNull java.lang.Long... values) {
        return idIn(java.util.Arrays.asList((values)));
    }

    public final Recurring_Relation idNotIn(@NonNull java.lang.Long... values) {
        return idNotIn(java.util.Arrays.asList((values)));
    }

    public Recurring_Relation idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Recurring_Relation idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Recurring_Relation idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Recurring_Relation idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public Recurring_Relation idBetween(long min, long max) {
        // Inclusive range on id; idBetween(1, 3) keeps ids 1, 2 and 3.
        return whereBetween(schema.id, min, max);
    }

    public Recurring_Relation orderByUuidAsc() {
        // Each orderBy method adds a sort term on one column; the uuid column sorts as text.
        return orderBy(schema.uuid.orderInAscending());
    }

    public Recurring_Relation orderByUuidDesc() {
        return orderBy(schema.uuid.orderInDescending());
    }

    public Recurring_Relation orderByProjectAsc() {
        return orderBy(schema.project.orderInAscending());
    }

    public Recurring_Relation orderByProjectDesc() {
        return orderBy(schema.project.orderInDescending());
    }

    public Recurring_Relation orderByReasonAsc() {
        return orderBy(schema.reason.orderInAscending());
    }

    public Recurring_Relation orderByReasonDesc() {
        return orderBy(schema.reason.orderInDescending());
    }

    public Recurring_Relation orderByAccountAsc() {
        return orderBy(schema.account.orderInAscending());
    }

    public Recurring_Relation orderByAccountDesc() {
        return orderBy(schema.account.orderInDescending());
    }

    public Recurring_Relation orderByIdAsc() {
        // Sorting by id follows insertion order only while ids come from the database, as they do
        // for rows created by upsert.
        return orderBy(schema.id.orderInAscending());
    }

    public Recurring_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
