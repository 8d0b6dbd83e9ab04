// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;

/**
 * The conditions and orderings from which a table's selector, updater and deleter start.
 */
public abstract class Relation<Model, R extends Relation<Model, R>> extends ConditionBase<Model, R> {
    public Relation(@NonNull OrmaConnection conn) {
        super(conn);
    }

    public Relation(@NonNull Relation<Model, ?> other) {
        super(other);
    }

    @NonNull
    public abstract Model upsertWithoutTransaction(@NonNull Model model);

    @NonNull
    public abstract Selector<Model, ?> selector();

    @NonNull
    public abstract Updater<Model, ?> updater();

    @NonNull
    public abstract Deleter<Model, ?> deleter();
}
