/*
 * Narrows a DELETE on the Reason table to rows that match uuid, project or id conditions. Each
 * method adds one condition and returns the deleter so calls can chain. The schema field supplies
 * the columns and is copied into clones. It is also copied into deleters made from a
 * Reason_Relation, which start from that relation's conditions.
 */
package com.example.taxnoteandroid.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unchecked")
public class  Reason_Deleter extends Deleter<Reason, Reason_Deleter>{

    final Reason_Schema schema;

    public Reason_Deleter(OrmaConnection conn, Reason_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Creates a clone instance.
     *
     * @param deleter the instance to be cloned.
     */
    public Reason_Deleter(Reason_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    /**
     * Creates a Deleter that starts from the relation's conditions.
     *
     * @param relation the source relation.
     */
    public  Reason_Deleter(Reason_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public  Reason_Deleter clone() {
        return new  Reason_Deleter(this);
    }

    @Override
    @NonNull
    public  Reason_Schema getSchema() {
        return schema;
    }

    /**
     * Deletion is scoped only by these conditions, so uuidEq removes every row holding that uuid
     * if more than one does.
     */
    public  Reason_Deleter uuidEq(@NonNull String value) {
        return where(schema.uuid, "=", value);
    }


    public  Reason_Deleter uuidNotEq(@NonNull String value) {
        return where(schema.uuid, "<>", value);
    }


    /**
     * The false flag yields IN, while uuidNotIn passes true for NOT IN over the same values.
     */
    public  Reason_Deleter uuidIn(@NonNull Collection<String> values) {
        return in(false, schema.uuid, values);
    }


    public  Reason_Deleter uuidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uuid, values);
    }


    /**
     * Varargs form wraps the array with Arrays.asList, so uuidIn("a", "b") equals the Collection
     * form.
     */
    @SafeVarargs
    public final  Reason_Deleter uuidIn(@NonNull String... values) {
        return uuidIn(Arrays.asList(values));
    }


    @SafeVarargs
    public final  Reason_Deleter uuidNotIn(@NonNull String... values) {
        return uuidNotIn(Arrays.asList(values));
    }


    public  Reason_Deleter uuidLt(@NonNull String value) {
        return where(schema.uuid, "<", value);
    }


    public  Reason_Deleter uuidLe(@NonNull String value) {
        return where(schema.uuid, "<=", value);
    }


    public  Reason_Deleter uuidGt(@NonNull String value) {
        return where(schema.uuid, ">", value);
    }


    public  Reason_Deleter uuidGe(@NonNull String value) {
        return where(schema.uuid, ">=", value);
    }


    /**
     * Compares the project column with value.id, the value Reason_Relation's upsert writes there,
     * so passing a Project and passing its id build the same condition.
     */
    public  Reason_Deleter projectEq(@NonNull Project value) {
        return where(schema.project, "=", value.id);
    }

    public  Reason_Deleter projectEq(long value) {
        return where(schema.project, "=", value);
    }

    public  Reason_Deleter idEq(long value) {
        return where(schema.id, "=", value);
    }


    public  Reason_Deleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }


    /**
     * Boxed Long ids come from the caller's collection, and the flag picks IN (false) or NOT IN
     * (true).
     */
    public  Reason_Deleter idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }


    public  Reason_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }


    @SafeVarargs
    public final  Reason_Deleter idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }


    @SafeVarargs
    public final  Reason_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }


    public  Reason_Deleter idLt(long value) {
        return where(schema.id, "<", value);
    }


    public  Reason_Deleter idLe(long value) {
        return where(schema.id, "<=", value);
    }


    public  Reason_Deleter idGt(long value) {
        return where(schema.id, ">", value);
    }


    public  Reason_Deleter idGe(long value) {
        return where(schema.id, ">=", value);
    }


    /**
     * BETWEEN is inclusive: idBetween(1, 3) deletes ids 1, 2 and 3, and idBetween(3, 1) deletes
     * none.
     */
    public  Reason_Deleter idBetween(long left, long right) {
        return whereBetween(schema.id, left, right);
    }


}
