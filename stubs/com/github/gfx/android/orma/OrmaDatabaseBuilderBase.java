// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Settings of a database, read by OrmaConnection: the application context and the database file
 * name.
 */
public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<T>> {
    static final String DEFAULT_NAME = "orma.db";

    final Context context;

    String name;

    public OrmaDatabaseBuilderBase(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A fingerprint of all the schemas. There are no migrations: the tables are created when the
     * database file is new.
     */
    @NonNull
    protected abstract String getSchemaHash();

    /**
     * Gives each unset setting its default and returns this builder.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    protected T fillDefaults() {
        if (name == null) {
            name = DEFAULT_NAME;
        }
        return (T) this;
    }
}
