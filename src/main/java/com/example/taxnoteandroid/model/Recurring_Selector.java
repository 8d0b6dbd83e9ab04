package com.example.taxnoteandroid.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder over Recurring rows. Each filter or ordering method adds to this builder and
 * returns it, so calls chain. Column objects always come from the schema held here.
 */
@SuppressWarnings({"unchecked"})
public class Recurring_Selector
        extends Selector<Recurring, Recurring_Selector> {

    final Recurring_Schema schema;

    public Recurring_Selector(OrmaConnection conn, Recurring_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copy constructor behind clone(). The schema is taken from the source so the copy targets the
    // same table.
    public Recurring_Selector(Recurring_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    // Starts from a relation and takes the schema from that same relation, so the selector and the
    // relation agree on the table.
    public Recurring_Selector(Recurring_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Recurring_Selector clone() {
        // Goes through the copy constructor so the schema is carried over.
        return new Recurring_Selector(this);
    }

    @NonNull
    @Override
    public Recurring_Schema getSchema() {
        return schema;
    }

    /**
     * Add a {@code WHERE `uuid` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector uuidEq(@NonNull String target) {
        // The target is passed as a bound argument, not spliced into the SQL text.
        return where(getSchema().uuid, "=", target);
    }

    /**
     * Add a {@code WHERE `uuid` <> ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector uuidNotEq(@NonNull String target) {
        return where(getSchema().uuid, "<>", target);
    }

    /**
     * Add a {@code WHERE `uuid` IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public Recurring_Selector uuidIn(@NonNull Collection<String> targets) {
        // The first argument picks the operator: false gives IN, true gives NOT IN.
        return in(false, getSchema().uuid, targets);
    }

    /**
     * Add a {@code WHERE `uuid` NOT IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public Recurring_Selector uuidNotIn(@NonNull Collection<String> targets) {
        return in(true, getSchema().uuid, targets);
    }

    /**
     * Add a {@code WHERE `uuid` IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public final Recurring_Selector uuidIn(@NonNull String... targets) {
        // Varargs form. The array is wrapped as a list and passed to the Collection overload, so
        // both forms build the same clause.
        return uuidIn(Arrays.asList(targets));
    }

    /**
     * Add a {@code WHERE `uuid` NOT IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public final Recurring_Selector uuidNotIn(@NonNull String... targets) {
        return uuidNotIn(Arrays.asList(targets));
    }
    /**
     * Add a {@code WHERE `uuid` < ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector uuidLt(@NonNull String target) {
        // uuid is text, so this is a string comparison. Under SQLite's default binary collation
        // "10" sorts before "9", so uuidLt("9") matches "10".
        return where(getSchema().uuid, "<", target);
    }

    /**
     * Add a {@code WHERE `uuid` <= ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector uuidLe(@NonNull String target) {
        return where(getSchema().uuid, "<=", target);
    }

    /**
     * Add a {@code WHERE `uuid` > ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector uuidGt(@NonNull String target) {
        return where(getSchema().uuid, ">", target);
    }

    /**
     * Add a {@code WHERE `uuid` >= ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector uuidGe(@NonNull String target) {
        return where(getSchema().uuid, ">=", target);
    }

    /**
     * Add a {@code WHERE `project` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector projectEq(@NonNull Project target) {
        // The column holds the referenced row's id, so this is the same as projectEq(target.id). A
        // null target fails here before any SQL is built.
        return where(getSchema().project, "=", target.id);
    }

    /**
     * Add a {@code WHERE `project` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector projectEq(long target) {
        // Use this overload when only the id is known and no Project object is at hand.
        return where(getSchema().project, "=", target);
    }
    /**
     * Add a {@code WHERE `reason` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector reasonEq(@NonNull Reason target) {
        // Matches by target.id, the same value reasonEq(long) takes.
        return where(getSchema().reason, "=", target.id);
    }

    /**
     * Add a {@code WHERE `reason` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector reasonEq(long target) {
        return where(getSchema().reason, "=", target);
    }
    /**
     * Add a {@code WHERE `account` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector accountEq(@NonNull Account target) {
        // Matches by target.id, the same value accountEq(long) takes.
        return where(getSchema().account, "=", target.id);
    }

    /**
     * Add a {@code WHERE `account` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector accountEq(long target) {
        return where(getSchema().account, "=", target);
    }
    /**
     * Add a {@code WHERE `id` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector idEq(long target) {
        return where(getSchema().id, "=", target);
    }

    /**
     * Add a {@code WHERE `id` <> ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector idNotEq(long target) {
        return where(getSchema().id, "<>", target);
    }

    /**
     * Add a {@code WHERE `id` IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public Recurring_Selector idIn(@NonNull Collection<Long> targets) {
        // Same as uuidIn, with false for IN and true for NOT IN.
        return in(false, getSchema().id, targets);
    }

    /**
     * Add a {@code WHERE `id` NOT IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public Recurring_Selector idNotIn(@NonNull Collection<Long> targets) {
        return in(true, getSchema().id, targets);
    }

    /**
     * Add a {@code WHERE `id` IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public final Recurring_Selector idIn(@NonNull Long... targets) {
        return idIn(java.util.Arrays.asList(targets));
    }

    /**
     * Add a {@code WHERE `id` NOT IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public final Recurring_Selector idNotIn(@NonNull Long... targets) {
        return idNotIn(java.util.Arrays.asList(targets));
    }
    /**
     * Add a {@code WHERE `id` < ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector idLt(long target) {
        return where(getSchema().id, "<", target);
    }

    /**
     * Add a {@code WHERE `id` <= ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector idLe(long target) {
        return where(getSchema().id, "<=", target);
    }

    /**
     * Add a {@code WHERE `id` > ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector idGt(long target) {
        return where(getSchema().id, ">", target);
    }

    /**
     * Add a {@code WHERE `id` >= ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Selector idGe(long target) {
        return where(getSchema().id, ">=", target);
    }
    /**
     * Add a {@code WHERE `id` BETWEEN ? AND ?} clause to the statement
     *
     * @param from a lower-bound of range
     * @param to   a higher-bound of range
     * @return {@code this}
     */
    public Recurring_Selector idBetween(long from, long to) {
        // SQL BETWEEN includes both ends: idBetween(3, 5) matches ids 3, 4 and 5. If from is
        // greater than to, no row matches.
        return whereBetween(getSchema().id, from, to);
    }
    /**
     * Add a {@code ORDER BY `uuid` ASC} clause to the statement
     *
     * @return {@code this}
     */
    public Recurring_Selector orderByUuidAsc() {
        return orderBy(getSchema().uuid.orderInAscending());
    }

    /**
     * Add a {@code ORDER BY `uuid` DESC} clause to the statement
     *
     * @return {@code this}
     */
    public Recurring_Selector orderByUuidDesc() {
        return orderBy(getSchema().uuid.orderInDescending());
    }
    /**
     * Add a {@code ORDER BY `project` ASC} clause to the statement
     *
     * @return {@code this}
     */
    public Recurring_Selector orderByProjectAsc() {
        return orderBy(getSchema().project.orderInAscending());
    }

    /**
     * Add a {@code ORDER BY `project` DESC} clause to the statement
     *
     * @return {@code this}
     */
    public Recurring_Selector orderByProjectDesc() {
        return orderBy(getSchema().project.orderInDescending());
    }
    /**
     * Add a {@code ORDER BY `reason` ASC} clause to the statement
     *
     * @return {@code this}
     */
    public Recurring_Selector orderByReasonAsc() {
        return orderBy(getSchema().reason.orderInAscending());
    }

    /**
     * Add a {@code ORDER BY `reason` DESC} clause to the statement
     *
     * @return {@code this}
     */
    public Recurring_Selector orderByReasonDesc() {
        return orderBy(getSchema().reason.orderInDescending());
    }
    /**
     * Add a {@code ORDER BY `account` ASC} clause to the statement
     *
     * @return {@code this}
     */
    public Recurring_Selector orderByAccountAsc() {
        return orderBy(getSchema().account.orderInAscending());
    }

    /**
     * Add a {@code ORDER BY `account` DESC} clause to the statement
     *
     * @return {@code this}
     */
    public Recurring_Selector orderByAccountDesc() {
        return orderBy(getSchema().account.orderInDescending());
    }
    /**
     * Add a {@code ORDER BY `id` ASC} clause to the statement
     *
     * @return {@code this}
     */
    public Recurring_Selector orderByIdAsc() {
        return orderBy(getSchema().id.orderInAscending());
    }

    /**
     * Add a {@code ORDER BY `id` DESC} clause to the statement
     *
     * @return {@code this}
     */
    public Recurring_Selector orderByIdDesc() {
        return orderBy(getSchema().id.orderInDescending());
    }
    /**
     * Executes {@code SELECT MIN(`order`) FROM Recurring}.
     *
     * @return the min value, or {@code null} if no record matches
     */
    @Nullable
    public Long minByOrder() {
        // An aggregate with no GROUP BY always yields exactly one row. With no matching records
        // that row holds NULL, so moveToFirst succeeds and the isNull check maps the result to
        // null.
        Cursor cursor = executeWithColumns(getSchema().order.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN and MAX read through the column's own getFromCursor, so the value comes back in
            // the column's type. SUM and AVG read the raw cursor value instead.
            return cursor.isNull(0) ? null : getSchema().order.getFromCursor(conn, cursor, 0);
        } finally {
            // Closed in finally so the cursor is released even when reading it throws.
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT MAX(`order`) FROM Recurring}.
     *
     * @return the max value, or {@code null} if no record matches
     */
    @Nullable
    public Long maxByOrder() {
        Cursor cursor = executeWithColumns(getSchema().order.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : getSchema().order.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT SUM(`order`) FROM Recurring}.
     *
     * @return the sum, or {@code null} if no record matches
     */
    @Nullable
    public Long sumByOrder() {
        Cursor cursor = executeWithColumns(getSchema().order.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over no rows is NULL in SQLite, not 0, so this returns null rather than 0. For
            // values 2 and 5 it returns 7.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT AVG(`order`) FROM Recurring}.
     *
     * @return the avg, or {@code null} if no record matches
     */
    @Nullable
    public Double avgByOrder() {
        Cursor cursor = executeWithColumns(getSchema().order.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG yields a floating value even for integer columns: values 1 and 2 give 1.5. That
            // is why this returns Double.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    /**
     * Executes {@code SELECT MIN(`dateIndex`) FROM Recurring}.
     *
     * @return the min value, or {@code null} if no record matches
     */
    @Nullable
    public Long minByDateIndex() {
        Cursor cursor = executeWithColumns(getSchema().dateIndex.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Same single-row contract as minByOrder: null when nothing matches.
            return cursor.isNull(0) ? null : getSchema().dateIndex.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT MAX(`dateIndex`) FROM Recurring}.
     *
     * @return the max value, or {@code null} if no record matches
     */
    @Nullable
    public Long maxByDateIndex() {
        Cursor cursor = executeWithColumns(getSchema().dateIndex.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : getSchema().dateIndex.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT SUM(`dateIndex`) FROM Recurring}.
     *
     * @return the sum, or {@code null} if no record matches
     */
    @Nullable
    public Long sumByDateIndex() {
        Cursor cursor = executeWithColumns(getSchema().dateIndex.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Null, not 0, when nothing matches. For dateIndex values 10 and 20 this returns 30.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT AVG(`dateIndex`) FROM Recurring}.
     *
     * @return the avg, or {@code null} if no record matches
     */
    @Nullable
    public Double avgByDateIndex() {
        Cursor cursor = executeWithColumns(getSchema().dateIndex.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // For dateIndex values 10 and 11 this returns 10.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    /**
     * Executes {@code SELECT MIN(`price`) FROM Recurring}.
     *
     * @return the min value, or {@code null} if no record matches
     */
    @Nullable
    public Long minByPrice() {
        Cursor cursor = executeWithColumns(getSchema().price.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Same single-row contract as minByOrder: null when nothing matches.
            return cursor.isNull(0) ? null : getSchema().price.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT MAX(`price`) FROM Recurring}.
     *
     * @return the max value, or {@code null} if no record matches
     */
    @Nullable
    public Long maxByPrice() {
        Cursor cursor = executeWithColumns(getSchema().price.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : getSchema().price.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT SUM(`price`) FROM Recurring}.
     *
     * @return the sum, or {@code null} if no record matches
     */
    @Nullable
    public Long sumByPrice() {
        Cursor cursor = executeWithColumns(getSchema().price.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SQLite's integer sum raises an overflow error rather than wrapping when the total
            // leaves the 64-bit range. For prices 100 and 250 this returns 350.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes {@code SELECT AVG(`price`) FROM Recurring}.
     *
     * @return the avg, or {@code null} if no record matches
     */
    @Nullable
    public Double avgByPrice() {
        Cursor cursor = executeWithColumns(getSchema().price.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // For prices 100 and 101 this returns 100.5, not a rounded Long.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
