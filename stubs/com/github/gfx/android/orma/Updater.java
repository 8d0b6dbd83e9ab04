// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * An UPDATE of a table: the setters put values into contents under backquoted column names, the
 * conditions choose the rows.
 */
public abstract class Updater<Model, U extends Updater<Model, U>> extends ConditionBase<Model, U> {
    protected final ContentValues contents;

    public Updater(@NonNull OrmaConnection conn) {
        super(conn);
        this.contents = new ContentValues();
    }

    public Updater(@NonNull Updater<Model, ?> other) {
        super(other);
        this.contents = new ContentValues(other.contents);
    }

    public Updater(@NonNull Relation<Model, ?> relation) {
        super(relation);
        this.contents = new ContentValues();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public U putAll(@NonNull ContentValues values) {
        contents.putAll(values);
        return (U) this;
    }

    /**
     * Returns the number of rows changed.
     */
    public int execute() {
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE ").append(getSchema().getEscapedTableName()).append(" SET ");
        String separator = "";
        for (String key : contents.keySet()) {
            sql.append(separator).append(key).append(" = ?");
            args.add(contents.get(key));
            separator = ", ";
        }
        sql.append(whereClause(false, args));
        return conn.executeUpdateDelete(sql.toString(), args.toArray());
    }
}
