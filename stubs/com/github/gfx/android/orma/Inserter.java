// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.annotation.OnConflict;

/**
 * A compiled INSERT for one table, reused by every execute.
 */
public class Inserter<Model> {
    private final OrmaConnection conn;

    private final Schema<Model> schema;

    private final boolean withoutAutoId;

    private final SQLiteStatement statement;

    /**
     * withoutAutoId true leaves the id out, so SQLite assigns it.
     */
    public Inserter(@NonNull OrmaConnection conn, @NonNull Schema<Model> schema,
                    @OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        this.conn = conn;
        this.schema = schema;
        this.withoutAutoId = withoutAutoId;
        this.statement = conn.getWritableDatabase().compileStatement(schema.getInsertStatement(onConflictAlgorithm, withoutAutoId));
    }

    /**
     * Inserts the model and returns the new row id (-1 when OR IGNORE skipped it); the model is
     * left unchanged. A null NOT NULL field throws IllegalArgumentException before anything is
     * written; a constraint failure throws SQLiteConstraintException.
     */
    public long execute(@NonNull Model model) {
        Object[] args = schema.convertToArgs(conn, model, withoutAutoId);
        statement.clearBindings();
        OrmaConnection.bindAll(statement, args);
        return statement.executeInsert();
    }
}
