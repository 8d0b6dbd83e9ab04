package com.example.taxnoteandroid.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * A convenient SQL SELECTor for {@link com.example.taxnoteandroid.model.Reason}.
 */
public class Reason_Selector extends Selector<Reason, Reason_Selector> {
    /**
     * Shared with copies made by clone, so every copy builds SQL against the same aliases.
     */
    final Reason_Schema schema;

    public Reason_Selector(OrmaConnection conn, Reason_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Reason_Selector(@NonNull Reason_Selector selector) {
        super(selector);
        // Takes the schema of the source, keeping its table alias.
        this.schema = selector.getSchema();
    }

    public Reason_Selector(@NonNull Reason_Relation relation) {
        super(relation);
        // Takes the schema of the relation, so conditions use the relation's alias.
        this.schema = relation.getSchema();
    }

    @Override
    public Reason_Selector clone() {
        // Copies the conditions so far, so further calls on the copy do not change this selector.
        return new Reason_Selector(this);
    }

    @NonNull
    @Override
    public Reason_Schema getSchema() {
        return this.schema;
    }


    /**
     * Build an equality expression.
     *
     * <p>SQL: {@code `uuid` = ?}</p>.
     *
     * @param uuid Must not be {@code null}.
     */
    public Reason_Selector uuidEq(@NonNull String uuid) {
        return this.where(schema.uuid, "=", uuid);
    }

    /**
     * Build a not-equality expression.
     *
     * <p>SQL: {@code `uuid` <> ?}</p>.
     *
     * @param uuid Must not be {@code null}.
     */
    public Reason_Selector uuidNotEq(@NonNull String uuid) {
        return this.where(schema.uuid, "<>", uuid);
    }

    /**
     * Build an IN expression.
     *
     * <p>SQL: {@code `uuid` IN (choices...)}</p>.
     *
     * @param uuidChoices SQL choices to build IN expression
     */
    public Reason_Selector uuidIn(@NonNull Collection<String> uuidChoices) {
        return this.in(false, schema.uuid, uuidChoices);
    }

    /**
     * Build a NOT IN expression.
     *
     * <p>SQL: {@code `uuid` NOT IN (choices...)}</p>.
     *
     * @param uuidChoices SQL choices to build NOT IN expression
     */
    public Reason_Selector uuidNotIn(@NonNull Collection<String> uuidChoices) {
        return this.in(true, schema.uuid, uuidChoices);
    }

    /**
     * Build an IN expression.
     *
     * <p>SQL: {@code `uuid` IN (choices...)}</p>.
     *
     * @param uuidChoices SQL choices to build IN expression
     */
    public final Reason_Selector uuidIn(@NonNull String... uuidChoices) {
        return uuidIn(Arrays.asList(uuidChoices));
    }

    /**
     * Build a NOT IN expression.
     *
     * <p>SQL: {@code `uuid` NOT IN (choices...)}</p>.
     *
     * @param uuidChoices SQL choices to build NOT IN expression
     */
    public final Reason_Selector uuidNotIn(@NonNull String... uuidChoices) {
        return uuidNotIn(Arrays.asList(uuidChoices));
    }

    /**
     * Build a less-than expression.
     *
     * <p>SQL: {@code `uuid` < ?}</p>.
     *
     * @param uuid Must not be {@code null}.
     */
    public Reason_Selector uuidLt(@NonNull String uuid) {
        // uuid is TEXT, so these comparisons order strings, not numbers: with the default BINARY
        // collation "a10" < "a9".
        return this.where(schema.uuid, "<", uuid);
    }

    /**
     * Build a less-than-or-equality expression.
     *
     * <p>SQL: {@code `uuid` <= ?}</p>.
     *
     * @param uuid Must not be {@code null}.
     */
    public Reason_Selector uuidLe(@NonNull String uuid) {
        return this.where(schema.uuid, "<=", uuid);
    }

    /**
     * Build a greater-than expression.
     *
     * <p>SQL: {@code `uuid` > ?}</p>.
     *
     * @param uuid Must not be {@code null}.
     */
    public Reason_Selector uuidGt(@NonNull String uuid) {
        return this.where(schema.uuid, ">", uuid);
    }

    /**
     * Build a greater-than-or-equality expression.
     *
     * <p>SQL: {@code `uuid` >= ?}</p>.
     *
     * @param uuid Must not be {@code null}.
     */
    public Reason_Selector uuidGe(@NonNull String uuid) {
        return this.where(schema.uuid, ">=", uuid);
    }

    /**
     * Build a equality expression.
     *
     * <p>SQL: {@code `project` = ?}.</p>
     *
     * @param project Must not be {@code null}.
     */
    public Reason_Selector projectEq(@NonNull Project project) {
        // Compares the stored key column only, so project needs a set id. It need not be loaded
        // with any other field.
        return this.where(schema.project, "=", project.id);
    }

    /**
     * Build a equality expression using the id value.
     *
     * <p>SQL: {@code `project` = ?}.</p>
     *
     * @param projectId The id of the {@code project}.
     */
    public Reason_Selector projectEq(long projectId) {
        return this.where(schema.project, "=", projectId);
    }

    /**
     * Build an equality expression.
     *
     * <p>SQL: {@code `id` = ?}</p>.
     *
     * @param id the value to compare with
     */
    public Reason_Selector idEq(long id) {
        return this.where(schema.id, "=", id);
    }

    /**
     * Build a not-equality expression.
     *
     * <p>SQL: {@code `id` <> ?}</p>.
     *
     * @param id the value to compare with
     */
    public Reason_Selector idNotEq(long id) {
        return this.where(schema.id, "<>", id);
    }

    /**
     * Build an IN expression.
     *
     * <p>SQL: {@code `id` IN (choices...)}</p>.
     *
     * @param idChoices SQL choices to build IN expression
     */
    public Reason_Selector idIn(@NonNull Collection<Long> idChoices) {
        return this.in(false, schema.id, idChoices);
    }

    /**
     * Build a NOT IN expression.
     *
     * <p>SQL: {@code `id` NOT IN (choices...)}</p>.
     *
     * @param idChoices SQL choices to build NOT IN expression
     */
    public Reason_Selector idNotIn(@NonNull Collection<Long> idChoices) {
        return this.in(true, schema.id, idChoices);
    }

    /**
     * Build an IN expression.
     *
     * <p>SQL: {@code `id` IN (choices...)}</p>.
     *
     * @param idChoices SQL choices to build IN expression
     */
    public final Reason_Selector idIn(@NonNull Long... idChoices) {
        // Boxed Long values; a null element is passed on as is.
        return idIn(Arrays.asList(idChoices));
    }

    /**
     * Build a NOT IN expression.
     *
     * <p>SQL: {@code `id` NOT IN (choices...)}</p>.
     *
     * @param idChoices SQL choices to build NOT IN expression
     */
    public final Reason_Selector idNotIn(@NonNull Long... idChoices) {
        return idNotIn(Arrays.asList(idChoices));
    }

    /**
     * Build a less-than expression.
     *
     * <p>SQL: {@code `id` < ?}</p>.
     *
     * @param id the value to compare with
     */
    public Reason_Selector idLt(long id) {
        return this.where(schema.id, "<", id);
    }

    /**
     * Build a less-than-or-equality expression.
     *
     * <p>SQL: {@code `id` <= ?}</p>.
     *
     * @param id the value to compare with
     */
    public Reason_Selector idLe(long id) {
        return this.where(schema.id, "<=", id);
    }

    /**
     * Build a greater-than expression.
     *
     * <p>SQL: {@code `id` > ?}</p>.
     *
     * @param id the value to compare with
     */
    public Reason_Selector idGt(long id) {
        return this.where(schema.id, ">", id);
    }

    /**
     * Build a greater-than-or-equality expression.
     *
     * <p>SQL: {@code `id` >= ?}</p>.
     *
     * @param id the value to compare with
     */
    public Reason_Selector idGe(long id) {
        return this.where(schema.id, ">=", id);
    }

    /**
     * Build a BETWEEN expression.
     *
     * @param left left value to build BETWEEN expression
     * @param right right value to build BETWEEN expression
     */
    public Reason_Selector idBetween(long left, long right) {
        // SQL BETWEEN includes both ends: idBetween(3, 5) matches ids 3, 4 and 5. If left > right,
        // nothing matches.
        return whereBetween(schema.id, left, right);
    }


    /**
     * Appends ORDER BY `uuid` ASC to the SELECT statement.
     */
    public Reason_Selector orderByUuidAsc() {
        return orderBy(schema.uuid.orderInAscending());
    }

    /**
     * Appends ORDER BY `uuid` DESC to the SELECT statement.
     */
    public Reason_Selector orderByUuidDesc() {
        return orderBy(schema.uuid.orderInDescending());
    }

    /**
     * Appends ORDER BY `project` ASC to the SELECT statement.
     */
    public Reason_Selector orderByProjectAsc() {
        return orderBy(schema.project.orderInAscending());
    }

    /**
     * Appends ORDER BY `project` DESC to the SELECT statement.
     */
    public Reason_Selector orderByProjectDesc() {
        return orderBy(schema.project.orderInDescending());
    }

    /**
     * Appends ORDER BY `id` ASC to the SELECT statement.
     */
    public Reason_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * Appends ORDER BY `id` DESC to the SELECT statement.
     */
    public Reason_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }


    /**
     * Executes a SELECT SQL with the MIN(`order`) function.
     *
     * @return The minimum `order` value in the column or {@code null} if the value does not exist
     */
    @Nullable
    public Long minByOrder() {
        // An aggregate with no rows still returns one row holding NULL, so moveToFirst succeeds
        // and the isNull check gives null.
        Cursor cursor = executeWithColumns(schema.order.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.order.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes a SELECT SQL with the MAX(`order`) function.
     *
     * @return The maximum `order` value in the column or {@code null} if the value does not exist
     */
    @Nullable
    public Long maxByOrder() {
        Cursor cursor = executeWithColumns(schema.order.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.order.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes a SELECT SQL with the SUM(`order`) function.
     *
     * @return The sum of the `order` values in the column or {@code null} if the value does not exist
     */
    @Nullable
    public Long sumByOrder() {
        // SQL SUM gives NULL, not 0, when no row matches. SQLite raises an error if an integer sum
        // overflows 64 bits.
        Cursor cursor = executeWithColumns(schema.order.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Read as a raw long rather than through the column, since a sum is not a stored
            // `order` value.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes a SELECT SQL with the AVG(`order`) function.
     *
     * @return The average of the `order` values in the column or {@code null} if the value does not exist
     */
    @Nullable
    public Double avgByOrder() {
        // AVG is floating point even for INTEGER columns: orders 1 and 2 give 1.5.
        Cursor cursor = executeWithColumns(schema.order.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }


}
