// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * A database: its schemas and the connection they are stored through.
 */
public interface DatabaseHandle {
    @NonNull
    List<Schema<?>> getSchemas();

    @NonNull
    OrmaConnection getConnection();
}
