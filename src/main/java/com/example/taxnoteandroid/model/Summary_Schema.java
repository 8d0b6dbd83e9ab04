/*
 * Describes the Summary table to Orma. It gives each column's SQL type and flags, and how that
 * column is read from a model and from a cursor. It also supplies the SQL that creates, indexes,
 * inserts into and drops the table, and a FROM clause that joins the Summary's Project, its Reason
 * and that Reason's own Project. The constructor fixes the table aliases and the 43-entry
 * defaultResultColumns list. newModelFromCursor reads a row by fixed positions in that list, so
 * the two must change together. convertToArgs and bindArgs fill the placeholders of
 * getInsertStatement in the same column order.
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

public class Summary_Schema implements Schema<Summary> {
    /**
     * Registered with Schemas once, when the class is initialised. The association getFromCursor
     * methods likewise use the shared INSTANCE of Project_Schema and Reason_Schema.
     */
    public static final Summary_Schema INSTANCE = Schemas.register(new Summary_Schema());

    /**
     * Each ColumnDef pairs three reads: get gives the model value, getSerialized gives the value
     * written to the database, and getFromCursor reads it back from a query. For order all three
     * are the same long, and the flag argument 0 sets no constraints.
     */
    public final ColumnDef<Summary, Long> order = new ColumnDef<Summary, Long>(this, "order", long.class, "INTEGER", 0) {
        @NonNull
        @Override
        public Long get(@NonNull Summary m) {
            return m.order;
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull Summary m) {
            return m.order;
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }
    };

    /**
     * SQLite keeps BOOLEAN columns as integers. They are written as 1 or 0 and read back with !=
     * 0, so any stored nonzero value, such as 2, reads as true.
     */
    public final ColumnDef<Summary, Boolean> deleted = new ColumnDef<Summary, Boolean>(this, "deleted", boolean.class, "BOOLEAN", 0) {
        @NonNull
        @Override
        public Boolean get(@NonNull Summary m) {
            return m.deleted;
        }

        @NonNull
        @Override
        public Boolean getSerialized(@NonNull Summary m) {
            return m.deleted;
        }

        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex) != 0;
        }
    };

    public final ColumnDef<Summary, Boolean> needSave = new ColumnDef<Summary, Boolean>(this, "needSave", boolean.class, "BOOLEAN", 0) {
        @NonNull
        @Override
        public Boolean get(@NonNull Summary m) {
            return m.needSave;
        }

        @NonNull
        @Override
        public Boolean getSerialized(@NonNull Summary m) {
            return m.needSave;
        }

        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex) != 0;
        }
    };

    public final ColumnDef<Summary, Boolean> needSync = new ColumnDef<Summary, Boolean>(this, "needSync", boolean.class, "BOOLEAN", 0) {
        @NonNull
        @Override
        public Boolean get(@NonNull Summary m) {
            return m.needSync;
        }

        @NonNull
        @Override
        public Boolean getSerialized(@NonNull Summary m) {
            return m.needSync;
        }

        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex) != 0;
        }
    };

    /**
     * The INDEXED and UNIQUE flags match the UNIQUE constraint in the create statement and
     * index_uuid_on_Summary.
     */
    public final ColumnDef<Summary, String> uuid = new ColumnDef<Summary, String>(this, "uuid", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
        @NonNull
        @Override
        public String get(@NonNull Summary m) {
            return m.uuid;
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull Summary m) {
            return m.uuid;
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    public final ColumnDef<Summary, String> name = new ColumnDef<Summary, String>(this, "name", String.class, "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull Summary m) {
            return m.name;
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull Summary m) {
            return m.name;
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }
    };

    /**
     * Assigned in the constructor, not inline, because each association needs the column path to
     * build its nested schema with its own alias.
     */
    public final AssociationDef<Summary, Project, Project_Schema> project;

    public final AssociationDef<Summary, Reason, Reason_Schema> reason;

    /**
     * The primary key is assigned by SQLite. AUTOINCREMENT makes SQLite never reuse the id of a
     * deleted row.
     */
    public final ColumnDef<Summary, Long> id = new ColumnDef<Summary, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @NonNull
        @Override
        public Long get(@NonNull Summary m) {
            return m.id;
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull Summary m) {
            return m.id;
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }
    };


    /**
     * Used to build queries with "AS" clauses
     */
    @Nullable
    private final String alias;

    public Summary_Schema() {
        // Roots the alias path at the Summary table. The associations below branch from it.
        this(new Aliases().createPath("Summary"));
    }

    public Summary_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // A null path leaves this schema without an alias, and the Project and Reason schemas are
        // then built with null paths as well.
        this.alias = columnPath != null ? columnPath.getAlias() : null;
        // associated schemas get their own alias paths for the joins
        Aliases.ColumnPath projectPath = columnPath != null ? columnPath.add("project", "Project") : null;
        // Stored as an INTEGER foreign key with an index. getSerialized writes only project.id,
        // while get returns the whole model.
        this.project = new AssociationDef<Summary, Project, Project_Schema>(this, "project", Project.class, "INTEGER", ColumnDef.INDEXED, new Project_Schema(projectPath)) {
            @NonNull
            @Override
            public Project get(@NonNull Summary m) {
                return m.project;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Summary m) {
                return m.project.id;
            }

            @NonNull
            @Override
            public Project getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // In defaultResultColumns the related table's columns start right after the
                // foreign-key column. The project key sits at index 6, so the Project fields are
                // read from index 7.
                return Project_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };
        // The Reason association is built the same way, with its own path under this schema.
        Aliases.ColumnPath reasonPath = columnPath != null ? columnPath.add("reason", "Reason") : null;
        this.reason = new AssociationDef<Summary, Reason, Reason_Schema>(this, "reason", Reason.class, "INTEGER", ColumnDef.INDEXED, new Reason_Schema(reasonPath)) {
            @NonNull
            @Override
            public Reason get(@NonNull Summary m) {
                return m.reason;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Summary m) {
                return m.reason.id;
            }

            @NonNull
            @Override
            public Reason getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The reason key is at index 19, so the Reason fields start at 20.
                return Reason_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };
        // Positions in this list are the cursor indexes used when reading rows. The six Summary
        // fields take 0 to 5, the project key 6, and Project's twelve columns 7 to 18. The reason
        // key is 19, and Reason's columns run from 20 to 41, with its own project key at 28 and
        // that Project's columns at 29 to 40. The Summary id is last, at 42.
        this.defaultResultColumns = new String[]{
                order.getQualifiedName(),
                deleted.getQualifiedName(),
                needSave.getQualifiedName(),
                needSync.getQualifiedName(),
                uuid.getQualifiedName(),
                name.getQualifiedName(),
                project.getQualifiedName(),
                project.associationSchema.order.getQualifiedName(),
                project.associationSchema.isMaster.getQualifiedName(),
                project.associationSchema.decimal.getQualifiedName(),
                project.associationSchema.passcode.getQualifiedName(),
                project.associationSchema.deleted.getQualifiedName(),
                project.associationSchema.needSave.getQualifiedName(),
                project.associationSchema.needSync.getQualifiedName(),
                project.associationSchema.uuid.getQualifiedName(),
                project.associationSchema.name.getQualifiedName(),
                project.associationSchema.accountUuidForExpense.getQualifiedName(),
                project.associationSchema.accountUuidForIncome.getQualifiedName(),
                project.associationSchema.id.getQualifiedName(),
                reason.getQualifiedName(),
                reason.associationSchema.order.getQualifiedName(),
                reason.associationSchema.deleted.getQualifiedName(),
                reason.associationSchema.isExpense.getQualifiedName(),
                reason.associationSchema.needSave.getQualifiedName(),
                reason.associationSchema.needSync.getQualifiedName(),
                reason.associationSchema.name.getQualifiedName(),
                reason.associationSchema.details.getQualifiedName(),
                reason.associationSchema.uuid.getQualifiedName(),
                reason.associationSchema.project.getQualifiedName(),
                reason.associationSchema.project.associationSchema.order.getQualifiedName(),
                reason.associationSchema.project.associationSchema.isMaster.getQualifiedName(),
                reason.associationSchema.project.associationSchema.decimal.getQualifiedName(),
                reason.associationSchema.project.associationSchema.passcode.getQualifiedName(),
                reason.associationSchema.project.associationSchema.deleted.getQualifiedName(),
                reason.associationSchema.project.associationSchema.needSave.getQualifiedName(),
                reason.associationSchema.project.associationSchema.needSync.getQualifiedName(),
                reason.associationSchema.project.associationSchema.uuid.getQualifiedName(),
                reason.associationSchema.project.associationSchema.name.getQualifiedName(),
                reason.associationSchema.project.associationSchema.accountUuidForExpense.getQualifiedName(),
                reason.associationSchema.project.associationSchema.accountUuidForIncome.getQualifiedName(),
                reason.associationSchema.project.associationSchema.id.getQualifiedName(),
                reason.associationSchema.id.getQualifiedName(),
                id.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public Class<Summary> getModelClass() {
        return Summary.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backticks quote the alias so it can be used as an identifier in the generated SQL.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // LEFT OUTER JOIN keeps a Summary row even when no matching Project or Reason exists, and
        // the joined columns then come back NULL. Project is joined twice, once for the Summary
        // and once for its Reason, and each join uses the escaped alias of its own schema.
        return  "`Summary` AS " + getEscapedTableAlias() + " " +  "LEFT OUTER JOIN `Project` AS " + project.associationSchema.getEscapedTableAlias() + " " +  "ON " + project.getQualifiedName() + " = " + project.associationSchema.id.getQualifiedName() + " " +  "LEFT OUTER JOIN `Reason` AS " + reason.associationSchema.getEscapedTableAlias() + " " +  "ON " + reason.getQualifiedName() + " = " + reason.associationSchema.id.getQualifiedName() + " " +  "LEFT OUTER JOIN `Project` AS " + reason.associationSchema.project.associationSchema.getEscapedTableAlias() + " " + "ON " + reason.associationSchema.project.getQualifiedName() + " = " + reason.associationSchema.project.associationSchema.id.getQualifiedName();
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Summary`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Summary";
    }

    @NonNull
    @Override
    public ColumnDef<Summary, Long> getPrimaryKey() {
        return id;
    }

    @NonNull
    @Override
    public List<ColumnDef<Summary, ?>> getColumns() {
        // Lists only the nine columns of the Summary table itself, in the same order as the insert
        // statement, with none of the joined columns.
        return Arrays.asList(order, deleted, needSave, needSync, uuid, name, project, reason, id);
    }

    @NonNull
    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column declared with the INDEXED flag: uuid, project and reason.
        return Arrays.asList(
            "CREATE INDEX `index_uuid_on_Summary` ON `Summary` (`uuid`)",
            "CREATE INDEX `index_project_on_Summary` ON `Summary` (`project`)",
            "CREATE INDEX `index_reason_on_Summary` ON `Summary` (`reason`)");
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
        StringBuilder sql = new StringBuilder().append("INSERT");
        // Maps the conflict constant to SQLite's INSERT OR clause. NONE adds nothing, leaving a
        // plain INSERT.
        switch (onConflict) {
            case OnConflict.NONE: {
                break;
            }
            case OnConflict.ROLLBACK: {
                sql.append(" OR ROLLBACK");
                break;
            }
            case OnConflict.ABORT: {
                sql.append(" OR ABORT");
                break;
            }
            case OnConflict.FAIL: {
                sql.append(" OR FAIL");
                break;
            }
            case OnConflict.IGNORE: {
                sql.append(" OR IGNORE");
                break;
            }
            case OnConflict.REPLACE: {
                sql.append(" OR REPLACE");
                break;
            }
            default: {
                // An unknown value fails here, before any SQL is built or run.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // With excludeId the id column and its placeholder are left out so SQLite assigns the key.
        // For example, IGNORE with excludeId gives INSERT OR IGNORE INTO `Summary` with eight
        // columns and eight ? marks.
        if (excludeId) {
            sql.append(" INTO `Summary` (`order`,`deleted`,`needSave`,`needSync`,`uuid`,`name`,`project`,`reason`) VALUES (?,?,?,?,?,?,?,?)");
        } else {
            sql.append(" INTO `Summary` (`order`,`deleted`,`needSave`,`needSync`,`uuid`,`name`,`project`,`reason`,`id`) VALUES (?,?,?,?,?,?,?,?,?)");
        }
        return sql.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Summary object, boolean excludeId) {
        // Nine values match the nine placeholders. Without the id there are eight, and index 8 is
        // filled only when the id is included.
        int placeholderCount = 9;
        Object[] args = new Object[excludeId ? placeholderCount - 1 : placeholderCount];
        args[0] = object.order;
        args[1] = object.deleted ? 1 : 0;
        args[2] = object.needSave ? 1 : 0;
        args[3] = object.needSync ? 1 : 0;
        // Each NOT NULL column is checked in turn, so a null field fails with
        // IllegalArgumentException naming it before the array is returned.
        if (object.uuid == null) {
            throw new IllegalArgumentException("Summary.uuid must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = object.uuid;
        if (object.name == null) {
            throw new IllegalArgumentException("Summary.name must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = object.name;
        if (object.project == null) {
            throw new IllegalArgumentException("Summary.project must not be null, or use @Nullable to declare it as NULL");
        }
        // A related model goes into the row as its id alone.
        args[6] = object.project.id;
        if (object.reason == null) {
            throw new IllegalArgumentException("Summary.reason must not be null, or use @Nullable to declare it as NULL");
        }
        args[7] = object.reason.id;
        if (!excludeId) {
            args[8] = object.id;
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull Summary object, boolean excludeId) {
        // Binding indexes are 1-based, one above the convertToArgs positions. Unlike convertToArgs
        // there are no null checks here, so uuid, name, project and reason must all be set before
        // calling.
        stmt.bindLong(1, object.order);
        stmt.bindLong(2, object.deleted ? 1 : 0);
        stmt.bindLong(3, object.needSave ? 1 : 0);
        stmt.bindLong(4, object.needSync ? 1 : 0);
        stmt.bindString(5, object.uuid);
        stmt.bindString(6, object.name);
        stmt.bindLong(7, object.project.id);
        stmt.bindLong(8, object.reason.id);
        if (!excludeId) {
            stmt.bindLong(9, object.id);
        }
    }

    @Override
    @NonNull
    public Summary newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is where this Summary's first column sits in the cursor. With offset 0, order is
        // read at 0, the Project block at 7, the Reason block at 20 and the id at 42, matching
        // defaultResultColumns.
        Summary object = new Summary();
        object.order = cursor.getLong(offset + 0);
        object.deleted = cursor.getLong(offset + 1) != 0;
        object.needSave = cursor.getLong(offset + 2) != 0;
        object.needSync = cursor.getLong(offset + 3) != 0;
        object.uuid = cursor.getString(offset + 4);
        object.name = cursor.getString(offset + 5);
        // offset + 6 is the project foreign key, and + 1 skips past it to the first Project
        // column.
        object.project = Project_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 6 + 1);
        // offset + 19 is the reason foreign key, and + 1 skips past it to the first Reason column.
        object.reason = Reason_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 19 + 1);
        object.id = cursor.getLong(offset + 42);
        return object;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Every column except id is NOT NULL. While SQLite foreign-key enforcement is on, deleting
        // or re-keying a Project or Reason row cascades to the Summary rows that reference it.
        return "CREATE TABLE `Summary` (`order` INTEGER NOT NULL, `deleted` BOOLEAN NOT NULL, `needSave` BOOLEAN NOT NULL, `needSync` BOOLEAN NOT NULL, `uuid` TEXT UNIQUE NOT NULL, `name` TEXT NOT NULL, `project` INTEGER NOT NULL REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `reason` INTEGER NOT NULL REFERENCES `Reason`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes dropping a table that is not there a no-op rather than an error.
        return "DROP TABLE IF EXISTS `Summary`";
    }
}
