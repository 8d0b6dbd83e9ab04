// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.support.annotation.NonNull;

/**
 * One column of a schema. The generated schemas subclass it anonymously for each column.
 */
public abstract class ColumnDef<Model, T> {
    public static final int PRIMARY_KEY = 1;
    public static final int AUTO_VALUE = 1 << 1;
    public static final int AUTOINCREMENT = 1 << 2;
    public static final int INDEXED = 1 << 3;
    public static final int UNIQUE = 1 << 4;

    private final Schema<Model> schema;

    private final String name;

    /**
     * Only stores the schema and the name: the schema may still be half built here, so nothing is
     * asked of it. The type, storage type and flags are already written out in the generated DDL.
     */
    public ColumnDef(@NonNull Schema<Model> schema, @NonNull String name, @NonNull Class<?> type,
                     @NonNull String storageType, int flags) {
        // type, storageType and flags are dropped here, unlike Orma, whose ColumnDef keeps them as
        // public fields for callers to read.
        this.schema = schema;
        this.name = name;
    }

    public abstract T get(@NonNull Model model);

    /**
     * The value as stored; for an association, the referenced row's id.
     */
    public abstract Object getSerialized(@NonNull Model model);

    public abstract T getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index);

    /**
     * The column name in backquotes, for statements on the table alone (UPDATE, DELETE).
     */
    @NonNull
    String getEscapedName() {
        return "`" + name + "`";
    }

    /**
     * The column name under the table's alias, or under the table name when there is none. Worked
     * out on each call, because the alias is set after the column is built.
     */
    @NonNull
    public String getQualifiedName() {
        String table = schema.getEscapedTableAlias();
        return (table != null ? table : schema.getEscapedTableName()) + "." + getEscapedName();
    }

    @NonNull
    public String orderInAscending() {
        return getQualifiedName() + " ASC";
    }

    @NonNull
    public String orderInDescending() {
        return getQualifiedName() + " DESC";
    }

    /**
     * An SQL function call on this column, e.g. MAX(`s`.`order`).
     */
    @NonNull
    public String buildCallExpr(@NonNull String functionName) {
        return functionName + "(" + getQualifiedName() + ")";
    }
}
