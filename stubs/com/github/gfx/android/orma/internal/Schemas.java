// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma.internal;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Schema;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the schemas built by the generated X_Schema.INSTANCE initialisers, keyed by model
 * class. Class initialisation may happen on any thread, so the map is a concurrent one.
 */
public final class Schemas {
    private static final Map<Class<?>, Schema<?>> REGISTRY = new ConcurrentHashMap<>();

    private Schemas() {
    }

    /**
     * Records the schema and returns it unchanged.
     */
    @NonNull
    public static <S extends Schema<?>> S register(@NonNull S schema) {
        REGISTRY.put(schema.getModelClass(), schema);
        return schema;
    }
}
