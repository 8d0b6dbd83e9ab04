package com.example.taxnoteandroid.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE on Recurring. The setter methods record column values in contents, and the
 * filter methods limit which rows receive them. Each method returns this, so calls chain.
 */
@SuppressWarnings({"unchecked"})
public class Recurring_Updater
        extends Updater<Recurring, Recurring_Updater> {

    final Recurring_Schema schema;

    public Recurring_Updater(OrmaConnection conn, Recurring_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copy constructor behind clone(). The schema comes from the source so both update the same
    // table.
    public Recurring_Updater(Recurring_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    // Starts from a relation and takes the schema from that same relation.
    public Recurring_Updater(Recurring_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Recurring_Updater clone() {
        return new Recurring_Updater(this);
    }

    @NonNull
    @Override
    public Recurring_Schema getSchema() {
        return schema;
    }

    // Keys are backtick-quoted column names. The quotes are required for `order` in particular,
    // since ORDER is an SQL keyword and the bare name would not parse.
    public Recurring_Updater order(long order) {
        contents.put("`order`", order);
        return this;
    }
    // Each key must match the column name exactly, quotes included, or the statement names a
    // column that does not exist.
    public Recurring_Updater dateIndex(long dateIndex) {
        contents.put("`dateIndex`", dateIndex);
        return this;
    }
    public Recurring_Updater price(long price) {
        contents.put("`price`", price);
        return this;
    }
    public Recurring_Updater deleted(boolean deleted) {
        contents.put("`deleted`", deleted);
        return this;
    }
    public Recurring_Updater isExpense(boolean isExpense) {
        contents.put("`isExpense`", isExpense);
        return this;
    }
    public Recurring_Updater needSave(boolean needSave) {
        contents.put("`needSave`", needSave);
        return this;
    }
    public Recurring_Updater needSync(boolean needSync) {
        contents.put("`needSync`", needSync);
        return this;
    }
    // uuid is unique on the table. Setting one value here on an update that matches several rows
    // breaks that constraint.
    public Recurring_Updater uuid(@NonNull String uuid) {
        contents.put("`uuid`", uuid);
        return this;
    }
    public Recurring_Updater timezone(@NonNull String timezone) {
        contents.put("`timezone`", timezone);
        return this;
    }
    public Recurring_Updater memo(@NonNull String memo) {
        contents.put("`memo`", memo);
        return this;
    }
    // Stores project.id, the referenced row's key, not the object. The id is read when this is
    // called, so later changes to project do not reach this update.
    public Recurring_Updater project(@NonNull Project project) {
        contents.put("`project`", project.id);
        return this;
    }

    // Stores reason.id, read when this is called.
    public Recurring_Updater reason(@NonNull Reason reason) {
        contents.put("`reason`", reason.id);
        return this;
    }

    // Stores account.id, read when this is called.
    public Recurring_Updater account(@NonNull Account account) {
        contents.put("`account`", account.id);
        return this;
    }

    /**
     * Add a {@code WHERE `uuid` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater uuidEq(@NonNull String target) {
        // The target is passed as a bound argument, not spliced into the SQL text.
        return where(getSchema().uuid, "=", target);
    }

    /**
     * Add a {@code WHERE `uuid` <> ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater uuidNotEq(@NonNull String target) {
        return where(getSchema().uuid, "<>", target);
    }

    /**
     * Add a {@code WHERE `uuid` IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public Recurring_Updater uuidIn(@NonNull Collection<String> targets) {
        // The first argument picks the operator: false gives IN, true gives NOT IN.
        return in(false, getSchema().uuid, targets);
    }

    /**
     * Add a {@code WHERE `uuid` NOT IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public Recurring_Updater uuidNotIn(@NonNull Collection<String> targets) {
        return in(true, getSchema().uuid, targets);
    }

    /**
     * Add a {@code WHERE `uuid` IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public final Recurring_Updater uuidIn(@NonNull String... targets) {
        // Varargs form. The array is wrapped as a list and passed to the Collection overload.
        return uuidIn(Arrays.asList(targets));
    }

    /**
     * Add a {@code WHERE `uuid` NOT IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public final Recurring_Updater uuidNotIn(@NonNull String... targets) {
        return uuidNotIn(Arrays.asList(targets));
    }
    /**
     * Add a {@code WHERE `uuid` < ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater uuidLt(@NonNull String target) {
        // Text comparison: under SQLite's default binary collation "10" sorts before "9".
        return where(getSchema().uuid, "<", target);
    }

    /**
     * Add a {@code WHERE `uuid` <= ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater uuidLe(@NonNull String target) {
        return where(getSchema().uuid, "<=", target);
    }

    /**
     * Add a {@code WHERE `uuid` > ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater uuidGt(@NonNull String target) {
        return where(getSchema().uuid, ">", target);
    }

    /**
     * Add a {@code WHERE `uuid` >= ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater uuidGe(@NonNull String target) {
        return where(getSchema().uuid, ">=", target);
    }

    /**
     * Add a {@code WHERE `project` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater projectEq(@NonNull Project target) {
        // Same as projectEq(target.id). A null target fails here.
        return where(getSchema().project, "=", target.id);
    }

    /**
     * Add a {@code WHERE `project` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater projectEq(long target) {
        return where(getSchema().project, "=", target);
    }
    /**
     * Add a {@code WHERE `reason` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater reasonEq(@NonNull Reason target) {
        return where(getSchema().reason, "=", target.id);
    }

    /**
     * Add a {@code WHERE `reason` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater reasonEq(long target) {
        return where(getSchema().reason, "=", target);
    }
    /**
     * Add a {@code WHERE `account` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater accountEq(@NonNull Account target) {
        return where(getSchema().account, "=", target.id);
    }

    /**
     * Add a {@code WHERE `account` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater accountEq(long target) {
        return where(getSchema().account, "=", target);
    }
    /**
     * Add a {@code WHERE `id` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater idEq(long target) {
        return where(getSchema().id, "=", target);
    }

    /**
     * Add a {@code WHERE `id` <> ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater idNotEq(long target) {
        return where(getSchema().id, "<>", target);
    }

    /**
     * Add a {@code WHERE `id` IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public Recurring_Updater idIn(@NonNull Collection<Long> targets) {
        // Same as uuidIn, with false for IN and true for NOT IN.
        return in(false, getSchema().id, targets);
    }

    /**
     * Add a {@code WHERE `id` NOT IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public Recurring_Updater idNotIn(@NonNull Collection<Long> targets) {
        return in(true, getSchema().id, targets);
    }

    /**
     * Add a {@code WHERE `id` IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public final Recurring_Updater idIn(@NonNull Long... targets) {
        return idIn(java.util.Arrays.asList(targets));
    }

    /**
     * Add a {@code WHERE `id` NOT IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public final Recurring_Updater idNotIn(@NonNull Long... targets) {
        return idNotIn(java.util.Arrays.asList(targets));
    }
    /**
     * Add a {@code WHERE `id` < ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater idLt(long target) {
        return where(getSchema().id, "<", target);
    }

    /**
     * Add a {@code WHERE `id` <= ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater idLe(long target) {
        return where(getSchema().id, "<=", target);
    }

    /**
     * Add a {@code WHERE `id` > ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater idGt(long target) {
        return where(getSchema().id, ">", target);
    }

    /**
     * Add a {@code WHERE `id` >= ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Recurring_Updater idGe(long target) {
        return where(getSchema().id, ">=", target);
    }
    /**
     * Add a {@code WHERE `id` BETWEEN ? AND ?} clause to the statement
     *
     * @param from a lower-bound of range
     * @param to   a higher-bound of range
     * @return {@code this}
     */
    public Recurring_Updater idBetween(long from, long to) {
        // Both ends are included: idBetween(3, 5) updates ids 3, 4 and 5. If from is greater than
        // to, nothing is updated.
        return whereBetween(getSchema().id, from, to);
    }
}
