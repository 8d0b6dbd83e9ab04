// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.List;

/**
 * A table: its columns, its SQL and the mapping between rows and models. Implemented by the
 * generated X_Schema classes.
 */
public interface Schema<Model> {
    @NonNull
    Class<Model> getModelClass();

    @Nullable
    String getTableAlias();

    @Nullable
    String getEscapedTableAlias();

    /**
     * The FROM clause of a model query: the table, under its alias, with its joins.
     */
    @NonNull
    String getSelectFromTableClause();

    @NonNull
    String getEscapedTableName();

    @NonNull
    String getTableName();

    @NonNull
    ColumnDef<Model, ?> getPrimaryKey();

    @NonNull
    List<ColumnDef<Model, ?>> getColumns();

    /**
     * The result columns of a model query, in the layout newModelFromCursor reads.
     */
    @NonNull
    String[] getDefaultResultColumns();

    @NonNull
    List<String> getCreateIndexStatements();

    /**
     * withoutAutoId true leaves the id column and its placeholder out.
     */
    @NonNull
    String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId);

    /**
     * The values for the placeholders of getInsertStatement with the same flag. Throws
     * IllegalArgumentException for a null NOT NULL field.
     */
    @NonNull
    Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Model model, boolean withoutAutoId);

    void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement statement, @NonNull Model model, boolean withoutAutoId);

    @NonNull
    Model newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset);

    @NonNull
    String getCreateTableStatement();

    @NonNull
    String getDropTableStatement();
}
