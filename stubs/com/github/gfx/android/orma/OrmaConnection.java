// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * The SQLite database behind the schemas. It is opened on the first getWritableDatabase(), with
 * foreign keys enforced, and a new database file gets every schema's table and indexes.
 */
public class OrmaConnection {
    private final List<Schema<?>> schemas;

    private final SQLiteOpenHelper helper;

    public OrmaConnection(@NonNull OrmaDatabaseBuilderBase<?> builder, @NonNull final List<Schema<?>> schemas) {
        this.schemas = schemas;
        // The database version is fixed at 1 and onUpgrade does nothing. An existing file
        // therefore keeps whatever tables it already has, unlike Orma, which runs its migration
        // engine when the schemas change.
        this.helper = new SQLiteOpenHelper(builder.context, builder.name, null, 1) {
            @Override
            public void onOpen(SQLiteDatabase db) {
                db.execSQL("PRAGMA foreign_keys = ON");
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Schema<?> schema : schemas) {
                    db.execSQL(schema.getCreateTableStatement());
                    for (String statement : schema.getCreateIndexStatements()) {
                        db.execSQL(statement);
                    }
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @NonNull
    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * Runs the task in a transaction: commits when it returns, rolls back when it throws and lets
     * the exception through.
     */
    public void transactionSync(@NonNull Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        finishTransaction(db, task);
    }

    public void transactionNonExclusiveSync(@NonNull Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        finishTransaction(db, task);
    }

    private static void finishTransaction(SQLiteDatabase db, Runnable task) {
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes every row of every table, in one transaction.
     */
    public void deleteAll() {
        transactionSync(new Runnable() {
            @Override
            public void run() {
                for (Schema<?> schema : schemas) {
                    getWritableDatabase().delete(schema.getEscapedTableName(), null, null);
                }
            }
        });
    }

    /**
     * Inserts the factory's model (id assigned by SQLite) and returns the stored row.
     */
    @NonNull
    public <M> M createModel(@NonNull Schema<M> schema, @NonNull ModelFactory<M> factory) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            long rowId = new Inserter<>(this, schema, OnConflict.NONE, true).execute(factory.call());
            M model = findByRowId(schema, rowId);
            db.setTransactionSuccessful();
            return model;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts the values, whose keys are backquoted column names, and returns the row id. A
     * constraint failure throws SQLiteConstraintException.
     */
    public long insert(@NonNull Schema<?> schema, @NonNull ContentValues values, @OnConflict int onConflictAlgorithm) {
        return getWritableDatabase().insertWithOnConflict(schema.getEscapedTableName(), null, values, onConflictAlgorithm);
    }

    /**
     * The model stored at rowId; throws NoSuchElementException when there is none.
     */
    @NonNull
    public <M> M findByRowId(@NonNull Schema<M> schema, long rowId) {
        String table = schema.getEscapedTableAlias() != null ? schema.getEscapedTableAlias() : schema.getEscapedTableName();
        return findFirst(schema, " WHERE " + table + ".rowid = ?", new Object[]{rowId});
    }

    /**
     * Reads the first model of the joined query with the given WHERE and ORDER BY clauses.
     */
    @NonNull
    <M> M findFirst(@NonNull Schema<M> schema, @NonNull String clauses, @NonNull Object[] args) {
        String sql = "SELECT " + TextUtils.join(", ", schema.getDefaultResultColumns())
                + " FROM " + schema.getSelectFromTableClause() + clauses + " LIMIT 1";
        Cursor cursor = rawQuery(sql, args);
        try {
            if (!cursor.moveToFirst()) {
                throw new NoSuchElementException("No " + schema.getTableName() + " row matches");
            }
            return schema.newModelFromCursor(this, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs a query with the arguments bound by their types.
     */
    @NonNull
    Cursor rawQuery(@NonNull String sql, @NonNull final Object[] args) {
        return getWritableDatabase().rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                bindAll(query, args);
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql, null, null);
    }

    /**
     * Runs an UPDATE or DELETE and returns the number of rows it changed.
     */
    int executeUpdateDelete(@NonNull String sql, @NonNull Object[] args) {
        SQLiteStatement statement = getWritableDatabase().compileStatement(sql);
        try {
            bindAll(statement, args);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /**
     * Binds the values at 1, 2, ...: numbers as integers or reals, booleans as 1 or 0, null as NULL.
     */
    static void bindAll(@NonNull SQLiteProgram program, @NonNull Object[] args) {
        for (int i = 0; i < args.length; i++) {
            DatabaseUtils.bindObjectToProgram(program, i + 1, args[i]);
        }
    }
}
