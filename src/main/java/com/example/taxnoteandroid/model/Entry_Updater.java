/*
 * Collects new column values and row conditions for an update of Entry rows through the Orma
 * Updater base class. Setter methods store each value in the inherited contents under its
 * backtick-quoted column name and return this so calls chain, while the Eq, In, comparison and
 * Between methods add conditions on the project, reason, account and id columns that pick which
 * rows change. The schema field, set by each constructor, supplies the columns for those
 * conditions.
 */
package com.example.taxnoteandroid.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public class Entry_Updater extends Updater<Entry, Entry_Updater> {
    final Entry_Schema schema;

    public Entry_Updater(OrmaConnection conn, Entry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; it keeps the source updater's schema so conditions on the
     * copy use the same columns.
     */
    public Entry_Updater(Entry_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    public Entry_Updater(Entry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Entry_Updater clone() {
        return new Entry_Updater(this);
    }

    @NonNull
    @Override
    public Entry_Schema getSchema() {
        return schema;
    }

    public Entry_Updater date(long date) {
        // The key is the backtick-quoted column name, the same form used by every setter here.
        contents.put("`date`", date);
        return this;
    }

    public Entry_Updater updated(long updated) {
        contents.put("`updated`", updated);
        return this;
    }

    public Entry_Updater price(long price) {
        contents.put("`price`", price);
        return this;
    }

    public Entry_Updater deleted(boolean deleted) {
        contents.put("`deleted`", deleted);
        return this;
    }

    public Entry_Updater isExpense(boolean isExpense) {
        contents.put("`isExpense`", isExpense);
        return this;
    }

    public Entry_Updater needSave(boolean needSave) {
        contents.put("`needSave`", needSave);
        return this;
    }

    public Entry_Updater needSync(boolean needSync) {
        contents.put("`needSync`", needSync);
        return this;
    }

    public Entry_Updater uuid(@NonNull String uuid) {
        contents.put("`uuid`", uuid);
        return this;
    }

    public Entry_Updater memo(@NonNull String memo) {
        contents.put("`memo`", memo);
        return this;
    }

    public Entry_Updater project(@NonNull Project project) {
        // Only the related Project's id is stored, matching the long value that projectEq compares
        // against; reason and account below store their ids the same way.
        contents.put("`project`", project.id);
        return this;
    }

    public Entry_Updater reason(@NonNull Reason reason) {
        contents.put("`reason`", reason.id);
        return this;
    }

    public Entry_Updater account(@NonNull Account account) {
        contents.put("`account`", account.id);
        return this;
    }

    public Entry_Updater projectEq(@NonNull Project project) {
        return where(schema.project, "=", project.id);
    }

    public Entry_Updater projectEq(long projectId) {
        return where(schema.project, "=", projectId);
    }

    public Entry_Updater reasonEq(@NonNull Reason reason) {
        return where(schema.reason, "=", reason.id);
    }

    public Entry_Updater reasonEq(long reasonId) {
        return where(schema.reason, "=", reasonId);
    }

    public Entry_Updater accountEq(@NonNull Account account) {
        return where(schema.account, "=", account.id);
    }

    public Entry_Updater accountEq(long accountId) {
        return where(schema.account, "=", accountId);
    }

    public Entry_Updater idEq(long id) {
        return where(schema.id, "=", id);
    }

    public Entry_Updater idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * Passing false to in() gives IN, so only rows whose id is listed are updated; idNotIn passes
     * true for NOT IN and updates every matched row except those listed.
     */
    public Entry_Updater idIn(@NonNull Collection<Long> ids) {
        return in(false, schema.id, ids);
    }

    public Entry_Updater idNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.id, ids);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the Collection overload.
     */
    public final Entry_Updater idIn(@NonNull Long... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final Entry_Updater idNotIn(@NonNull Long... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public Entry_Updater idLt(long id) {
        return where(schema.id, "<", id);
    }

    public Entry_Updater idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public Entry_Updater idGt(long id) {
        return where(schema.id, ">", id);
    }

    public Entry_Updater idGe(long id) {
        return where(schema.id, ">=", id);
    }

    public Entry_Updater idBetween(long lower, long upper) {
        return whereBetween(schema.id, lower, upper);
    }
}
