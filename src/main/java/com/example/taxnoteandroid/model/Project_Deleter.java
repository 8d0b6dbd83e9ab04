/*
 * Builds DELETE conditions for the Project table. Each condition method adds a comparison on the
 * uuid or id column through the inherited where, in or whereBetween calls and returns the deleter
 * so calls can be chained. The column definitions come from the Project_Schema held in the schema
 * field. A deleter is made from a connection and schema, copied from another deleter, or created
 * from a Project_Relation, which supplies its schema.
 */
package com.example.taxnoteandroid.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Project_Deleter extends Deleter<Project, Project_Deleter> {

    /**
     * Source of the column definitions every condition method passes to the base class. It is
     * final, so a deleter and its clones keep the schema they were built with.
     */
    final Project_Schema schema;

    public Project_Deleter(OrmaConnection conn, Project_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor.
     * @param deleter a instance to be cloned.
     */
    public Project_Deleter(Project_Deleter deleter) {
        super(deleter);
        // Reads the schema through getSchema, so the copy refers to the same schema object as the
        // source. clone() depends on this constructor.
        this.schema = deleter.getSchema();
    }

    /**
     * Constructor for {@link com.example.taxnoteandroid.model.Project_Relation#deleter()}
     * @param relation a instance of {@link com.example.taxnoteandroid.model.Project_Relation}
     */
    public Project_Deleter(Project_Relation relation) {
        super(relation);
        // The schema comes from the relation, so this deleter targets the same table and columns.
        this.schema = relation.getSchema();
    }

    @Override
    public Project_Deleter clone() {
        return new Project_Deleter(this);
    }

    @Override
    @NonNull
    public Project_Schema getSchema() {
        return schema;
    }

    public Project_Deleter uuidEq(@NonNull String uuid) {
        // Passes the schema's ColumnDef and the SQL operator as text rather than a raw column
        // name. The result is typed as Project_Deleter, so further conditions can be chained on
        // it.
        return this.where(schema.uuid, "=", uuid);
    }

    public Project_Deleter uuidNotEq(@NonNull String uuid) {
        return this.where(schema.uuid, "<>", uuid);
    }

    public Project_Deleter uuidIn(@NonNull Collection<String> values) {
        // The first argument to in is false here and true in uuidNotIn, and that flag is the only
        // thing separating the two methods.
        return this.in(false, schema.uuid, values);
    }

    public Project_Deleter uuidNotIn(@NonNull Collection<String> values) {
        return this.in(true, schema.uuid, values);
    }

    public final Project_Deleter uuidIn(@NonNull String... values) {
        // The varargs form wraps the array with Arrays.asList and hands it to the Collection
        // overload, so both forms build the same condition.
        return uuidIn(Arrays.asList(values));
    }

    public final Project_Deleter uuidNotIn(@NonNull String... values) {
        return uuidNotIn(Arrays.asList(values));
    }

    public Project_Deleter uuidLt(@NonNull String uuid) {
        // uuid is a TEXT column, so <, <=, > and >= compare strings, not numbers. For example,
        // "10" sorts before "9".
        return this.where(schema.uuid, "<", uuid);
    }

    public Project_Deleter uuidLe(@NonNull String uuid) {
        return this.where(schema.uuid, "<=", uuid);
    }

    public Project_Deleter uuidGt(@NonNull String uuid) {
        return this.where(schema.uuid, ">", uuid);
    }

    public Project_Deleter uuidGe(@NonNull String uuid) {
        return this.where(schema.uuid, ">=", uuid);
    }

    public Project_Deleter idEq(long id) {
        // id is compared as a long, matching the INTEGER primary key declared in Project_Schema.
        return this.where(schema.id, "=", id);
    }

    public Project_Deleter idNotEq(long id) {
        return this.where(schema.id, "<>", id);
    }

    public Project_Deleter idIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.id, values);
    }

    public Project_Deleter idNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.id, values);
    }

    public final Project_Deleter idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final Project_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Project_Deleter idLt(long id) {
        return this.where(schema.id, "<", id);
    }

    public Project_Deleter idLe(long id) {
        return this.where(schema.id, "<=", id);
    }

    public Project_Deleter idGt(long id) {
        return this.where(schema.id, ">", id);
    }

    public Project_Deleter idGe(long id) {
        return this.where(schema.id, ">=", id);
    }

    public Project_Deleter idBetween(long min, long max) {
        // Both bounds go to whereBetween in the order min, max.
        return this.whereBetween(schema.id, min, max);
    }
}
