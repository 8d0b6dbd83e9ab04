/*
 * Builds and runs read queries over Entry rows through the Orma Selector base class: filter
 * methods add conditions on the project, reason, account and id columns, order methods add sort
 * terms, and aggregate methods run MIN, MAX, SUM or AVG over the date, updated and price columns
 * of the rows the conditions match. Every method reads its column definitions from the shared
 * schema field, which each constructor sets, so copies and selectors built from a relation refer
 * to the same columns. Aggregates run the query at once and return a boxed value, or null when the
 * database yields NULL.
 */
package com.example.taxnoteandroid.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public class Entry_Selector extends Selector<Entry, Entry_Selector> {
    /**
     * Column definitions used by every condition, ordering and aggregate below; it is final, so
     * one selector never switches schema partway through building a query.
     */
    final Entry_Schema schema;

    public Entry_Selector(OrmaConnection conn, Entry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema is read from the source selector so the copy
     * filters and aggregates against the same columns.
     */
    public Entry_Selector(Entry_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Builds a selector from a relation and takes the relation's schema, so column references stay
     * consistent between the two.
     */
    public Entry_Selector(Entry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Entry_Selector clone() {
        return new Entry_Selector(this);
    }

    @NonNull
    @Override
    public Entry_Schema getSchema() {
        return schema;
    }

    /**
     * Compares the project column with the given Project's id field, giving the same condition as
     * projectEq(project.id) below; reasonEq and accountEq follow the same pattern.
     */
    public Entry_Selector projectEq(@NonNull Project project) {
        return where(schema.project, "=", project.id);
    }

    public Entry_Selector projectEq(long projectId) {
        return where(schema.project, "=", projectId);
    }

    public Entry_Selector reasonEq(@NonNull Reason reason) {
        return where(schema.reason, "=", reason.id);
    }

    public Entry_Selector reasonEq(long reasonId) {
        return where(schema.reason, "=", reasonId);
    }

    public Entry_Selector accountEq(@NonNull Account account) {
        return where(schema.account, "=", account.id);
    }

    public Entry_Selector accountEq(long accountId) {
        return where(schema.account, "=", accountId);
    }

    public Entry_Selector idEq(long id) {
        return where(schema.id, "=", id);
    }

    public Entry_Selector idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * Passing false to in() builds an id IN list, while idNotIn passes true for NOT IN; with ids
     * 1, 4 and 7, a row with id 4 matches and a row with id 5 does not.
     */
    public Entry_Selector idIn(@NonNull Collection<Long> ids) {
        return in(false, schema.id, ids);
    }

    public Entry_Selector idNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.id, ids);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so both forms build the same condition.
     */
    public final Entry_Selector idIn(@NonNull Long... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final Entry_Selector idNotIn(@NonNull Long... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public Entry_Selector idLt(long id) {
        return where(schema.id, "<", id);
    }

    public Entry_Selector idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public Entry_Selector idGt(long id) {
        return where(schema.id, ">", id);
    }

    public Entry_Selector idGe(long id) {
        return where(schema.id, ">=", id);
    }

    public Entry_Selector idBetween(long lower, long upper) {
        return whereBetween(schema.id, lower, upper);
    }

    /**
     * Sorts by the stored project id value held in the column, not by any other field of the
     * related Project.
     */
    public Entry_Selector orderByProjectAsc() {
        return orderBy(schema.project.orderInAscending());
    }

    public Entry_Selector orderByProjectDesc() {
        return orderBy(schema.project.orderInDescending());
    }

    public Entry_Selector orderByReasonAsc() {
        return orderBy(schema.reason.orderInAscending());
    }

    public Entry_Selector orderByReasonDesc() {
        return orderBy(schema.reason.orderInDescending());
    }

    public Entry_Selector orderByAccountAsc() {
        return orderBy(schema.account.orderInAscending());
    }

    public Entry_Selector orderByAccountDesc() {
        return orderBy(schema.account.orderInDescending());
    }

    public Entry_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Entry_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    @Nullable
    public Long minByDate() {
        // Runs SELECT MIN(date) limited by the conditions already added and reads the single
        // result row. An aggregate without grouping yields one row even when nothing matches, but
        // its value is NULL then, so the null check returns null instead of a misleading zero from
        // the cursor getter.
        Cursor cursor = executeWithColumns(schema.date.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // getFromCursor converts through the column's own mapping, since MIN or MAX of a
                // column keeps that column's type.
                return schema.date.getFromCursor(conn, cursor, 0);
            }
        } finally {
            // Closing in finally releases the cursor on both return paths and also when reading
            // throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByDate() {
        Cursor cursor = executeWithColumns(schema.date.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.date.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByDate() {
        // SUM is read with getLong rather than getFromCursor because a total is a plain number,
        // not a column value; for dates 10 and 20 it returns 30.
        Cursor cursor = executeWithColumns(schema.date.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByDate() {
        // AVG is read as a double because averages can be fractional: dates 1 and 2 give 1.5,
        // which getLong would cut down to 1.
        Cursor cursor = executeWithColumns(schema.date.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByUpdated() {
        // Same pattern as minByDate applied to the updated column; the max, sum and avg variants
        // below mirror the date ones.
        Cursor cursor = executeWithColumns(schema.updated.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.updated.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByUpdated() {
        Cursor cursor = executeWithColumns(schema.updated.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.updated.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByUpdated() {
        Cursor cursor = executeWithColumns(schema.updated.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByUpdated() {
        Cursor cursor = executeWithColumns(schema.updated.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByPrice() {
        // With no matching rows MIN returns null rather than 0, so callers can tell an empty
        // result from a zero price.
        Cursor cursor = executeWithColumns(schema.price.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.price.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByPrice() {
        Cursor cursor = executeWithColumns(schema.price.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.price.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByPrice() {
        // For matched prices 100, 250 and 50 this returns 350, and null when no rows match.
        Cursor cursor = executeWithColumns(schema.price.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByPrice() {
        // For matched prices 100 and 250 the average is 175.0; null when no rows match.
        Cursor cursor = executeWithColumns(schema.price.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }
}
