/*
 * Builds an SQL UPDATE on Reason rows in two halves chained on one object. The setter methods put
 * new column values into the inherited contents, keyed by back-quoted column names. The
 * Eq/In/Lt/Between methods add WHERE conditions on the uuid, project and id columns taken from the
 * shared schema. Every method hands back an updater, so a caller chains setters and conditions and
 * then runs the statement, in the same way Recurring_Relation chains
 * updater().idEq(id).putAll(values).execute() for its own table.
 */
package com.example.taxnoteandroid.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

public  class Reason_Updater extends Updater<Reason, Reason_Updater> {
    /**
     * Column definitions for Reason; every condition method reads its column object from here, so
     * the updater must be built with the schema of the table it updates.
     */
    final Reason_Schema schema;

    public Reason_Updater(final OrmaConnection conn, Reason_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; only the schema is taken here, through getSchema of the
     * source, and the rest of the copying is left to the Updater base class.
     */
    public Reason_Updater(Reason_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Lets a Reason_Relation hand out an updater bound to the same schema it queries.
     */
    public Reason_Updater(Reason_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public Reason_Updater clone() {
        return new Reason_Updater(this);
    }

    @NonNull
    @Override
    public Reason_Schema getSchema() {
        return schema;
    }

    public Reason_Updater order(long order) {
        // Column names are back-quoted because ORDER is an SQL keyword, and an unquoted order
        // column would break the generated SET clause.
        contents.put("`order`", order);
        return this;
    }

    public Reason_Updater deleted(boolean deleted) {
        contents.put("`deleted`", deleted);
        return this;
    }

    public Reason_Updater isExpense(boolean isExpense) {
        contents.put("`isExpense`", isExpense);
        return this;
    }

    public Reason_Updater needSave(boolean needSave) {
        contents.put("`needSave`", needSave);
        return this;
    }

    public Reason_Updater needSync(boolean needSync) {
        contents.put("`needSync`", needSync);
        return this;
    }

    public Reason_Updater name(@NonNull java.lang.String name) {
        contents.put("`name`", name);
        return this;
    }

    public Reason_Updater details(@NonNull java.lang.String details) {
        contents.put("`details`", details);
        return this;
    }

    public Reason_Updater uuid(@NonNull java.lang.String uuid) {
        contents.put("`uuid`", uuid);
        return this;
    }

    public Reason_Updater project(@NonNull Project project) {
        // Only the project's id is written, as the foreign key value; the Project object itself is
        // not saved here, and a null project fails with a NullPointerException on the field read.
        contents.put("`project`", project.id);
        return this;
    }

    public Reason_Updater uuidEq(@NonNull java.lang.String value) {
        // Conditions only narrow which rows receive the SET values; they go through where and
        // return the updater, so they chain with the setters in any order.
        return where(schema.uuid, "=", value);
    }

    public Reason_Updater uuidNotEq(@NonNull java.lang.String value) {
        return where(schema.uuid, "<>", value);
    }

    public Reason_Updater uuidIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(false, schema.uuid, values);
    }

    public Reason_Updater uuidNotIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(true, schema.uuid, values);
    }

    public final Reason_Updater uuidIn(@NonNull java.lang.String... values) {
        // The varargs forms wrap the array with Arrays.asList and delegate to the Collection form,
        // so both build the same IN or NOT IN test.
        return uuidIn(java.util.Arrays.asList((values)));
    }

    public final Reason_Updater uuidNotIn(@NonNull java.lang.String... values) {
        return uuidNotIn(java.util.Arrays.asList((values)));
    }

    public Reason_Updater uuidLt(@NonNull java.lang.String value) {
        return where(schema.uuid, "<", value);
    }

    public Reason_Updater uuidLe(@NonNull java.lang.String value) {
        return where(schema.uuid, "<=", value);
    }

    public Reason_Updater uuidGt(@NonNull java.lang.String value) {
        return where(schema.uuid, ">", value);
    }

    public Reason_Updater uuidGe(@NonNull java.lang.String value) {
        return where(schema.uuid, ">=", value);
    }

    public Reason_Updater projectEq(@NonNull Project value) {
        // Matching a Project compares its id with the project column, so projectEq(p) and
        // projectEq(p.id) give the same condition.
        return where(schema.project, "=", value.id);
    }

    public Reason_Updater projectEq(long value) {
        return where(schema.project, "=", value);
    }

    public Reason_Updater idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Reason_Updater idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Reason_Updater idIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.id, values);
    }

    public Reason_Updater idNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(true, schema.id, values);
    }

    public final Reason_Updater idIn(@NonNull java.lang.Long... values) {
        return idIn(java.util.Arrays.asList((values)));
    }

    public final Reason_Updater idNotIn(@NonNull java.lang.Long... values) {
        return idNotIn(java.util.Arrays.asList((values)));
    }

    public Reason_Updater idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Reason_Updater idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Reason_Updater idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Reason_Updater idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public Reason_Updater idBetween(long min, long max) {
        // A range test on id through whereBetween; idBetween(3, 5) picks ids 3, 4 and 5, because
        // SQL BETWEEN includes both ends.
        return whereBetween(schema.id, min, max);
    }
}
