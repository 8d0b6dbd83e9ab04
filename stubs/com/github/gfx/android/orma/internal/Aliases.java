// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma.internal;

import android.support.annotation.NonNull;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Table aliases for one root schema and the tables it joins. Every path made from one Aliases
 * object gets an alias of its own: the first letter of its table in lower case, with a number added
 * when that letter is taken (s, p, r, p1 for Summary).
 */
public class Aliases {
    private final Set<String> used = new HashSet<>();

    @NonNull
    public ColumnPath createPath(@NonNull String name) {
        return new ColumnPath(newAlias(name));
    }

    private synchronized String newAlias(String tableName) {
        String letter = tableName.substring(0, 1).toLowerCase(Locale.ROOT);
        String alias = letter;
        for (int i = 1; !used.add(alias); i++) {
            alias = letter + i;
        }
        return alias;
    }

    /**
     * One table in the join tree. add leaves this path unchanged and returns a new one.
     */
    public class ColumnPath {
        private final String alias;

        ColumnPath(String alias) {
            this.alias = alias;
        }

        /**
         * The path to the table that the association column of this path's table refers to.
         */
        @NonNull
        public ColumnPath add(@NonNull String columnName, @NonNull String tableName) {
            return new ColumnPath(newAlias(tableName));
        }

        @NonNull
        public String getAlias() {
            return alias;
        }
    }
}
