/*
 * Builds UPDATE statements for the Summary table. The setter methods record a new value for one
 * column each in the inherited contents. The where-style methods add conditions that limit which
 * rows change, using the same column definitions as the selector. Every method returns the
 * updater, so setters and conditions can be chained in any mix. Clones share the schema reference.
 */
package com.example.taxnoteandroid.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public class Summary_Updater extends Updater<Summary, Summary_Updater> {
    /**
     * Column definitions for building conditions; set in each constructor and reused by clones
     * through the copy constructor.
     */
    final Summary_Schema schema;

    public Summary_Updater(OrmaConnection conn, Summary_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); the base class copies the pending state, and the schema
     * reference is taken from other.
     */
    public Summary_Updater(Summary_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    public Summary_Updater(Summary_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Summary_Updater clone() {
        return new Summary_Updater(this);
    }

    @NonNull
    @Override
    public Summary_Schema getSchema() {
        return schema;
    }

    /**
     * Keys in contents are backtick-quoted column names, since order is an SQL keyword and would
     * not parse bare as a column name; the other setters quote the same way.
     */
    public Summary_Updater order(long value) {
        contents.put("`order`", value);
        return this;
    }

    public Summary_Updater deleted(boolean value) {
        contents.put("`deleted`", value);
        return this;
    }

    public Summary_Updater needSave(boolean value) {
        contents.put("`needSave`", value);
        return this;
    }

    public Summary_Updater needSync(boolean value) {
        contents.put("`needSync`", value);
        return this;
    }

    public Summary_Updater uuid(@NonNull String value) {
        contents.put("`uuid`", value);
        return this;
    }

    public Summary_Updater name(@NonNull String value) {
        contents.put("`name`", value);
        return this;
    }

    /**
     * Only the referenced Project's id is written into the project column; a null Project throws
     * NullPointerException here.
     */
    public Summary_Updater project(@NonNull Project value) {
        contents.put("`project`", value.id);
        return this;
    }

    /**
     * Writes the Reason's id, not the object, matching how reasonEq compares this column.
     */
    public Summary_Updater reason(@NonNull Reason value) {
        contents.put("`reason`", value.id);
        return this;
    }

    /**
     * Conditions do not set values; they only narrow which rows the recorded values are written
     * to.
     */
    public Summary_Updater uuidEq(@NonNull String value) {
        return where(schema.uuid, "=", value);
    }

    public Summary_Updater uuidNotEq(@NonNull String value) {
        return where(schema.uuid, "<>", value);
    }

    public Summary_Updater uuidIn(@NonNull Collection<String> values) {
        return in(false, schema.uuid, values);
    }

    public Summary_Updater uuidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uuid, values);
    }

    public final Summary_Updater uuidIn(@NonNull final String... values) {
        return uuidIn(Arrays.asList(values));
    }

    public final Summary_Updater uuidNotIn(@NonNull final String... values) {
        return uuidNotIn(Arrays.asList(values));
    }

    public Summary_Updater uuidLt(@NonNull String value) {
        return where(schema.uuid, "<", value);
    }

    public Summary_Updater uuidLe(@NonNull String value) {
        return where(schema.uuid, "<=", value);
    }

    public Summary_Updater uuidGt(@NonNull String value) {
        return where(schema.uuid, ">", value);
    }

    public Summary_Updater uuidGe(@NonNull String value) {
        return where(schema.uuid, ">=", value);
    }

    /**
     * Both projectEq overloads compare the same id column; this one reads it from the Project.
     */
    public Summary_Updater projectEq(@NonNull Project value) {
        return where(schema.project, "=", value.id);
    }

    public Summary_Updater projectEq(long value) {
        return where(schema.project, "=", value);
    }

    public Summary_Updater reasonEq(@NonNull Reason value) {
        return where(schema.reason, "=", value.id);
    }

    public Summary_Updater reasonEq(long value) {
        return where(schema.reason, "=", value);
    }

    public Summary_Updater idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Summary_Updater idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    /**
     * in(false, ...) gives IN and in(true, ...) gives NOT IN over the listed ids.
     */
    public Summary_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public Summary_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Varargs form delegates through Arrays.asList, so idIn(1L, 2L) equals idIn with a two-element
     * list.
     */
    public final Summary_Updater idIn(@NonNull final Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final Summary_Updater idNotIn(@NonNull final Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Summary_Updater idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Summary_Updater idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Summary_Updater idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Summary_Updater idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Bounds are inclusive: idBetween(10, 12) updates rows with ids 10, 11 and 12.
     */
    public Summary_Updater idBetween(long lower, long upper) {
        return whereBetween(schema.id, lower, upper);
    }


}
