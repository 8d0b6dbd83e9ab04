/*
 * Builds UPDATE statements for Account rows. Setter methods record a new value in the base class's
 * contents under the column's backquoted name. The condition methods, the same set as in
 * Account_Selector, restrict which rows are changed. Every setter returns this so calls chain, and
 * each column except id has a setter.
 */
package com.example.taxnoteandroid.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public class Account_Updater extends Updater<Account, Account_Updater> {

    /**
     * Column descriptors used by the condition methods; the other constructors copy it from the
     * source updater or relation.
     */
    final Account_Schema schema;

    public Account_Updater(OrmaConnection conn, Account_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Account_Updater(Account_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    public Account_Updater(Account_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Account_Updater clone() {
        return new Account_Updater(this);
    }

    @NonNull
    @Override
    public Account_Schema getSchema() {
        return schema;
    }

    public Account_Updater order(long value) {
        // Keys are the backquoted column names exactly as they appear in the table's SQL, since
        // they name the columns to assign.
        contents.put("`order`", value);
        return this;
    }

    public Account_Updater deleted(boolean value) {
        contents.put("`deleted`", value);
        return this;
    }

    public Account_Updater isExpense(boolean value) {
        contents.put("`isExpense`", value);
        return this;
    }

    public Account_Updater needSave(boolean value) {
        contents.put("`needSave`", value);
        return this;
    }

    public Account_Updater needSync(boolean value) {
        contents.put("`needSync`", value);
        return this;
    }

    public Account_Updater uuid(@NonNull String value) {
        contents.put("`uuid`", value);
        return this;
    }

    public Account_Updater name(@NonNull String value) {
        contents.put("`name`", value);
        return this;
    }

    public Account_Updater project(@NonNull Project value) {
        // Only value.id, the foreign key, is recorded, so the Project must already carry its row's
        // id; a null Project throws NullPointerException here.
        contents.put("`project`", value.id);
        return this;
    }

    public Account_Updater uuidEq(@NonNull String value) {
        return where(schema.uuid, "=", value);
    }

    public Account_Updater uuidNotEq(@NonNull String value) {
        return where(schema.uuid, "<>", value);
    }

    public Account_Updater uuidIn(@NonNull Collection<String> values) {
        // The flag picks IN when false and NOT IN when true, as in Account_Selector.
        return in(false, schema.uuid, values);
    }

    public Account_Updater uuidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uuid, values);
    }

    public final Account_Updater uuidIn(@NonNull String... values) {
        return uuidIn(Arrays.asList(values));
    }

    public final Account_Updater uuidNotIn(@NonNull String... values) {
        return uuidNotIn(Arrays.asList(values));
    }

    public Account_Updater uuidLt(@NonNull String value) {
        return where(schema.uuid, "<", value);
    }

    public Account_Updater uuidLe(@NonNull String value) {
        return where(schema.uuid, "<=", value);
    }

    public Account_Updater uuidGt(@NonNull String value) {
        return where(schema.uuid, ">", value);
    }

    public Account_Updater uuidGe(@NonNull String value) {
        return where(schema.uuid, ">=", value);
    }

    public Account_Updater projectEq(@NonNull Project value) {
        // Matches on the project foreign key using the Project's id; the long overload below takes
        // the id directly.
        return where(schema.project, "=", value.id);
    }

    public Account_Updater projectEq(long value) {
        return where(schema.project, "=", value);
    }

    public Account_Updater idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Account_Updater idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Account_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public Account_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final Account_Updater idIn(@NonNull Long... values) {
        // Arrays.asList wraps the array as a fixed-size list view, and the Collection overload
        // builds the condition.
        return idIn(Arrays.asList(values));
    }

    public final Account_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Account_Updater idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Account_Updater idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Account_Updater idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Account_Updater idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public Account_Updater idBetween(long lower, long upper) {
        return whereBetween(schema.id, lower, upper);
    }
}
