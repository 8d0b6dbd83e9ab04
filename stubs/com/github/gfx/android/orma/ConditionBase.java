// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Conditions and orderings shared by Relation, Selector, Updater and Deleter. Each method adds to
 * this object and returns it; conditions are AND-ed in the order they were added. Values are always
 * bound as parameters. A condition keeps its column, so it names it under the table's alias in a
 * joined SELECT and bare in an UPDATE or DELETE on the table alone.
 */
public abstract class ConditionBase<Model, C extends ConditionBase<Model, C>> {
    protected final OrmaConnection conn;

    private final List<Condition> conditions;

    private final List<String> orderings;

    protected ConditionBase(@NonNull OrmaConnection conn) {
        this.conn = conn;
        this.conditions = new ArrayList<>();
        this.orderings = new ArrayList<>();
    }

    /**
     * Copies the conditions and orderings so far; later calls on either object do not change the
     * other. Nothing is asked of the schema here: a subclass sets it after this constructor.
     */
    protected ConditionBase(@NonNull ConditionBase<Model, ?> other) {
        this.conn = other.conn;
        this.conditions = new ArrayList<>(other.conditions);
        this.orderings = new ArrayList<>(other.orderings);
    }

    @NonNull
    public abstract Schema<Model> getSchema();

    public abstract C clone();

    protected C where(@NonNull ColumnDef<Model, ?> column, @NonNull String operator, @Nullable Object value) {
        return add(column, " " + operator + " ?", value);
    }

    /**
     * IN (not false) or NOT IN (not true). An empty collection matches no row, or every row.
     */
    protected C in(boolean not, @NonNull ColumnDef<Model, ?> column, @NonNull Collection<?> values) {
        StringBuilder sql = new StringBuilder(not ? " NOT IN (" : " IN (");
        for (int i = 0; i < values.size(); i++) {
            sql.append(i == 0 ? "?" : ", ?");
        }
        return add(column, sql.append(")").toString(), values.toArray());
    }

    /**
     * Inclusive at both ends.
     */
    protected C whereBetween(@NonNull ColumnDef<Model, ?> column, @NonNull Object lower, @NonNull Object upper) {
        return add(column, " BETWEEN ? AND ?", lower, upper);
    }

    /**
     * Adds an ORDER BY term such as column.orderInAscending(); terms apply in the order added.
     */
    @SuppressWarnings("unchecked")
    protected C orderBy(@NonNull String orderingTerm) {
        orderings.add(orderingTerm);
        return (C) this;
    }

    @SuppressWarnings("unchecked")
    private C add(ColumnDef<Model, ?> column, String sql, Object... args) {
        conditions.add(new Condition(column, sql, args));
        return (C) this;
    }

    /**
     * " WHERE ..." (or "" with no condition), adding the values to args. qualified names each
     * column under its table's alias, for the joined SELECT; otherwise the bare name is used.
     */
    @NonNull
    String whereClause(boolean qualified, @NonNull List<Object> args) {
        StringBuilder sql = new StringBuilder();
        for (Condition condition : conditions) {
            sql.append(sql.length() == 0 ? " WHERE " : " AND ");
            sql.append(qualified ? condition.column.getQualifiedName() : condition.column.getEscapedName());
            sql.append(condition.sql);
            Collections.addAll(args, condition.args);
        }
        return sql.toString();
    }

    /**
     * " ORDER BY ..." or "".
     */
    @NonNull
    String orderByClause() {
        return orderings.isEmpty() ? "" : " ORDER BY " + TextUtils.join(", ", orderings);
    }

    private static final class Condition {
        final ColumnDef<?, ?> column;

        final String sql;

        final Object[] args;

        Condition(ColumnDef<?, ?> column, String sql, Object[] args) {
            this.column = column;
            this.sql = sql;
            this.args = args;
        }
    }
}
