/*
 * Builds the WHERE clause of an SQL DELETE on Recurring rows. Each filter method adds one
 * condition on the uuid, project, reason, account or id column taken from the shared schema and
 * returns the deleter, so conditions chain before the statement runs. Recurring_Relation.deleter()
 * creates it through the relation constructor, which takes the schema from that relation, while
 * clone goes through the copy constructor. Unlike an updater it carries no column values, only
 * conditions.
 */
package com.example.taxnoteandroid.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

public  class Recurring_Deleter extends Deleter<Recurring, Recurring_Deleter> {
    /**
     * Source of every column object the filters use; it is final, so it is fixed at construction.
     */
    final Recurring_Schema schema;

    public Recurring_Deleter(final OrmaConnection conn, Recurring_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Recurring_Deleter(Recurring_Deleter other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Called by Recurring_Relation.deleter(), so a deleter made that way uses the schema of the
     * relation that made it.
     */
    public Recurring_Deleter(Recurring_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public Recurring_Deleter clone() {
        // Delegates to the copy constructor, which reads the schema through getSchema of this
        // deleter.
        return new Recurring_Deleter(this);
    }

    @NonNull
    @Override
    public Recurring_Schema getSchema() {
        return schema;
    }

    public Recurring_Deleter uuidEq(@NonNull java.lang.String value) {
        // The uuid filters compare the uuid column with the given string, and the Lt/Le/Gt/Ge
        // forms compare as text, not by any numeric meaning of the value.
        return where(schema.uuid, "=", value);
    }

    public Recurring_Deleter uuidNotEq(@NonNull java.lang.String value) {
        return where(schema.uuid, "<>", value);
    }

    public Recurring_Deleter uuidIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(false, schema.uuid, values);
    }

    public Recurring_Deleter uuidNotIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(true, schema.uuid, values);
    }

    public final Recurring_Deleter uuidIn(@NonNull java.lang.String... values) {
        // Varargs forms turn the array into a list with Arrays.asList and reuse the Collection
        // form.
        return uuidIn(java.util.Arrays.asList((values)));
    }

    public final Recurring_Deleter uuidNotIn(@NonNull java.lang.String... values) {
        return uuidNotIn(java.util.Arrays.asList((values)));
    }

    public Recurring_Deleter uuidLt(@NonNull java.lang.String value) {
        return where(schema.uuid, "<", value);
    }

    public Recurring_Deleter uuidLe(@NonNull java.lang.String value) {
        return where(schema.uuid, "<=", value);
    }

    public Recurring_Deleter uuidGt(@NonNull java.lang.String value) {
        return where(schema.uuid, ">", value);
    }

    public Recurring_Deleter uuidGe(@NonNull java.lang.String value) {
        return where(schema.uuid, ">=", value);
    }

    public Recurring_Deleter projectEq(@NonNull Project value) {
        // Reference filters match on the stored foreign key id: passing a Project reads its id, so
        // a Project whose id is 0 matches only rows whose project column is 0.
        return where(schema.project, "=", value.id);
    }

    public Recurring_Deleter projectEq(long value) {
        return where(schema.project, "=", value);
    }

    public Recurring_Deleter reasonEq(@NonNull Reason value) {
        // Same pattern for the reason column; a null Reason fails with a NullPointerException
        // before any condition is added.
        return where(schema.reason, "=", value.id);
    }

    public Recurring_Deleter reasonEq(long value) {
        return where(schema.reason, "=", value);
    }

    public Recurring_Deleter accountEq(@NonNull Account value) {
        // Same pattern for the account column, with the same id-based match as projectEq and
        // reasonEq.
        return where(schema.account, "=", value.id);
    }

    public Recurring_Deleter accountEq(long value) {
        return where(schema.account, "=", value);
    }

    public Recurring_Deleter idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Recurring_Deleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Recurring_Deleter idIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.id, values);
    }

    public Recurring_Deleter idNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(true, schema.id, values);
    }

    public final Recurring_Deleter idIn(@NonNull java.lang.Long... values) {
        return idIn(java.util.Arrays.asList((values)));
    }

    public final Recurring_Deleter idNotIn(@NonNull java.lang.Long... values) {
        return idNotIn(java.util.Arrays.asList((values)));
    }

    public Recurring_Deleter idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Recurring_Deleter idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Recurring_Deleter idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Recurring_Deleter idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public Recurring_Deleter idBetween(long min, long max) {
        // Inclusive range on id through whereBetween; idBetween(10, 12) limits the delete to rows
        // with ids 10, 11 or 12.
        return whereBetween(schema.id, min, max);
    }
}
