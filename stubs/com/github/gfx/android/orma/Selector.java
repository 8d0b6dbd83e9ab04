// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A query on a table joined with the tables it refers to.
 */
public abstract class Selector<Model, S extends Selector<Model, S>> extends ConditionBase<Model, S> {
    public Selector(@NonNull OrmaConnection conn) {
        super(conn);
    }

    public Selector(@NonNull Selector<Model, ?> other) {
        super(other);
    }

    public Selector(@NonNull Relation<Model, ?> relation) {
        super(relation);
    }

    /**
     * The first matching model; throws NoSuchElementException when no row matches.
     */
    @NonNull
    public Model value() {
        List<Object> args = new ArrayList<>();
        String clauses = whereClause(true, args) + orderByClause();
        return conn.findFirst(getSchema(), clauses, args.toArray());
    }

    @NonNull
    public List<Model> toList() {
        Cursor cursor = executeWithColumns(getSchema().getDefaultResultColumns());
        try {
            List<Model> models = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                models.add(getSchema().newModelFromCursor(conn, cursor, 0));
            }
            return models;
        } finally {
            cursor.close();
        }
    }

    public int count() {
        Cursor cursor = executeWithColumns("COUNT(*)");
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs the query for the given result columns, with no LIMIT, so an aggregate always gives one
     * row. The caller closes the cursor.
     */
    @NonNull
    public Cursor executeWithColumns(@NonNull String... columns) {
        List<Object> args = new ArrayList<>();
        String sql = "SELECT " + TextUtils.join(", ", columns) + " FROM " + getSchema().getSelectFromTableClause()
                + whereClause(true, args) + orderByClause();
        return conn.rawQuery(sql, args.toArray());
    }
}
