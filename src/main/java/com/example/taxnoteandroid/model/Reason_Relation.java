/*
 * Serves as the entry point for the Reason table. It holds conditions and orderings like a query
 * and hands them to the Reason_Selector, Reason_Updater and Reason_Deleter it creates, so each of
 * those starts from the same filter. reload reads one row back by id. upsertWithoutTransaction
 * first saves the Reason's project through Project_Relation, then updates the Reason by id or
 * inserts it. The stored project column therefore holds the id of the row that project upsert
 * returned.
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
public class  Reason_Relation extends Relation<Reason, Reason_Relation> {

    final Reason_Schema schema;

    public Reason_Relation(OrmaConnection conn, Reason_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Creates a clone instance.
     *
     * @param relation the instance to be cloned.
     */
    public Reason_Relation(Reason_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public  Reason_Relation clone() {
        return new  Reason_Relation(this);
    }

    @Override
    @NonNull
    public  Reason_Schema getSchema() {
        return schema;
    }

    /**
     * Reloads the passed-in object synchronously.
     *
     * @param model the model to reload
     * @return reloaded object
     */
    @CheckResult
    @NonNull
    public Reason reload(@NonNull Reason model) {
        // The lookup goes through selector(), which starts from this relation's conditions, so
        // those conditions also apply here; the result is a freshly read object, not the model
        // passed in.
        return this.selector().idEq(model.id).value();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public Reason upsertWithoutTransaction(@NonNull Reason model) {
        // Every column except id is collected, so an update through this path replaces all stored
        // fields with the model's current values.
        ContentValues values = new ContentValues();
        values.put("`order`", model.order);
        values.put("`deleted`", model.deleted);
        values.put("`isExpense`", model.isExpense);
        values.put("`needSave`", model.needSave);
        values.put("`needSync`", model.needSync);
        values.put("`name`", model.name);
        values.put("`details`", model.details);
        values.put("`uuid`", model.uuid);



        // The project is upserted before the Reason is written, and the Reason keeps whatever id
        // that upsert returns; no transaction is opened here, so the two writes are separate
        // statements.
        values.put("`project`", new  Project_Relation(conn, Project_Schema.INSTANCE).upsertWithoutTransaction(model.project).id
        );


        // An id of 0 skips the update and goes straight to insert.
        if (model.id != 0) {
            long updated = updater()
                    .idEq(model.id)
                    .putAll(values)
                    .execute();
            // A nonzero id that matches no row updates 0 rows and falls through to insert; for
            // example, model.id 7 with row 7 gone inserts a new row whose id the database picks,
            // because id is not among the values.
            if (updated != 0) {
                // Re-reads the row so the returned object reflects what is stored, including the
                // saved project.
                return this.selector().idEq(model.id).value();
            }
        }

        // OnConflict.NONE adds no conflict clause, so a constraint clash on insert is left to the
        // database's default handling.
        long id = conn.insert(schema, values, OnConflict.NONE);
        // The new row is fetched by the row id the insert returned, so the result is the stored
        // Reason rather than the input model.
        return conn.findByRowId(schema, id);
        
    }

    @NonNull
    @Override
    public  Reason_Selector selector() {
        // Each call creates a new selector seeded from this relation, which is how reload and
        // upsert pick up its conditions.
        return new  Reason_Selector(this);
    }

    @NonNull
    @Override
    public  Reason_Updater updater() {
        return new  Reason_Updater(this);
    }

    @NonNull
    @Override
    public  Reason_Deleter deleter() {
        return new  Reason_Deleter(this);
    }

    /**
     * CheckResult makes lint flag calls whose returned relation is dropped; keep chaining on the
     * value that is returned.
     */
    @CheckResult
    @NonNull
    public  Reason_Relation uuidEq(@NonNull String value) {
        return where(schema.uuid, "=", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation uuidNotEq(@NonNull String value) {
        return where(schema.uuid, "<>", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation uuidIn(@NonNull Collection<String> values) {
        // The false flag gives IN, and uuidNotIn passes true for NOT IN.
        return in(false, schema.uuid, values);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation uuidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uuid, values);
    }

    @CheckResult
    @NonNull
    @SafeVarargs
    public final  Reason_Relation uuidIn(@NonNull String... values) {
        return uuidIn(Arrays.asList(values));
    }

    @CheckResult
    @NonNull
    @SafeVarargs
    public final  Reason_Relation uuidNotIn(@NonNull String... values) {
        return uuidNotIn(Arrays.asList(values));
    }

    @CheckResult
    @NonNull
    public  Reason_Relation uuidLt(@NonNull String value) {
        return where(schema.uuid, "<", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation uuidLe(@NonNull String value) {
        return where(schema.uuid, "<=", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation uuidGt(@NonNull String value) {
        return where(schema.uuid, ">", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation uuidGe(@NonNull String value) {
        return where(schema.uuid, ">=", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation projectEq(@NonNull Project value) {
        // Filters on value.id, the stored foreign key, so a Project and its id produce the same
        // condition.
        return where(schema.project, "=", value.id);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation projectEq(long value) {
        return where(schema.project, "=", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation idEq(long value) {
        return where(schema.id, "=", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    @CheckResult
    @NonNull
    @SafeVarargs
    public final  Reason_Relation idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    @CheckResult
    @NonNull
    @SafeVarargs
    public final  Reason_Relation idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    @CheckResult
    @NonNull
    public  Reason_Relation idLt(long value) {
        return where(schema.id, "<", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation idLe(long value) {
        return where(schema.id, "<=", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation idGt(long value) {
        return where(schema.id, ">", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation idGe(long value) {
        return where(schema.id, ">=", value);
    }

    @CheckResult
    @NonNull
    public  Reason_Relation idBetween(long left, long right) {
        // BETWEEN includes both ends: idBetween(2, 4) keeps ids 2, 3 and 4, and reversed bounds
        // keep none.
        return whereBetween(schema.id, left, right);
    }

    @CheckResult
    @NonNull
    public Reason_Relation orderByUuidAsc() {
        return orderBy(schema.uuid.orderInAscending());
    }

    @CheckResult
    @NonNull
    public Reason_Relation orderByUuidDesc() {
        return orderBy(schema.uuid.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Reason_Relation orderByProjectAsc() {
        // Sorts by the stored project id, not by any field of the project itself.
        return orderBy(schema.project.orderInAscending());
    }

    @CheckResult
    @NonNull
    public Reason_Relation orderByProjectDesc() {
        return orderBy(schema.project.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Reason_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    @CheckResult
    @NonNull
    public Reason_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
