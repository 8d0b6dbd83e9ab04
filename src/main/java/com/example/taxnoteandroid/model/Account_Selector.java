/*
 * Builds SELECT queries over Account rows. Each condition or ordering method hands one of
 * Account_Schema's column descriptors to the Orma Selector base class and returns its result for
 * chaining. Conditions and orderings exist only for the uuid, project and id columns. The
 * aggregate methods run MIN, MAX, SUM or AVG over the order column for the rows the conditions
 * match.
 */
package com.example.taxnoteandroid.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public class Account_Selector extends Selector<Account, Account_Selector> {

    /**
     * Supplies the column descriptors used in conditions; the other constructors copy it from the
     * source selector or relation.
     */
    final Account_Schema schema;

    public Account_Selector(OrmaConnection conn, Account_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Account_Selector(Account_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    public Account_Selector(Account_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Account_Selector clone() {
        // Delegates to the copy constructor, so the clone uses this selector's schema.
        return new Account_Selector(this);
    }

    @NonNull
    @Override
    public Account_Schema getSchema() {
        return schema;
    }

    public Account_Selector uuidEq(@NonNull String value) {
        return where(schema.uuid, "=", value);
    }

    public Account_Selector uuidNotEq(@NonNull String value) {
        return where(schema.uuid, "<>", value);
    }

    public Account_Selector uuidIn(@NonNull Collection<String> values) {
        // The flag picks IN when false and NOT IN when true; every In/NotIn pair in this class
        // passes it the same way.
        return in(false, schema.uuid, values);
    }

    public Account_Selector uuidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uuid, values);
    }

    /**
     * Arrays.asList wraps the array as a fixed-size list view, and the Collection overload then
     * does the work.
     */
    public final Account_Selector uuidIn(@NonNull String... values) {
        return uuidIn(Arrays.asList(values));
    }

    public final Account_Selector uuidNotIn(@NonNull String... values) {
        return uuidNotIn(Arrays.asList(values));
    }

    public Account_Selector uuidLt(@NonNull String value) {
        return where(schema.uuid, "<", value);
    }

    public Account_Selector uuidLe(@NonNull String value) {
        return where(schema.uuid, "<=", value);
    }

    public Account_Selector uuidGt(@NonNull String value) {
        return where(schema.uuid, ">", value);
    }

    public Account_Selector uuidGe(@NonNull String value) {
        return where(schema.uuid, ">=", value);
    }

    public Account_Selector projectEq(@NonNull Project value) {
        // Compares the project foreign key column with the Project's id, so the Project must carry
        // the id of a stored row; the long overload below takes that id directly.
        return where(schema.project, "=", value.id);
    }

    public Account_Selector projectEq(long value) {
        return where(schema.project, "=", value);
    }

    public Account_Selector idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Account_Selector idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Account_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public Account_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final Account_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final Account_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Account_Selector idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Account_Selector idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Account_Selector idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Account_Selector idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public Account_Selector idBetween(long lower, long upper) {
        return whereBetween(schema.id, lower, upper);
    }

    public Account_Selector orderByUuidAsc() {
        return orderBy(schema.uuid.orderInAscending());
    }

    public Account_Selector orderByUuidDesc() {
        return orderBy(schema.uuid.orderInDescending());
    }

    public Account_Selector orderByProjectAsc() {
        return orderBy(schema.project.orderInAscending());
    }

    public Account_Selector orderByProjectDesc() {
        return orderBy(schema.project.orderInDescending());
    }

    public Account_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Account_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    @Nullable
    public Long minByOrder() {
        // An aggregate with no GROUP BY returns one row even when nothing matches, holding NULL,
        // which is returned here as null.
        Cursor cursor = executeWithColumns(schema.order.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.order.getFromCursor(conn, cursor, 0);
        } finally {
            // Closed in finally so the cursor is released even if reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByOrder() {
        Cursor cursor = executeWithColumns(schema.order.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.order.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByOrder() {
        Cursor cursor = executeWithColumns(schema.order.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SQL SUM over no rows yields NULL, so null means nothing matched rather than a total
            // of zero.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByOrder() {
        Cursor cursor = executeWithColumns(schema.order.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double although order is a long; orders 1 and 2, for example, give
            // 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
