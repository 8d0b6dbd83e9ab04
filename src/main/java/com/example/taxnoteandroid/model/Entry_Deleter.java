/*
 * Builds DELETE statements against the Entry table by narrowing which rows are removed. Each
 * filter method hands a column from the schema field, an operator and a value to the base class's
 * where, in or whereBetween, and returns an Entry_Deleter so calls chain. The three constructors
 * differ only in where the schema comes from: it is passed in, copied from another deleter, or
 * taken from a relation.
 */
package com.example.taxnoteandroid.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Entry_Deleter extends Deleter<Entry, Entry_Deleter> {
    /**
     * Column definitions that every filter reads; it is final and set once in each constructor.
     */
    final Entry_Schema schema;

    public Entry_Deleter(OrmaConnection conn, Entry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * clone calls this, so a copy always carries the same schema as its source.
     */
    public Entry_Deleter(Entry_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    public Entry_Deleter(Entry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Entry_Deleter clone() {
        return new Entry_Deleter(this);
    }

    @Override
    @NonNull
    public Entry_Schema getSchema() {
        return schema;
    }

    /**
     * Only project.id is read, so the filter matches the foreign-key value stored in the project
     * column.
     */
    public Entry_Deleter projectEq(@NonNull Project project) {
        return where(schema.project, "=", project.id);
    }

    public Entry_Deleter projectEq(long projectId) {
        return where(schema.project, "=", projectId);
    }

    public Entry_Deleter reasonEq(@NonNull Reason reason) {
        return where(schema.reason, "=", reason.id);
    }

    public Entry_Deleter reasonEq(long reasonId) {
        return where(schema.reason, "=", reasonId);
    }

    public Entry_Deleter accountEq(@NonNull Account account) {
        return where(schema.account, "=", account.id);
    }

    public Entry_Deleter accountEq(long accountId) {
        return where(schema.account, "=", accountId);
    }

    public Entry_Deleter idEq(long id) {
        return where(schema.id, "=", id);
    }

    /**
     * "<>" is SQL not-equal.
     */
    public Entry_Deleter idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * The false flag gives IN, and idNotIn passes true for NOT IN, over the given ids.
     */
    public Entry_Deleter idIn(@NonNull Collection<Long> ids) {
        return in(false, schema.id, ids);
    }

    public Entry_Deleter idNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.id, ids);
    }

    /**
     * The varargs array is wrapped as a list, so idIn(1L, 2L) filters on the list [1, 2].
     */
    public final Entry_Deleter idIn(@NonNull Long... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final Entry_Deleter idNotIn(@NonNull Long... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public Entry_Deleter idLt(long id) {
        return where(schema.id, "<", id);
    }

    public Entry_Deleter idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public Entry_Deleter idGt(long id) {
        return where(schema.id, ">", id);
    }

    public Entry_Deleter idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * lower is passed before higher, so arguments given in reverse order are not swapped here.
     */
    public Entry_Deleter idBetween(long lower, long higher) {
        return whereBetween(schema.id, lower, higher);
    }

}
