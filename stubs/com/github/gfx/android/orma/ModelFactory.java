// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;

/**
 * Makes the model that OrmaConnection.createModel stores.
 */
public interface ModelFactory<Model> {
    @NonNull
    Model call();
}
