/*
 * Represents a filtered, ordered view of Entry rows and writes single entries. Filter and ordering
 * methods add conditions through the base class and return an Entry_Relation for chaining.
 * selector, updater and deleter each build their query object from this relation.
 * upsertWithoutTransaction first stores the entry's project, reason and account, and stores their
 * resulting ids as foreign keys. It then updates the existing row when one matches the id, and
 * otherwise inserts a new row and reads it back.
 */
package com.example.taxnoteandroid.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.Arrays;
import java.util.Collection;

public class Entry_Relation extends Relation<Entry, Entry_Relation> {
    final Entry_Schema schema;

    public Entry_Relation(OrmaConnection conn, Entry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Entry_Relation(Entry_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Entry_Relation clone() {
        return new Entry_Relation(this);
    }

    @Override
    @NonNull
    public Entry_Schema getSchema() {
        return schema;
    }

    /**
     * Reads a fresh copy of the row by the model's id; no other field of the passed model is used.
     */
    @CheckResult
    @NonNull
    public Entry reload(@NonNull Entry model) {
        //noinspection ConstantConditions
        return selector().idEq(model.id).value();
    }

    @Override
    @NonNull
    public Entry upsertWithoutTransaction(@NonNull Entry model) {
        // Column names are backquoted for SQL, and id is left out, so an insert lets the database
        // assign it.
        ContentValues values = new ContentValues();
        values.put("`date`", model.date);
        values.put("`updated`", model.updated);
        values.put("`price`", model.price);
        values.put("`deleted`", model.deleted);
        values.put("`isExpense`", model.isExpense);
        values.put("`needSave`", model.needSave);
        values.put("`needSync`", model.needSync);
        values.put("`uuid`", model.uuid);
        values.put("`memo`", model.memo);
        // Each related object is upserted first, and the id it returns is stored, so a project
        // with no row yet gets one and its new id is written here.
        values.put("`project`", (new Project_Relation(conn, Project_Schema.INSTANCE).upsertWithoutTransaction(model.project)).id);
        values.put("`reason`", (new Reason_Relation(conn, Reason_Schema.INSTANCE).upsertWithoutTransaction(model.reason)).id);
        values.put("`account`", (new Account_Relation(conn, Account_Schema.INSTANCE).upsertWithoutTransaction(model.account)).id);
        // An id of 0 is taken to mean the entry has never been stored, so no update is tried.
        if (model.id != 0) {
            int updated =
                    updater()
                            .idEq(model.id)
                            .putAll(values)
                            .execute();
            // A count of 0 means no row has this id. For example, model.id 42 with no row 42 falls
            // through to the insert, and because values holds no id, the new row gets a
            // database-assigned id rather than 42.
            if (updated != 0) {
                //noinspection ConstantConditions
                return selector().idEq(model.id).value();
            }
        }
        // OnConflict.NONE adds no conflict clause; the returned row id is used to load the stored
        // Entry.
        long id = conn.insert(schema, values, OnConflict.NONE);
        return conn.findByRowId(schema, id);
    }

    /**
     * Builds a selector from this relation; updater and deleter below are built the same way.
     */
    @Override
    @NonNull
    public Entry_Selector selector() {
        return new Entry_Selector(this);
    }

    @Override
    @NonNull
    public Entry_Updater updater() {
        return new Entry_Updater(this);
    }

    @Override
    @NonNull
    public Entry_Deleter deleter() {
        return new Entry_Deleter(this);
    }

    /**
     * Compares the stored foreign key with project.id.
     */
    public Entry_Relation projectEq(@NonNull Project project) {
        return where(schema.project, "=", project.id);
    }

    public Entry_Relation projectEq(long projectId) {
        return where(schema.project, "=", projectId);
    }

    public Entry_Relation reasonEq(@NonNull Reason reason) {
        return where(schema.reason, "=", reason.id);
    }

    public Entry_Relation reasonEq(long reasonId) {
        return where(schema.reason, "=", reasonId);
    }

    public Entry_Relation accountEq(@NonNull Account account) {
        return where(schema.account, "=", account.id);
    }

    public Entry_Relation accountEq(long accountId) {
        return where(schema.account, "=", accountId);
    }

    public Entry_Relation idEq(long id) {
        return where(schema.id, "=", id);
    }

    public Entry_Relation idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * The false flag gives IN; idNotIn passes true for NOT IN.
     */
    public Entry_Relation idIn(@NonNull Collection<Long> ids) {
        return in(false, schema.id, ids);
    }

    public Entry_Relation idNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.id, ids);
    }

    /**
     * The varargs array is wrapped as a list, so idIn(3L, 4L) filters on the list [3, 4].
     */
    public final Entry_Relation idIn(@NonNull Long... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final Entry_Relation idNotIn(@NonNull Long... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public Entry_Relation idLt(long id) {
        return where(schema.id, "<", id);
    }

    public Entry_Relation idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public Entry_Relation idGt(long id) {
        return where(schema.id, ">", id);
    }

    public Entry_Relation idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * lower is passed before higher, unchanged.
     */
    public Entry_Relation idBetween(long lower, long higher) {
        return whereBetween(schema.id, lower, higher);
    }

    /**
     * The project column holds an id, so this sorts by project id, not by any other project field.
     */
    public Entry_Relation orderByProjectAsc() {
        return orderBy(schema.project.orderInAscending());
    }

    public Entry_Relation orderByProjectDesc() {
        return orderBy(schema.project.orderInDescending());
    }

    public Entry_Relation orderByReasonAsc() {
        return orderBy(schema.reason.orderInAscending());
    }

    public Entry_Relation orderByReasonDesc() {
        return orderBy(schema.reason.orderInDescending());
    }

    public Entry_Relation orderByAccountAsc() {
        return orderBy(schema.account.orderInAscending());
    }

    public Entry_Relation orderByAccountDesc() {
        return orderBy(schema.account.orderInDescending());
    }

    public Entry_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Entry_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

}
