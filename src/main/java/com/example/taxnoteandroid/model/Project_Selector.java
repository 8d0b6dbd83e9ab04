/*
 * Builds read queries over the Project table. Each uuid and id method adds one WHERE condition,
 * and the orderBy methods add sort terms. The four aggregate methods run one SQL aggregate over
 * the `order` column, limited to the rows those conditions match. The schema field holds the
 * column objects that every condition names, and clones carry it over so a copy still targets the
 * same table. Add conditions before calling an aggregate, because the aggregate query is built
 * from the selector's state at the moment it runs.
 */
package com.example.taxnoteandroid.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unchecked")
public class  Project_Selector extends Selector<Project, Project_Selector>{

    /**
     * Holds the uuid, id and order column objects used by every condition, ordering and aggregate
     * below; the constructors take it from their source instead of building a new one.
     */
    final Project_Schema schema;

    public Project_Selector(OrmaConnection conn, Project_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Creates a clone instance.
     *
     * @param selector the instance to be cloned.
     */
    public Project_Selector(Project_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Creates a Selector that starts from the relation's conditions.
     *
     * @param relation the source relation.
     */
    public  Project_Selector(Project_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public  Project_Selector clone() {
        return new  Project_Selector(this);
    }

    @Override
    @NonNull
    public  Project_Schema getSchema() {
        return schema;
    }

    public  Project_Selector uuidEq(@NonNull String value) {
        return where(schema.uuid, "=", value);
    }


    public  Project_Selector uuidNotEq(@NonNull String value) {
        return where(schema.uuid, "<>", value);
    }


    /**
     * The false flag makes the base class build IN; uuidNotIn passes true on the same column to
     * get NOT IN.
     */
    public  Project_Selector uuidIn(@NonNull Collection<String> values) {
        return in(false, schema.uuid, values);
    }


    public  Project_Selector uuidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uuid, values);
    }


    /**
     * Wraps the array with Arrays.asList and delegates, so uuidIn("a", "b") builds the same
     * condition as uuidIn(Arrays.asList("a", "b")).
     */
    @SafeVarargs
    public final  Project_Selector uuidIn(@NonNull String... values) {
        return uuidIn(Arrays.asList(values));
    }


    @SafeVarargs
    public final  Project_Selector uuidNotIn(@NonNull String... values) {
        return uuidNotIn(Arrays.asList(values));
    }


    /**
     * The uuid range forms compare text by the database's string ordering, not by any numeric
     * reading of the value.
     */
    public  Project_Selector uuidLt(@NonNull String value) {
        return where(schema.uuid, "<", value);
    }


    public  Project_Selector uuidLe(@NonNull String value) {
        return where(schema.uuid, "<=", value);
    }


    public  Project_Selector uuidGt(@NonNull String value) {
        return where(schema.uuid, ">", value);
    }


    public  Project_Selector uuidGe(@NonNull String value) {
        return where(schema.uuid, ">=", value);
    }


    public  Project_Selector idEq(long value) {
        return where(schema.id, "=", value);
    }


    public  Project_Selector idNotEq(long value) {
        return where(schema.id, "<>", value);
    }


    public  Project_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }


    public  Project_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }


    @SafeVarargs
    public final  Project_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }


    @SafeVarargs
    public final  Project_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }


    public  Project_Selector idLt(long value) {
        return where(schema.id, "<", value);
    }


    public  Project_Selector idLe(long value) {
        return where(schema.id, "<=", value);
    }


    public  Project_Selector idGt(long value) {
        return where(schema.id, ">", value);
    }


    public  Project_Selector idGe(long value) {
        return where(schema.id, ">=", value);
    }


    /**
     * SQL BETWEEN includes both ends: idBetween(3, 5) matches ids 3, 4 and 5, and idBetween(5, 3)
     * matches none.
     */
    public  Project_Selector idBetween(long left, long right) {
        return whereBetween(schema.id, left, right);
    }


    public Project_Selector orderByUuidAsc() {
        return orderBy(
                schema.uuid.orderInAscending());
    }


    public Project_Selector orderByUuidDesc() {
        return orderBy(
                schema.uuid.orderInDescending());
    }


    public Project_Selector orderByIdAsc() {
        return orderBy(
                schema.id.orderInAscending());
    }


    public Project_Selector orderByIdDesc() {
        return orderBy(
                schema.id.orderInDescending());
    }



    @Nullable
    public Long minByOrder() {
        // An aggregate without GROUP BY returns exactly one row even when nothing matches, so
        // moveToFirst needs no check; no matching rows gives NULL, which comes back as null.
        Cursor c = executeWithColumns(schema.order.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            // A non-null minimum is read through the column's own cursor reader, so it is returned
            // as the Long the order column maps to.
            return c.isNull(0) ? null : schema.order.getFromCursor(conn, c, 0);
        } finally {
            // Closing in finally releases the cursor even if reading column 0 throws.
            c.close();
        }
    }

    @Nullable
    public Long maxByOrder() {
        Cursor c = executeWithColumns(schema.order.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.order.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByOrder() {
        Cursor c = executeWithColumns(schema.order.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // Read as a plain long instead of through the column reader; SQLite's SUM returns
            // NULL, not 0, over no rows, so an empty selection returns null.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByOrder() {
        Cursor c = executeWithColumns(schema.order.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // Read as a double so fractions survive: orders 1, 2 and 4 average to about 2.333,
            // where a long would cut that to 2.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

}
