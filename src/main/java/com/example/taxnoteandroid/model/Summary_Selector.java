/*
 * Builds read queries over the Summary table: constructors bind an OrmaConnection and the
 * Summary_Schema, filter methods add WHERE conditions on the uuid, project, reason and id columns,
 * and orderBy methods add sort terms. Each builder method returns a Summary_Selector, so calls
 * chain. The min, max, sum and avg methods run an aggregate over the `order` column of the rows
 * that match and return its value. The schema reference is fixed when the object is built and is
 * passed to every copy.
 */
package com.example.taxnoteandroid.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public class Summary_Selector extends Selector<Summary, Summary_Selector> {

    /**
     * Column definitions that all conditions, sort terms and aggregates refer to; set once in each
     * constructor and shared by reference with clones.
     */
    final Summary_Schema schema;

    public Summary_Selector(OrmaConnection conn, Summary_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(): the base class takes the query state from other, and the
     * schema reference is reused, not rebuilt.
     */
    public Summary_Selector(Summary_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Starts a selector from a relation's query state and takes its schema from that relation.
     */
    public Summary_Selector(Summary_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Summary_Selector clone() {
        return new Summary_Selector(this);
    }

    @NonNull
    @Override
    public Summary_Schema getSchema() {
        return schema;
    }

    public Summary_Selector uuidEq(@NonNull String value) {
        return where(schema.uuid, "=", value);
    }

    public Summary_Selector uuidNotEq(@NonNull String value) {
        return where(schema.uuid, "<>", value);
    }

    /**
     * The first argument of in() picks IN when false and NOT IN when true; uuidNotIn below differs
     * only in that flag.
     */
    public Summary_Selector uuidIn(@NonNull Collection<String> values) {
        return in(false, schema.uuid, values);
    }

    public Summary_Selector uuidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uuid, values);
    }

    /**
     * Varargs form wraps the array with Arrays.asList and delegates, so uuidIn("a", "b") builds
     * the same condition as passing a two-element list.
     */
    public final Summary_Selector uuidIn(@NonNull final String... values) {
        return uuidIn(Arrays.asList(values));
    }

    public final Summary_Selector uuidNotIn(@NonNull final String... values) {
        return uuidNotIn(Arrays.asList(values));
    }

    public Summary_Selector uuidLt(@NonNull String value) {
        return where(schema.uuid, "<", value);
    }

    public Summary_Selector uuidLe(@NonNull String value) {
        return where(schema.uuid, "<=", value);
    }

    public Summary_Selector uuidGt(@NonNull String value) {
        return where(schema.uuid, ">", value);
    }

    public Summary_Selector uuidGe(@NonNull String value) {
        return where(schema.uuid, ">=", value);
    }

    /**
     * The project column holds the referenced Project's id, so this overload compares value.id; a
     * null Project throws NullPointerException before any condition is added.
     */
    public Summary_Selector projectEq(@NonNull Project value) {
        return where(schema.project, "=", value.id);
    }

    public Summary_Selector projectEq(long value) {
        return where(schema.project, "=", value);
    }

    public Summary_Selector reasonEq(@NonNull Reason value) {
        return where(schema.reason, "=", value.id);
    }

    public Summary_Selector reasonEq(long value) {
        return where(schema.reason, "=", value);
    }

    public Summary_Selector idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Summary_Selector idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Summary_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public Summary_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final Summary_Selector idIn(@NonNull final Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final Summary_Selector idNotIn(@NonNull final Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Summary_Selector idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Summary_Selector idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Summary_Selector idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Summary_Selector idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * SQL BETWEEN includes both bounds: idBetween(3, 5) matches ids 3, 4 and 5.
     */
    public Summary_Selector idBetween(long lower, long upper) {
        return whereBetween(schema.id, lower, upper);
    }

    public Summary_Selector orderByUuidAsc() {
        return orderBy(schema.uuid.orderInAscending());
    }

    public Summary_Selector orderByUuidDesc() {
        return orderBy(schema.uuid.orderInDescending());
    }

    /**
     * Sorts by the stored project id, not by any field of the Project itself.
     */
    public Summary_Selector orderByProjectAsc() {
        return orderBy(schema.project.orderInAscending());
    }

    public Summary_Selector orderByProjectDesc() {
        return orderBy(schema.project.orderInDescending());
    }

    public Summary_Selector orderByReasonAsc() {
        return orderBy(schema.reason.orderInAscending());
    }

    public Summary_Selector orderByReasonDesc() {
        return orderBy(schema.reason.orderInDescending());
    }

    public Summary_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Summary_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Runs SELECT MIN(`order`) over the matching rows. An aggregate without grouping returns one
     * row, so the first row is read without checking it. With no matching rows MIN is NULL, and
     * that is returned as null.
     */
    @Nullable
    public Long minByOrder() {
        Cursor c = this.executeWithColumns(schema.order.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.order.getFromCursor(conn, c, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            c.close();
        }
    }

    @Nullable
    public Long maxByOrder() {
        Cursor c = this.executeWithColumns(schema.order.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.order.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByOrder() {
        Cursor c = this.executeWithColumns(schema.order.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // SUM of integer values is read directly as a long, without the column's cursor
            // conversion used by min and max.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByOrder() {
        // AVG can be fractional, so it is read as a double: orders 1 and 2 give 1.5.
        Cursor c = this.executeWithColumns(schema.order.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
}
