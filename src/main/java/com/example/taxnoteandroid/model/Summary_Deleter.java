package com.example.taxnoteandroid.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a DELETE on Summary. Each filter method narrows the rows to be removed and returns this,
 * so calls chain.
 */
@SuppressWarnings({"unchecked"})
public class Summary_Deleter
        extends Deleter<Summary, Summary_Deleter> {

    final Summary_Schema schema;

    public Summary_Deleter(OrmaConnection conn, Summary_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copy constructor behind clone(). The schema is taken from the source so both delete from the
    // same table.
    public Summary_Deleter(Summary_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    // Starts from a relation and takes the schema from that same relation.
    public Summary_Deleter(Summary_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Summary_Deleter clone() {
        // Goes through the copy constructor so the schema is carried over.
        return new Summary_Deleter(this);
    }

    @NonNull
    @Override
    public Summary_Schema getSchema() {
        return schema;
    }

    /**
     * Add a {@code WHERE `uuid` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter uuidEq(@NonNull String target) {
        // The target is passed as a bound argument, not spliced into the SQL text.
        return where(getSchema().uuid, "=", target);
    }

    /**
     * Add a {@code WHERE `uuid` <> ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter uuidNotEq(@NonNull String target) {
        return where(getSchema().uuid, "<>", target);
    }

    /**
     * Add a {@code WHERE `uuid` IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public Summary_Deleter uuidIn(@NonNull Collection<String> targets) {
        // The first argument picks the operator: false gives IN, true gives NOT IN. NOT IN deletes
        // every row whose uuid is outside the list.
        return in(false, getSchema().uuid, targets);
    }

    /**
     * Add a {@code WHERE `uuid` NOT IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public Summary_Deleter uuidNotIn(@NonNull Collection<String> targets) {
        return in(true, getSchema().uuid, targets);
    }

    /**
     * Add a {@code WHERE `uuid` IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public final Summary_Deleter uuidIn(@NonNull String... targets) {
        // Varargs form. The array is wrapped as a list and passed to the Collection overload, so
        // both forms build the same clause.
        return uuidIn(Arrays.asList(targets));
    }

    /**
     * Add a {@code WHERE `uuid` NOT IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public final Summary_Deleter uuidNotIn(@NonNull String... targets) {
        return uuidNotIn(Arrays.asList(targets));
    }
    /**
     * Add a {@code WHERE `uuid` < ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter uuidLt(@NonNull String target) {
        // Text comparison: under SQLite's default binary collation "10" sorts before "9", so
        // uuidLt("9") also deletes "10".
        return where(getSchema().uuid, "<", target);
    }

    /**
     * Add a {@code WHERE `uuid` <= ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter uuidLe(@NonNull String target) {
        return where(getSchema().uuid, "<=", target);
    }

    /**
     * Add a {@code WHERE `uuid` > ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter uuidGt(@NonNull String target) {
        return where(getSchema().uuid, ">", target);
    }

    /**
     * Add a {@code WHERE `uuid` >= ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter uuidGe(@NonNull String target) {
        return where(getSchema().uuid, ">=", target);
    }

    /**
     * Add a {@code WHERE `project` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter projectEq(@NonNull Project target) {
        // The column holds the referenced row's id, so this is the same as projectEq(target.id). A
        // null target fails before any SQL is built.
        return where(getSchema().project, "=", target.id);
    }

    /**
     * Add a {@code WHERE `project` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter projectEq(long target) {
        return where(getSchema().project, "=", target);
    }
    /**
     * Add a {@code WHERE `reason` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter reasonEq(@NonNull Reason target) {
        // Matches by target.id, the same value reasonEq(long) takes.
        return where(getSchema().reason, "=", target.id);
    }

    /**
     * Add a {@code WHERE `reason` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter reasonEq(long target) {
        return where(getSchema().reason, "=", target);
    }
    /**
     * Add a {@code WHERE `id` == ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter idEq(long target) {
        return where(getSchema().id, "=", target);
    }

    /**
     * Add a {@code WHERE `id` <> ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter idNotEq(long target) {
        return where(getSchema().id, "<>", target);
    }

    /**
     * Add a {@code WHERE `id` IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public Summary_Deleter idIn(@NonNull Collection<Long> targets) {
        // Same as uuidIn, with false for IN and true for NOT IN.
        return in(false, getSchema().id, targets);
    }

    /**
     * Add a {@code WHERE `id` NOT IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public Summary_Deleter idNotIn(@NonNull Collection<Long> targets) {
        return in(true, getSchema().id, targets);
    }

    /**
     * Add a {@code WHERE `id` IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public final Summary_Deleter idIn(@NonNull Long... targets) {
        return idIn(java.util.Arrays.asList(targets));
    }

    /**
     * Add a {@code WHERE `id` NOT IN (?, ...)} clause to the statement
     *
     * @param targets the values to match
     * @return {@code this}
     */
    public final Summary_Deleter idNotIn(@NonNull Long... targets) {
        return idNotIn(java.util.Arrays.asList(targets));
    }
    /**
     * Add a {@code WHERE `id` < ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter idLt(long target) {
        return where(getSchema().id, "<", target);
    }

    /**
     * Add a {@code WHERE `id` <= ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter idLe(long target) {
        return where(getSchema().id, "<=", target);
    }

    /**
     * Add a {@code WHERE `id` > ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter idGt(long target) {
        return where(getSchema().id, ">", target);
    }

    /**
     * Add a {@code WHERE `id` >= ?} clause to the statement
     *
     * @param target the value to compare with
     * @return {@code this}
     */
    public Summary_Deleter idGe(long target) {
        return where(getSchema().id, ">=", target);
    }
    /**
     * Add a {@code WHERE `id` BETWEEN ? AND ?} clause to the statement
     *
     * @param from a lower-bound of range
     * @param to   a higher-bound of range
     * @return {@code this}
     */
    public Summary_Deleter idBetween(long from, long to) {
        // Both ends are included: idBetween(3, 5) deletes ids 3, 4 and 5. If from is greater than
        // to, nothing is deleted.
        return whereBetween(getSchema().id, from, to);
    }
}
