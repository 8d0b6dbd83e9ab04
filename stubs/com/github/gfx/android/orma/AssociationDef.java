// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;

/**
 * A column that holds the id of a row of another table. associationSchema is that table's schema,
 * under the alias it is joined with.
 */
public abstract class AssociationDef<Model, AModel, AS extends Schema<AModel>> extends ColumnDef<Model, AModel> {
    public final AS associationSchema;

    public AssociationDef(@NonNull Schema<Model> schema, @NonNull String name, @NonNull Class<?> type,
                          @NonNull String storageType, int flags, @NonNull AS associationSchema) {
        super(schema, name, type, storageType, flags);
        this.associationSchema = associationSchema;
    }
}
