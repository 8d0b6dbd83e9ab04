// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A DELETE from a table. With no condition it removes every row.
 */
public abstract class Deleter<Model, D extends Deleter<Model, D>> extends ConditionBase<Model, D> {
    public Deleter(@NonNull OrmaConnection conn) {
        super(conn);
    }

    public Deleter(@NonNull Deleter<Model, ?> other) {
        super(other);
    }

    public Deleter(@NonNull Relation<Model, ?> relation) {
        super(relation);
    }

    /**
     * Returns the number of rows deleted.
     */
    public int execute() {
        List<Object> args = new ArrayList<>();
        String sql = "DELETE FROM " + getSchema().getEscapedTableName() + whereClause(false, args);
        return conn.executeUpdateDelete(sql, args.toArray());
    }
}
