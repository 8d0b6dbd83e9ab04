/*
 * Maps the Reason model to the SQLite table `Reason` and back, including its link to a Project row
 * through the `project` column. Each ColumnDef reads one field from a model or from a cursor. The
 * constructor builds the project association and fixes the SELECT column order, which
 * newModelFromCursor must follow position by position. getInsertStatement, convertToArgs and
 * bindArgs share a second order, the nine data columns followed by an optional `id`, so the
 * placeholders, the argument array and the bind indexes line up. SELECTs go through the LEFT OUTER
 * JOIN from getSelectFromTableClause, so one cursor row carries both the Reason and its Project.
 */
package com.example.taxnoteandroid.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

/**
 * Schema class for {@link com.example.taxnoteandroid.model.Reason}.
 */
public class Reason_Schema implements Schema<Reason> {
    /**
     * Shared instance, built with the default alias path and passed to Schemas.register; the
     * project association's getFromCursor and newModelFromCursor rely on Project_Schema.INSTANCE
     * in the same way.
     */
    public static final Reason_Schema INSTANCE = Schemas.register(new Reason_Schema());

    /**
     * The column name `order` is an SQL keyword, which is why every generated statement wraps it
     * in backticks.
     */
    public final ColumnDef<Reason, Long> order = new ColumnDef<Reason, Long>(this, "order", long.class, "INTEGER", 0) {
        @NonNull
        @Override
        public Long get(@NonNull Reason model) {
            return model.order;
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull Reason model) {
            return model.order;
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }
    };

    public final ColumnDef<Reason, Boolean> deleted = new ColumnDef<Reason, Boolean>(this, "deleted", boolean.class, "BOOLEAN", 0) {
        @NonNull
        @Override
        public Boolean get(@NonNull Reason model) {
            return model.deleted;
        }

        @NonNull
        @Override
        public Boolean getSerialized(@NonNull Reason model) {
            return model.deleted;
        }

        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // Booleans are stored as integers, so any nonzero value reads back as true and only 0
            // as false.
            return cursor.getLong(index) != 0;
        }
    };

    public final ColumnDef<Reason, Boolean> isExpense = new ColumnDef<Reason, Boolean>(this, "isExpense", boolean.class, "BOOLEAN", 0) {
        @NonNull
        @Override
        public Boolean get(@NonNull Reason model) {
            return model.isExpense;
        }

        @NonNull
        @Override
        public Boolean getSerialized(@NonNull Reason model) {
            return model.isExpense;
        }

        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index) != 0;
        }
    };

    public final ColumnDef<Reason, Boolean> needSave = new ColumnDef<Reason, Boolean>(this, "needSave", boolean.class, "BOOLEAN", 0) {
        @NonNull
        @Override
        public Boolean get(@NonNull Reason model) {
            return model.needSave;
        }

        @NonNull
        @Override
        public Boolean getSerialized(@NonNull Reason model) {
            return model.needSave;
        }

        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index) != 0;
        }
    };

    public final ColumnDef<Reason, Boolean> needSync = new ColumnDef<Reason, Boolean>(this, "needSync", boolean.class, "BOOLEAN", 0) {
        @NonNull
        @Override
        public Boolean get(@NonNull Reason model) {
            return model.needSync;
        }

        @NonNull
        @Override
        public Boolean getSerialized(@NonNull Reason model) {
            return model.needSync;
        }

        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index) != 0;
        }
    };

    public final ColumnDef<Reason, String> name = new ColumnDef<Reason, String>(this, "name", String.class, "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull Reason model) {
            return model.name;
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull Reason model) {
            return model.name;
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<Reason, String> details = new ColumnDef<Reason, String>(this, "details", String.class, "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull Reason model) {
            return model.details;
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull Reason model) {
            return model.details;
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    /**
     * INDEXED produces `index_uuid_on_Reason` in getCreateIndexStatements, and UNIQUE produces the
     * UNIQUE constraint in getCreateTableStatement.
     */
    public final ColumnDef<Reason, String> uuid = new ColumnDef<Reason, String>(this, "uuid", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
        @NonNull
        @Override
        public String get(@NonNull Reason model) {
            return model.uuid;
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull Reason model) {
            return model.uuid;
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    /**
     * Assigned in the constructor rather than inline, because the Project schema it wraps needs
     * the alias path that only the constructor receives.
     */
    public final com.github.gfx.android.orma.AssociationDef<Reason, Project, Project_Schema> project;

    /**
     * id can be left out of an insert so SQLite assigns it; see the withoutAutoId paths below.
     */
    public final ColumnDef<Reason, Long> id = new ColumnDef<Reason, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @NonNull
        @Override
        public Long get(@NonNull Reason model) {
            return model.id;
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull Reason model) {
            return model.id;
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }
    };



    @Nullable
    private final String alias;

    public Reason_Schema() {
        // Roots the alias path at the Reason table, so its columns and the joined Project columns
        // get their own aliases.
        this(new Aliases().createPath("Reason"));
    }

    public Reason_Schema(@Nullable Aliases.ColumnPath path) {
        // A null path leaves this schema without a table alias, and the nested Project schema is
        // then also built with a null path.
        alias = path == null ? null : path.getAlias();
        // the associated Project schema gets its own alias path below this table's
        project = new com.github.gfx.android.orma.AssociationDef<Reason, Project, Project_Schema>(this, "project", Project.class, "INTEGER", ColumnDef.INDEXED, new Project_Schema(path == null ? null : path.add("project", "Project"))) {
            @NonNull
            @Override
            public Project get(@NonNull Reason model) {
                return model.project;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Reason model) {
                // The `project` column stores only the Project's id, not the Project itself.
                return model.project.id;
            }

            @NonNull
            @Override
            public Project getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The value at index is the foreign key; the joined Project columns start one
                // position after it, which is why index+1 is passed.
                return Project_Schema.INSTANCE.newModelFromCursor(conn, cursor, index+1);
            }
        };
        // Fixes the SELECT column order: Reason's eight data columns at 0–7, the `project` key at
        // 8, Project's twelve columns at 9–20 and Reason's `id` at 21. newModelFromCursor
        // hardcodes these positions, so reordering this list means changing those offsets too.
        defaultResultColumns = new String[] {
            order.getQualifiedName(),deleted.getQualifiedName(),isExpense.getQualifiedName(),needSave.getQualifiedName(),needSync.getQualifiedName(),name.getQualifiedName(),details.getQualifiedName(),uuid.getQualifiedName(),project.getQualifiedName(),project.associationSchema.order.getQualifiedName(),project.associationSchema.isMaster.getQualifiedName(),project.associationSchema.decimal.getQualifiedName(),project.associationSchema.passcode.getQualifiedName(),project.associationSchema.deleted.getQualifiedName(),project.associationSchema.needSave.getQualifiedName(),project.associationSchema.needSync.getQualifiedName(),project.associationSchema.uuid.getQualifiedName(),project.associationSchema.name.getQualifiedName(),project.associationSchema.accountUuidForExpense.getQualifiedName(),project.associationSchema.accountUuidForIncome.getQualifiedName(),project.associationSchema.id.getQualifiedName(),id.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public Class<Reason> getModelClass() {
        return Reason.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backticks quote the alias as an identifier in the generated SQL; with no alias the
        // result is null.
        return alias == null ? null : ("`" + alias + "`");
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // A LEFT OUTER JOIN keeps a Reason row even when no Project matches its key; the Project
        // columns then come back as NULL.
        return "`Reason` AS "+ getEscapedTableAlias() + " LEFT OUTER JOIN `Project` AS "+ project.associationSchema.getEscapedTableAlias() + " ON " + project.getQualifiedName() + " = " + project.associationSchema.id.getQualifiedName();
    }

    @NonNull
    @Override
    public ColumnDef<Reason, Long> getPrimaryKey() {
        return id;
    }

    @NonNull
    @Override
    public List<ColumnDef<Reason, ?>> getColumns() {
        // This list follows the insert column order, with `project` and `id` last. It is not the
        // SELECT order used by getDefaultResultColumns.
        return Arrays.asList(order,deleted,isExpense,needSave,needSync,name,details,uuid,project,id);
    }


    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: `uuid` and `project`.
        return Arrays.asList("CREATE INDEX `index_uuid_on_Reason` ON `Reason` (`uuid`)","CREATE INDEX `index_project_on_Reason` ON `Reason` (`project`)");
    }


    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder buf = new StringBuilder();
        buf.append("INSERT");
        // Maps the OnConflict constant to SQLite's INSERT OR clause; NONE adds nothing, so
        // SQLite's default conflict handling applies.
        switch (onConflict) {
        case OnConflict.NONE:
            break;
        case OnConflict.ABORT:
            buf.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            buf.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            buf.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            buf.append(" OR REPLACE");
            break;
        case OnConflict.ROLLBACK:
            buf.append(" OR ROLLBACK");
            break;
        default:
            // Any value other than the six handled constants is rejected before SQL is built.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
           
        }
        // With withoutAutoId, `id` is left out so SQLite assigns it through AUTOINCREMENT;
        // otherwise the model's own id is written.
        if (withoutAutoId) {
            buf.append(" INTO `Reason` (`order`,`deleted`,`isExpense`,`needSave`,`needSync`,`name`,`details`,`uuid`,`project`) VALUES (?,?,?,?,?,?,?,?,?)");
        } else {
            buf.append(" INTO `Reason` (`order`,`deleted`,`isExpense`,`needSave`,`needSync`,`name`,`details`,`uuid`,`project`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }
        return buf.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Reason model, boolean withoutAutoId) {
        // Array length must equal the placeholder count from getInsertStatement for the same
        // withoutAutoId: 9 or 10.
        Object[] args = new Object[withoutAutoId ? 9 : 10];
        args[0] = model.order;
         // Booleans become 1 or 0, matching how getFromCursor and newModelFromCursor read them
         // back.
         args[1] = model.deleted ? 1 : 0;
         args[2] = model.isExpense ? 1 : 0;
         args[3] = model.needSave ? 1 : 0;
         args[4] = model.needSync ? 1 : 0;
        // These checks fail fast with a field-specific message instead of letting the NOT NULL
        // constraints from getCreateTableStatement reject the row.
        if (model.name == null) {
            throw new IllegalArgumentException("Reason.name must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = model.name;

        if (model.details == null) {
            throw new IllegalArgumentException("Reason.details must not be null, or use @Nullable to declare it as NULL");
        }
        args[6] = model.details;

        if (model.uuid == null) {
            throw new IllegalArgumentException("Reason.uuid must not be null, or use @Nullable to declare it as NULL");
        }
        args[7] = model.uuid;

        if (model.project == null) {
            throw new IllegalArgumentException("Reason.project must not be null, or use @Nullable to declare it as NULL");
        }
        // Only the Project's id is written, the foreign key that the join matches against
        // Project.id.
        args[8] = model.project.id;

        // When withoutAutoId is false, args[9] carries the explicit id for the tenth placeholder.
        if (!withoutAutoId) {
            args[9] = model.id;
        }

        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull Reason model, boolean withoutAutoId) {
        // SQLiteStatement indexes start at 1, so index n binds the nth column of the insert list.
        // Unlike convertToArgs, this method does no null checks of its own.
        stmt.bindLong(1, model.order);
        stmt.bindLong(2, model.deleted ? 1L : 0L);
        stmt.bindLong(3, model.isExpense ? 1L : 0L);
        stmt.bindLong(4, model.needSave ? 1L : 0L);
        stmt.bindLong(5, model.needSync ? 1L : 0L);
        stmt.bindString(6, model.name);
        stmt.bindString(7, model.details);
        stmt.bindString(8, model.uuid);
        stmt.bindLong(9, model.project.id);
        // Index 10 exists only in the statement built with withoutAutoId false, so this binding
        // must stay conditional in step with getInsertStatement.
        if (!withoutAutoId) {
            stmt.bindLong(10, model.id);
        }
    }

    @NonNull
    @Override
    public Reason newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        Reason model = new Reason();
        // Offsets follow defaultResultColumns, and offset is where this Reason's columns begin in
        // the cursor row; a Reason read directly uses offset 0.
        model.order = cursor.getLong(offset + 0);
        model.deleted = cursor.getLong(offset + 1) != 0;
        model.isExpense = cursor.getLong(offset + 2) != 0;
        model.needSave = cursor.getLong(offset + 3) != 0;
        model.needSync = cursor.getLong(offset + 4) != 0;
        model.name = cursor.getString(offset + 5);
        model.details = cursor.getString(offset + 6);
        model.uuid = cursor.getString(offset + 7);
        // offset + 8 is the `project` key column, so Project's columns start at offset + 9. With
        // offset 0 that is column 9.
        model.project = Project_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 8 + 1);
        // Skips the 12 Project columns at offset + 9 through offset + 20; with offset 0, `id` is
        // read from column 21.
        model.id = cursor.getLong(offset + 21);
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE `Reason` (");
        sql.append("`order` INTEGER NOT NULL");
        sql.append(", `deleted` BOOLEAN NOT NULL");
        sql.append(", `isExpense` BOOLEAN NOT NULL");
        sql.append(", `needSave` BOOLEAN NOT NULL");
        sql.append(", `needSync` BOOLEAN NOT NULL");
        sql.append(", `name` TEXT NOT NULL");
        sql.append(", `details` TEXT NOT NULL");
        // Two Reasons can never share a uuid; an insert that repeats one resolves according to the
        // OnConflict clause chosen in getInsertStatement.
        sql.append(", `uuid` TEXT UNIQUE NOT NULL");
        // When SQLite foreign key enforcement is on, deleting a Project deletes its Reasons, and
        // changing a Project's id updates their `project` values.
        sql.append(", `project` INTEGER NOT NULL REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE");
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        sql.append(", `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        return sql.toString();
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop succeed even when the table was never created.
        return "DROP TABLE IF EXISTS `Reason`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Reason`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Reason";
    }

}
