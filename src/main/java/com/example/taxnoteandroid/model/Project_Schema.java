/*
 * Describes the Project table to the library. It defines the column metadata as anonymous
 * ColumnDef subclasses that read fields from a Project, supplies the CREATE, DROP, index and
 * INSERT SQL, and handles table-alias text. It also converts a model to statement arguments and a
 * cursor row back to a model. One column order runs through the default result columns,
 * getColumns, the INSERT column lists, convertToArgs, bindArgs and newModelFromCursor: order,
 * isMaster, decimal, passcode, deleted, needSave, needSync, uuid, name, accountUuidForExpense,
 * accountUuidForIncome, then id. Reordering one of them without the others would misalign values.
 * Boolean fields are written as 1 or 0 and read back as any nonzero value.
 */
package com.example.taxnoteandroid.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class Project_Schema implements Schema<Project> {
    /**
     * The alias-free instance, passed through Schemas.register before being stored.
     */
    public static final Project_Schema INSTANCE = Schemas.register(new Project_Schema());

    @Nullable
    private final String $alias;
    public final ColumnDef<Project, Long> order;
    public final ColumnDef<Project, Boolean> isMaster;
    public final ColumnDef<Project, Boolean> decimal;
    public final ColumnDef<Project, Boolean> passcode;
    public final ColumnDef<Project, Boolean> deleted;
    public final ColumnDef<Project, Boolean> needSave;
    public final ColumnDef<Project, Boolean> needSync;
    public final ColumnDef<Project, String> uuid;
    public final ColumnDef<Project, String> name;
    public final ColumnDef<Project, String> accountUuidForExpense;
    public final ColumnDef<Project, String> accountUuidForIncome;
    public final ColumnDef<Project, Long> id;
    /**
     * Built once in the constructor. Its order has to match the offsets read in
     * newModelFromCursor.
     */
    private final String[] $defaultResultColumns;

    public Project_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // Only the alias is taken from the column path; a null path means no alias.
        this.$alias = columnPath != null ? columnPath.getAlias() : null;
        // id is constructed first but listed last in every column list. It is flagged as primary
        // key, auto value and autoincrement, matching `id` INTEGER PRIMARY KEY AUTOINCREMENT in
        // the CREATE statement.
        this.id = new ColumnDef<Project, Long>(this, "id",
                long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Project m) {
                return m.id;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Project m) {
                return m.id;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        this.order = new ColumnDef<Project, Long>(this, "order",
                long.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Long get(@NonNull Project m) {
                return m.order;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Project m) {
                return m.order;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        this.isMaster = new ColumnDef<Project, Boolean>(this, "isMaster",
                boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Project m) {
                return m.isMaster;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Project m) {
                return m.isMaster;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any nonzero stored value reads as true, so 2 would also give true, and only 0
                // gives false.
                return cursor.getLong(index) != 0;
            }
        };
        this.decimal = new ColumnDef<Project, Boolean>(this, "decimal",
                boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Project m) {
                return m.decimal;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Project m) {
                return m.decimal;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index) != 0;
            }
        };
        this.passcode = new ColumnDef<Project, Boolean>(this, "passcode",
                boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Project m) {
                return m.passcode;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Project m) {
                return m.passcode;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index) != 0;
            }
        };
        this.deleted = new ColumnDef<Project, Boolean>(this, "deleted",
                boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Project m) {
                return m.deleted;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Project m) {
                return m.deleted;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index) != 0;
            }
        };
        this.needSave = new ColumnDef<Project, Boolean>(this, "needSave",
                boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Project m) {
                return m.needSave;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Project m) {
                return m.needSave;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index) != 0;
            }
        };
        this.needSync = new ColumnDef<Project, Boolean>(this, "needSync",
                boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Project m) {
                return m.needSync;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Project m) {
                return m.needSync;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index) != 0;
            }
        };
        this.uuid = new ColumnDef<Project, String>(this, "uuid",
                String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public String get(@NonNull Project m) {
                return m.uuid;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Project m) {
                return m.uuid;
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The string columns are read with getString and not converted further.
                return cursor.getString(index);
            }
        };
        this.name = new ColumnDef<Project, String>(this, "name",
                String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Project m) {
                return m.name;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Project m) {
                return m.name;
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };
        this.accountUuidForExpense = new ColumnDef<Project, String>(this, "accountUuidForExpense",
                String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Project m) {
                return m.accountUuidForExpense;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Project m) {
                return m.accountUuidForExpense;
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };
        this.accountUuidForIncome = new ColumnDef<Project, String>(this, "accountUuidForIncome",
                String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Project m) {
                return m.accountUuidForIncome;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Project m) {
                return m.accountUuidForIncome;
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };
        // Qualified names are collected in the same order newModelFromCursor reads them: offset 0
        // is order, 7 is uuid and 11 is id.
        $defaultResultColumns = new String[]{
                this.order.getQualifiedName(),
                this.isMaster.getQualifiedName(),
                this.decimal.getQualifiedName(),
                this.passcode.getQualifiedName(),
                this.deleted.getQualifiedName(),
                this.needSave.getQualifiedName(),
                this.needSync.getQualifiedName(),
                this.uuid.getQualifiedName(),
                this.name.getQualifiedName(),
                this.accountUuidForExpense.getQualifiedName(),
                this.accountUuidForIncome.getQualifiedName(),
                this.id.getQualifiedName(),
        };
    }

    public Project_Schema() {
        // Delegates with a null column path, so the schema has no alias.
        this(null);
    }

    @NonNull
    @Override
    public Class<Project> getModelClass() {
        return Project.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backquotes, so alias p becomes `p`. With no alias the result is null,
        // not an empty string.
        return $alias != null ? ('`' + $alias + '`') : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias p this yields "`Project` AS `p`". Without an alias it yields just
        // "`Project`".
        StringBuilder sb = new StringBuilder();
        sb.append(getEscapedTableName());
        if ($alias != null) {
            sb.append(" AS `").append($alias).append('`');
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, not a copy.
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<Project, Long> getPrimaryKey() {
        return id;
    }

    @NonNull
    @Override
    public List<ColumnDef<Project, ?>> getColumns() {
        // Builds a new list on each call, in the same order as the default result columns, with id
        // last.
        return Arrays.asList(
                order,
                isMaster,
                decimal,
                passcode,
                deleted,
                needSave,
                needSync,
                uuid,
                name,
                accountUuidForExpense,
                accountUuidForIncome,
                id);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // This single index covers uuid. The CREATE TABLE text separately marks uuid as UNIQUE.
        return Arrays.asList(new String[]{
                "CREATE INDEX `index_uuid_on_Project` ON `Project` (`uuid`)"
        });
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Project`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Project";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutRowId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps each OnConflict constant to SQLite's conflict clause. NONE adds nothing, which
        // gives "INSERT INTO ...". REPLACE gives "INSERT OR REPLACE INTO ...". Any other value
        // throws IllegalArgumentException before any SQL text is returned.
        switch (onConflict) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // When withoutRowId is true, the id column and its placeholder are left out, giving 11
        // columns and 11 placeholders instead of 12, so SQLite assigns the id. convertToArgs and
        // bindArgs take the same flag and size their arguments to match.
        if (withoutRowId) {
            sb.append(" INTO `Project` (`order`,`isMaster`,`decimal`,`passcode`,`deleted`,`needSave`,`needSync`,`uuid`,`name`,`accountUuidForExpense`,`accountUuidForIncome`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        }
        else {
            sb.append(" INTO `Project` (`order`,`isMaster`,`decimal`,`passcode`,`deleted`,`needSave`,`needSync`,`uuid`,`name`,`accountUuidForExpense`,`accountUuidForIncome`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // passcode is the only column with a DEFAULT (0). Every column except id is NOT NULL, and
        // id is the AUTOINCREMENT primary key.
        return "CREATE TABLE `Project` (`order` INTEGER NOT NULL, `isMaster` BOOLEAN NOT NULL, `decimal` BOOLEAN NOT NULL, `passcode` BOOLEAN NOT NULL DEFAULT 0, `deleted` BOOLEAN NOT NULL, `needSave` BOOLEAN NOT NULL, `needSync` BOOLEAN NOT NULL, `uuid` TEXT UNIQUE NOT NULL, `name` TEXT NOT NULL, `accountUuidForExpense` TEXT NOT NULL, `accountUuidForIncome` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table is absent.
        return "DROP TABLE IF EXISTS `Project`";
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn,
                                  @NonNull Project model, boolean withoutRowId) {
        // Length 11 without the row id and 12 with it. Indexes 0 to 10 follow the INSERT column
        // list, and index 11 is id.
        Object[] args = new Object[withoutRowId ? 11 : 12];
        args[0] = model.order;
        // Booleans become 1 or 0, matching what getFromCursor and newModelFromCursor decode.
        args[1] = model.isMaster ? 1 : 0;
        args[2] = model.decimal ? 1 : 0;
        args[3] = model.passcode ? 1 : 0;
        args[4] = model.deleted ? 1 : 0;
        args[5] = model.needSave ? 1 : 0;
        args[6] = model.needSync ? 1 : 0;
        // Each required string is checked in turn. The first null among uuid, name,
        // accountUuidForExpense and accountUuidForIncome throws IllegalArgumentException and stops
        // the conversion there, mirroring the NOT NULL columns.
        if (model.uuid != null) {
            args[7] = model.uuid;
        } else {
            throw new IllegalArgumentException("Project.uuid must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.name != null) {
            args[8] = model.name;
        } else {
            throw new IllegalArgumentException("Project.name must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.accountUuidForExpense != null) {
            args[9] = model.accountUuidForExpense;
        } else {
            throw new IllegalArgumentException("Project.accountUuidForExpense must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.accountUuidForIncome != null) {
            args[10] = model.accountUuidForIncome;
        } else {
            throw new IllegalArgumentException("Project.accountUuidForIncome must not be null, or use @Nullable to declare it as NULL");
        }
        // id is filled in only when the INSERT includes the id column.
        if (!withoutRowId) {
            args[11] = model.id;
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt,
                         @NonNull Project model, boolean withoutRowId) {
        // SQLite bind positions are 1-based, so argument n of convertToArgs binds at n+1. For
        // example, uuid is args[7] and binds at 8.
        stmt.bindLong(1, model.order);
        stmt.bindLong(2, model.isMaster ? 1 : 0);
        stmt.bindLong(3, model.decimal ? 1 : 0);
        stmt.bindLong(4, model.passcode ? 1 : 0);
        stmt.bindLong(5, model.deleted ? 1 : 0);
        stmt.bindLong(6, model.needSave ? 1 : 0);
        stmt.bindLong(7, model.needSync ? 1 : 0);
        // Unlike convertToArgs, these strings get no explicit null check here. Android's
        // bindString rejects a null value with IllegalArgumentException.
        stmt.bindString(8, model.uuid);
        stmt.bindString(9, model.name);
        stmt.bindString(10, model.accountUuidForExpense);
        stmt.bindString(11, model.accountUuidForIncome);
        if (!withoutRowId) {
            // Binds position 12 only when the statement text includes the id column.
            stmt.bindLong(12, model.id);
        }
    }

    @NonNull
    @Override
    public Project newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // The offset lets a Project be read from a cursor whose Project columns do not start at 0.
        // With offset 3, for example, uuid is read from column 10 and id from column 14.
        Project model = new Project();
        model.order = cursor.getLong(offset + 0);
        model.isMaster = cursor.getLong(offset + 1) != 0;
        model.decimal = cursor.getLong(offset + 2) != 0;
        model.passcode = cursor.getLong(offset + 3) != 0;
        model.deleted = cursor.getLong(offset + 4) != 0;
        model.needSave = cursor.getLong(offset + 5) != 0;
        model.needSync = cursor.getLong(offset + 6) != 0;
        model.uuid = cursor.getString(offset + 7);
        model.name = cursor.getString(offset + 8);
        model.accountUuidForExpense = cursor.getString(offset + 9);
        model.accountUuidForIncome = cursor.getString(offset + 10);
        // id is read last, at offset + 11, matching its position at the end of the default result
        // columns.
        model.id = cursor.getLong(offset + 11);
        return model;
    }

}
