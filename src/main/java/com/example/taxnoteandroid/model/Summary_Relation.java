/*
 * Builds and runs queries, updates and upserts on the Summary table through the Orma library. Each
 * filter method turns a Summary_Schema column into a SQL comparison, IN list, BETWEEN range or
 * ORDER BY term and returns a Summary_Relation, so calls chain. The selector, updater and deleter
 * objects are each built from this relation. An upsert of a Summary first upserts its Project and
 * its Reason, so that their ids exist before the Summary row stores them as foreign keys.
 */
package com.example.taxnoteandroid.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for the Summary table. Each condition and ordering method adds to this relation
 * and returns it, so calls can be chained.
 */
public class Summary_Relation extends Relation<Summary, Summary_Relation> {
    /**
     * Column definitions that every condition and ordering method reads. The copy constructor
     * takes the same instance, so a clone filters on the same columns.
     */
    final Summary_Schema schema;

    public Summary_Relation(OrmaConnection conn, Summary_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Summary_Relation(Summary_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public Summary_Relation clone() {
        return new Summary_Relation(this);
    }

    @Override
    @NonNull
    public Summary_Schema getSchema() {
        return this.schema;
    }

    @NonNull
    @CheckResult
    public Summary reload(@NonNull Summary object) {
        // Looks the row up again by id alone. The object's other fields play no part, so the
        // result reflects what is stored now.
        return this.selector().idEq(object.id).value();
    }

    @NonNull
    @Override
    public Summary upsertWithoutTransaction(@NonNull Summary object) {
        // Keys are backtick-quoted because order is an SQL keyword and would break the statement
        // unquoted.
        ContentValues values = new ContentValues();
        values.put("`order`", object.order);
        values.put("`deleted`", object.deleted);
        values.put("`needSave`", object.needSave);
        values.put("`needSync`", object.needSync);
        values.put("`uuid`", object.uuid);
        values.put("`name`", object.name);
        // The related Project is upserted through a fresh relation on the same connection. Only
        // the id it returns is stored, as the foreign-key value. Reason is handled the same way on
        // the next line.
        values.put("`project`", new Project_Relation(this.conn, Project_Schema.INSTANCE).upsertWithoutTransaction(object.project).id);
        values.put("`reason`", new Reason_Relation(this.conn, Reason_Schema.INSTANCE).upsertWithoutTransaction(object.reason).id);

        // An id of 0 is taken as a model that was never saved, so the update is skipped and the
        // code goes straight to insert.
        if (object.id != 0) {
            int updated = this.updater().idEq(object.id).putAll(values).execute();
            // Zero updated rows means no row has this id. For example, id 5 after its row was
            // deleted falls through to the insert. Because values holds no id column, that new row
            // gets a fresh id, not 5.
            if (updated != 0) {
                return this.selector().idEq(object.id).value();
            }
        }

        // With OnConflict.NONE this is a plain INSERT, so a uuid that is already stored hits the
        // table's UNIQUE constraint rather than replacing the row.
        long rowId = this.conn.insert(this.schema, values, OnConflict.NONE);
        // Reads the new row back by rowid, so the returned model carries the id that SQLite
        // generated.
        return this.conn.findByRowId(this.schema, rowId);

    }

    @NonNull
    @Override
    public Summary_Selector selector() {
        return new Summary_Selector(this);
    }

    @NonNull
    @Override
    public Summary_Updater updater() {
        return new Summary_Updater(this);
    }

    @NonNull
    @Override
    public Summary_Deleter deleter() {
        return new Summary_Deleter(this);
    }

    public Summary_Relation uuidEq(@NonNull String value) {
        return where(schema.uuid, "=", value);
    }

    public Summary_Relation uuidNotEq(@NonNull String value) {
        return where(schema.uuid, "<>", value);
    }

    public Summary_Relation uuidIn(@NonNull Collection<String> values) {
        // The boolean passed to in() picks the test: false gives IN and true gives NOT IN.
        return in(false, schema.uuid, values);
    }

    public Summary_Relation uuidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uuid, values);
    }

    /**
     * The varargs overload wraps the array with Arrays.asList and delegates to the Collection
     * version.
     */
    public final Summary_Relation uuidIn(@NonNull String... values) {
        return uuidIn(Arrays.asList(values));
    }

    public final Summary_Relation uuidNotIn(@NonNull String... values) {
        return uuidNotIn(Arrays.asList(values));
    }

    /**
     * uuid is a TEXT column, so these comparisons are by string order, not by number. For example,
     * "10" sorts before "9".
     */
    public Summary_Relation uuidLt(@NonNull String value) {
        return where(schema.uuid, "<", value);
    }

    public Summary_Relation uuidLe(@NonNull String value) {
        return where(schema.uuid, "<=", value);
    }

    public Summary_Relation uuidGt(@NonNull String value) {
        return where(schema.uuid, ">", value);
    }

    public Summary_Relation uuidGe(@NonNull String value) {
        return where(schema.uuid, ">=", value);
    }

    /**
     * This overload compares the foreign key with the Project's id. The long overload takes that
     * id directly.
     */
    public Summary_Relation projectEq(@NonNull Project value) {
        return where(schema.project, "=", value.id);
    }

    public Summary_Relation projectEq(long value) {
        return where(schema.project, "=", value);
    }

    public Summary_Relation reasonEq(@NonNull Reason value) {
        return where(schema.reason, "=", value.id);
    }

    public Summary_Relation reasonEq(long value) {
        return where(schema.reason, "=", value);
    }

    public Summary_Relation idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Summary_Relation idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Summary_Relation idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public Summary_Relation idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final Summary_Relation idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final Summary_Relation idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Summary_Relation idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Summary_Relation idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Summary_Relation idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Summary_Relation idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Filters on the id column with both a lower and an upper bound in one condition.
     */
    public Summary_Relation idBetween(long lower, long upper) {
        return whereBetween(schema.id, lower, upper);
    }

    public Summary_Relation orderByUuidAsc() {
        return orderBy(schema.uuid.orderInAscending());
    }

    public Summary_Relation orderByUuidDesc() {
        return orderBy(schema.uuid.orderInDescending());
    }

    /**
     * project holds the foreign-key id, so this sorts by the related Project's id, not by any of
     * its other fields.
     */
    public Summary_Relation orderByProjectAsc() {
        return orderBy(schema.project.orderInAscending());
    }

    public Summary_Relation orderByProjectDesc() {
        return orderBy(schema.project.orderInDescending());
    }

    public Summary_Relation orderByReasonAsc() {
        return orderBy(schema.reason.orderInAscending());
    }

    public Summary_Relation orderByReasonDesc() {
        return orderBy(schema.reason.orderInDescending());
    }

    public Summary_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Summary_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
