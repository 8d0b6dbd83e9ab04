/*
 * Collects new column values and row conditions for an UPDATE on the Project table. Setters such
 * as order, name and needSync each record one pending value in the inherited contents and return
 * this so calls can chain. The uuid and id methods narrow which rows the update touches. Nothing
 * reaches the database until the base class runs the statement, as Reason_Relation does with
 * execute. The schema field supplies the columns used by the conditions and is copied into clones.
 */
package com.example.taxnoteandroid.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unchecked")
public class  Project_Updater extends Updater<Project, Project_Updater>{

    final Project_Schema schema;

    public Project_Updater(OrmaConnection conn, Project_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Creates a clone instance.
     *
     * @param updater the instance to be cloned.
     */
    public Project_Updater(Project_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * Creates a Updater that starts from the relation's conditions.
     *
     * @param relation the source relation.
     */
    public  Project_Updater(Project_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public  Project_Updater clone() {
        return new  Project_Updater(this);
    }

    @Override
    @NonNull
    public  Project_Schema getSchema() {
        return schema;
    }

    /**
     * Setters return this rather than a copy, so every value in a chain lands in the same pending
     * update.
     */
    @NonNull
    public  Project_Updater order(long value) {
        // Backticks make the database read reserved words such as order as column names, not as
        // SQL syntax; only columns given a setter call appear in the SET list, and all others keep
        // their stored values.
        contents.put("`order`", value);
        return this;
    }

    @NonNull
    public  Project_Updater isMaster(boolean value) {
        contents.put("`isMaster`", value);
        return this;
    }

    @NonNull
    public  Project_Updater decimal(boolean value) {
        contents.put("`decimal`", value);
        return this;
    }

    @NonNull
    public  Project_Updater passcode(boolean value) {
        contents.put("`passcode`", value);
        return this;
    }

    @NonNull
    public  Project_Updater deleted(boolean value) {
        contents.put("`deleted`", value);
        return this;
    }

    @NonNull
    public  Project_Updater needSave(boolean value) {
        contents.put("`needSave`", value);
        return this;
    }

    @NonNull
    public  Project_Updater needSync(boolean value) {
        contents.put("`needSync`", value);
        return this;
    }

    /**
     * Changing uuid here changes the value that uuidEq and the other uuid conditions match on, so
     * a later update that filters on the old uuid will not find the row.
     */
    @NonNull
    public  Project_Updater uuid(@NonNull String value) {
        contents.put("`uuid`", value);
        return this;
    }

    @NonNull
    public  Project_Updater name(@NonNull String value) {
        contents.put("`name`", value);
        return this;
    }

    @NonNull
    public  Project_Updater accountUuidForExpense(@NonNull String value) {
        contents.put("`accountUuidForExpense`", value);
        return this;
    }

    @NonNull
    public  Project_Updater accountUuidForIncome(@NonNull String value) {
        contents.put("`accountUuidForIncome`", value);
        return this;
    }

    /**
     * Conditions only limit which rows receive the pending values; they do not themselves change
     * any column.
     */
    public  Project_Updater uuidEq(@NonNull String value) {
        return where(schema.uuid, "=", value);
    }


    public  Project_Updater uuidNotEq(@NonNull String value) {
        return where(schema.uuid, "<>", value);
    }


    public  Project_Updater uuidIn(@NonNull Collection<String> values) {
        return in(false, schema.uuid, values);
    }


    public  Project_Updater uuidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uuid, values);
    }


    /**
     * Varargs form wraps the array with Arrays.asList and delegates to the Collection overload, so
     * both build the same IN condition.
     */
    @SafeVarargs
    public final  Project_Updater uuidIn(@NonNull String... values) {
        return uuidIn(Arrays.asList(values));
    }


    @SafeVarargs
    public final  Project_Updater uuidNotIn(@NonNull String... values) {
        return uuidNotIn(Arrays.asList(values));
    }


    public  Project_Updater uuidLt(@NonNull String value) {
        return where(schema.uuid, "<", value);
    }


    public  Project_Updater uuidLe(@NonNull String value) {
        return where(schema.uuid, "<=", value);
    }


    public  Project_Updater uuidGt(@NonNull String value) {
        return where(schema.uuid, ">", value);
    }


    public  Project_Updater uuidGe(@NonNull String value) {
        return where(schema.uuid, ">=", value);
    }


    /**
     * id takes a primitive long, so a single-id condition cannot carry null; boxed Long values
     * appear only in the collection and varargs forms.
     */
    public  Project_Updater idEq(long value) {
        return where(schema.id, "=", value);
    }


    public  Project_Updater idNotEq(long value) {
        return where(schema.id, "<>", value);
    }


    public  Project_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }


    public  Project_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }


    @SafeVarargs
    public final  Project_Updater idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }


    @SafeVarargs
    public final  Project_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }


    public  Project_Updater idLt(long value) {
        return where(schema.id, "<", value);
    }


    public  Project_Updater idLe(long value) {
        return where(schema.id, "<=", value);
    }


    public  Project_Updater idGt(long value) {
        return where(schema.id, ">", value);
    }


    public  Project_Updater idGe(long value) {
        return where(schema.id, ">=", value);
    }


    /**
     * BETWEEN includes both bounds: idBetween(10, 12) updates ids 10, 11 and 12, and reversed
     * bounds match nothing.
     */
    public  Project_Updater idBetween(long left, long right) {
        return whereBetween(schema.id, left, right);
    }



}
