/*
 * Serves as the query root for the Project table. It holds the schema, creates the selector,
 * updater and deleter, and offers the same uuid and id conditions as the deleter, plus ordering on
 * both columns. Each selector, updater and deleter is built from this relation, so it starts from
 * this relation's schema. reload and upsertWithoutTransaction both go back through selector() to
 * return a model read from the database instead of the argument.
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

@SuppressWarnings("unchecked")
public class Project_Relation extends Relation<Project, Project_Relation> {

    /**
     * Column definitions used by the condition and ordering methods. They are also passed to
     * conn.insert and conn.findByRowId during upsert.
     */
    final Project_Schema schema;

    public Project_Relation(OrmaConnection conn, Project_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Project_Relation(Project_Relation relation) {
        super(relation);
        // Copy constructor used by clone(). It takes the source relation's schema object.
        this.schema = relation.getSchema();
    }

    @Override
    public Project_Relation clone() {
        return new Project_Relation(this);
    }

    @Override
    @NonNull
    public Project_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public Project reload(@NonNull Project model) {
        // Looks the row up by model.id only, and ignores every other field of the argument. The
        // returned object is a fresh read from the table.
        return selector().idEq(model.id).value();
    }

    /**
     * Upsert (insert or update) without an existing transaction.
     *
     * @param model a model to be inserted or updated
     * @return a inserted or updated model instance
     */
    @Override
    @NonNull
    public Project upsertWithoutTransaction(@NonNull Project model) {
        // Keys are backquoted column names, the same escaping used in Project_Schema's SQL. id is
        // left out, so an insert lets the AUTOINCREMENT primary key assign it, and an update never
        // changes it.
        ContentValues values = new ContentValues();
        values.put("`order`", model.order);
        values.put("`isMaster`", model.isMaster);
        values.put("`decimal`", model.decimal);
        values.put("`passcode`", model.passcode);
        values.put("`deleted`", model.deleted);
        values.put("`needSave`", model.needSave);
        values.put("`needSync`", model.needSync);
        values.put("`uuid`", model.uuid);
        values.put("`name`", model.name);
        values.put("`accountUuidForExpense`", model.accountUuidForExpense);
        values.put("`accountUuidForIncome`", model.accountUuidForIncome);

        // An id of 0 is treated as a new model, and the update is skipped. With id 5 and an
        // existing row, the update reports 1 and that row is read back. With id 5 but no such row,
        // it reports 0 and control falls through to the insert, which gets a newly generated id
        // rather than 5.
        if (model.id != 0) {
            int updated = this.updater().idEq(model.id).putAll(values).execute();
            if (updated != 0) {
                return this.selector().idEq(model.id).value();
            }
        }
        // OnConflict.NONE produces a plain INSERT with no conflict clause. A uuid that is already
        // stored therefore violates the UNIQUE constraint on that column.
        long rowId = conn.insert(schema, values, OnConflict.NONE);
        // Reads the new row back by its row id, so the returned model carries the generated id.
        return conn.findByRowId(schema, rowId);
    }

    @Override
    @NonNull
    public Project_Selector selector() {
        // Each builder is constructed from this relation, matching the
        // Project_Deleter(Project_Relation) constructor.
        return new Project_Selector(this);
    }

    @Override
    @NonNull
    public Project_Updater updater() {
        return new Project_Updater(this);
    }

    @Override
    @NonNull
    public Project_Deleter deleter() {
        return new Project_Deleter(this);
    }

    public Project_Relation uuidEq(@NonNull String uuid) {
        // Same operator and column pattern as Project_Deleter's conditions, but the return type is
        // Project_Relation, so the calls chain on the relation.
        return this.where(schema.uuid, "=", uuid);
    }

    public Project_Relation uuidNotEq(@NonNull String uuid) {
        return this.where(schema.uuid, "<>", uuid);
    }

    public Project_Relation uuidIn(@NonNull Collection<String> values) {
        // false selects IN and true selects NOT IN, as in uuidNotIn below.
        return this.in(false, schema.uuid, values);
    }

    public Project_Relation uuidNotIn(@NonNull Collection<String> values) {
        return this.in(true, schema.uuid, values);
    }

    public final Project_Relation uuidIn(@NonNull String... values) {
        return uuidIn(Arrays.asList(values));
    }

    public final Project_Relation uuidNotIn(@NonNull String... values) {
        return uuidNotIn(Arrays.asList(values));
    }

    public Project_Relation uuidLt(@NonNull String uuid) {
        return this.where(schema.uuid, "<", uuid);
    }

    public Project_Relation uuidLe(@NonNull String uuid) {
        return this.where(schema.uuid, "<=", uuid);
    }

    public Project_Relation uuidGt(@NonNull String uuid) {
        return this.where(schema.uuid, ">", uuid);
    }

    public Project_Relation uuidGe(@NonNull String uuid) {
        return this.where(schema.uuid, ">=", uuid);
    }

    public Project_Relation idEq(long id) {
        return this.where(schema.id, "=", id);
    }

    public Project_Relation idNotEq(long id) {
        return this.where(schema.id, "<>", id);
    }

    public Project_Relation idIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.id, values);
    }

    public Project_Relation idNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.id, values);
    }

    public final Project_Relation idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final Project_Relation idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Project_Relation idLt(long id) {
        return this.where(schema.id, "<", id);
    }

    public Project_Relation idLe(long id) {
        return this.where(schema.id, "<=", id);
    }

    public Project_Relation idGt(long id) {
        return this.where(schema.id, ">", id);
    }

    public Project_Relation idGe(long id) {
        return this.where(schema.id, ">=", id);
    }

    public Project_Relation idBetween(long min, long max) {
        return this.whereBetween(schema.id, min, max);
    }

    public Project_Relation orderByUuidAsc() {
        // Ordering uses the schema's ColumnDef helpers. Because uuid is TEXT, it sorts by string
        // order.
        return orderBy(schema.uuid.orderInAscending());
    }

    public Project_Relation orderByUuidDesc() {
        return orderBy(schema.uuid.orderInDescending());
    }

    public Project_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Project_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
