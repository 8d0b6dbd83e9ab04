/*
 * Maps Account models to the SQLite `Account` table for the Orma library. It defines one column
 * descriptor per stored field, the table and index DDL, and the INSERT text. It also turns a model
 * into bind values and a cursor row back into a model. Reads join each Account to its Project, so
 * the default result columns list Account's own fields, then the joined Project fields, then
 * Account's id, and newModelFromCursor depends on exactly that positional layout. The insert
 * column list, convertToArgs and bindArgs share one order ending with id, which is dropped when
 * the key is to be generated.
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

public class Account_Schema implements Schema<Account> {

    /**
     * Table alias used to qualify column names in the joined query; it is null when the schema is
     * built with a null column path, and the nested Project schema then gets no path either.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<Account, Long> id;

    public final ColumnDef<Account, Long> order;

    public final ColumnDef<Account, Boolean> deleted;

    public final ColumnDef<Account, Boolean> isExpense;

    public final ColumnDef<Account, Boolean> needSave;

    public final ColumnDef<Account, Boolean> needSync;

    public final ColumnDef<Account, String> uuid;

    public final ColumnDef<Account, String> name;

    /**
     * Foreign key to Project; its Project_Schema is built on a child alias path under "project",
     * so the joined Project columns are qualified apart from Account's own.
     */
    public final AssociationDef<Account, Project, Project_Schema> project;

    /**
     * Columns selected by default, in the positions newModelFromCursor reads, so the two must
     * change together.
     */
    private final String[] defaultResultColumns;

    /**
     * Shared instance with the default alias path rooted at "Account", registered once when the
     * class loads.
     */
    public static final Account_Schema INSTANCE = Schemas.register(new Account_Schema());

    /**
     * Roots the alias path at the Account table so every column here, and the nested Project
     * schema under "project", gets a qualified name.
     */
    public Account_Schema() {
        this(new Aliases().createPath("Account"));
    }

    public Account_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = columnPath != null ? columnPath.getAlias() : null;
        id = new ColumnDef<Account, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Account m) {
                return m.id;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Account m) {
                return m.id;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        order = new ColumnDef<Account, Long>(this, "order", long.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Long get(@NonNull Account m) {
                return m.order;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Account m) {
                return m.order;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        deleted = new ColumnDef<Account, Boolean>(this, "deleted", boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Account m) {
                return m.deleted;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Account m) {
                return m.deleted;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Stored as an integer, so any non-zero value reads as true and zero as false; the
                // other three flags use the same rule.
                return cursor.getLong(index) != 0L;
            }
        };

        isExpense = new ColumnDef<Account, Boolean>(this, "isExpense", boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Account m) {
                return m.isExpense;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Account m) {
                return m.isExpense;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index) != 0L;
            }
        };

        needSave = new ColumnDef<Account, Boolean>(this, "needSave", boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Account m) {
                return m.needSave;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Account m) {
                return m.needSave;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index) != 0L;
            }
        };

        needSync = new ColumnDef<Account, Boolean>(this, "needSync", boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Account m) {
                return m.needSync;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Account m) {
                return m.needSync;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index) != 0L;
            }
        };

        // UNIQUE and INDEXED line up with the UNIQUE constraint in the DDL and the uuid index in
        // getCreateIndexStatements.
        uuid = new ColumnDef<Account, String>(this, "uuid", String.class, "TEXT", ColumnDef.UNIQUE | ColumnDef.INDEXED) {
            @Override
            @NonNull
            public String get(@NonNull Account m) {
                return m.uuid;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Account m) {
                return m.uuid;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        name = new ColumnDef<Account, String>(this, "name", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Account m) {
                return m.name;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Account m) {
                return m.name;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        // Kept in the model as a whole Project but stored as an INTEGER key: getSerialized reduces
        // it to project.id for writing.
        project = new AssociationDef<Account, Project, Project_Schema>(this, "project", Project.class, "INTEGER", ColumnDef.INDEXED, new Project_Schema(columnPath != null ? columnPath.add("project", "Project") : null)) {
            @Override
            @NonNull
            public Project get(@NonNull Account m) {
                return m.project;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Account m) {
                return m.project.id;
            }

            @NonNull
            @Override
            public Project getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index points at the project key column itself, and the joined Project columns
                // start right after it, hence index + 1.
                return Project_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };

        // With columnOffset 0: positions 0 to 7 are Account's order through project, 8 to 19 are
        // the twelve joined Project columns, and 20 is Account's id. newModelFromCursor hard-codes
        // these positions, so adding or removing a column here shifts every later index.
        defaultResultColumns = new String[]{
            order.getQualifiedName(),
            deleted.getQualifiedName(),
            isExpense.getQualifiedName(),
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
            id.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<Account> getModelClass() {
        return Account.class;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // A LEFT OUTER JOIN on project = Project.id, using both schemas' aliases, lets one query
        // return each Account together with its Project's columns.
        return "`Account` AS " + getEscapedTableAlias()
            + " LEFT OUTER JOIN `Project` AS " + project.associationSchema.getEscapedTableAlias() + " ON " +
            project.getQualifiedName() + " = " + project.associationSchema.id.getQualifiedName();
    }

    @NonNull
    @Override
    public ColumnDef<Account, Long> getPrimaryKey() {
        return id;
    }

    @Override
    @NonNull
    public List<ColumnDef<Account, ?>> getColumns() {
        // Same order as the insert column list, with id last so it can be dropped when ignoreId is
        // set.
        return Arrays.asList(
            order,
            deleted,
            isExpense,
            needSave,
            needSync,
            uuid,
            name,
            project,
            id
        );
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each of the two columns flagged INDEXED, uuid and project.
        return Arrays.asList(
            "CREATE INDEX `index_uuid_on_Account` ON `Account` (`uuid`)",
            "CREATE INDEX `index_project_on_Account` ON `Account` (`project`)"
        );
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean ignoreId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the conflict mode to SQLite's INSERT OR clause; NONE adds nothing, and any value
        // outside the six handled cases throws IllegalArgumentException.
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
        // With ignoreId the id column and its placeholder are left out so SQLite assigns the key;
        // otherwise the model's id is written, and with OR REPLACE a row already holding that id
        // is replaced.
        if (ignoreId) {
            sb.append(" INTO `Account` (`order`,`deleted`,`isExpense`,`needSave`,`needSync`,`uuid`,`name`,`project`) VALUES (?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Account` (`order`,`deleted`,`isExpense`,`needSave`,`needSync`,`uuid`,`name`,`project`,`id`) VALUES (?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Account model, boolean ignoreId) {
        // Size and order match getInsertStatement's placeholders: 8 values with ignoreId, 9
        // otherwise, id last. Booleans become 1 or 0, so deleted = true gives args[1] = 1.
        Object[] args = new Object[ignoreId ? 8 : 9];
        args[0] = model.order;
        args[1] = model.deleted ? 1 : 0;
        args[2] = model.isExpense ? 1 : 0;
        args[3] = model.needSave ? 1 : 0;
        args[4] = model.needSync ? 1 : 0;
        // uuid, name and project are NOT NULL in the table, so a null is rejected here with
        // IllegalArgumentException before any SQL runs.
        if (model.uuid == null) {
            throw new IllegalArgumentException("Account.uuid must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = model.uuid;
        if (model.name == null) {
            throw new IllegalArgumentException("Account.name must not be null, or use @Nullable to declare it as NULL");
        }
        args[6] = model.name;
        if (model.project == null) {
            throw new IllegalArgumentException("Account.project must not be null, or use @Nullable to declare it as NULL");
        }
        // Only the Project's id is stored, so the Project must already carry the id of its row.
        args[7] = model.project.id;
        if (!ignoreId) {
            args[8] = model.id;
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stat, @NonNull Account model, boolean ignoreId) {
        // Bind positions are 1-based, so position n carries what convertToArgs puts in args[n-1].
        // No null check is made here, so uuid, name and project must be non-null when this is
        // called.
        stat.bindLong(1, model.order);
        stat.bindLong(2, model.deleted ? 1L : 0L);
        stat.bindLong(3, model.isExpense ? 1L : 0L);
        stat.bindLong(4, model.needSave ? 1L : 0L);
        stat.bindLong(5, model.needSync ? 1L : 0L);
        stat.bindString(6, model.uuid);
        stat.bindString(7, model.name);
        stat.bindLong(8, model.project.id);
        if (!ignoreId) {
            stat.bindLong(9, model.id);
        }
    }

    @NonNull
    @Override
    public Account newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        // Reads one row by position starting at columnOffset, so the same method can read an
        // Account that sits inside a wider joined row.
        Account model = new Account();

        model.order = cursor.getLong(columnOffset + 0);

        model.deleted = cursor.getLong(columnOffset + 1) != 0L;

        model.isExpense = cursor.getLong(columnOffset + 2) != 0L;

        model.needSave = cursor.getLong(columnOffset + 3) != 0L;

        model.needSync = cursor.getLong(columnOffset + 4) != 0L;

        model.uuid = cursor.getString(columnOffset + 5);

        model.name = cursor.getString(columnOffset + 6);

        // The joined Project fields start at offset 8: 7 for the project key column, plus 1 to
        // step past it. They occupy positions 8 to 19 of the default columns.
        model.project = Project_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnOffset + 7 + 1);

        // Account's id sits after the twelve Project columns: 8 + 12 = 20. With columnOffset 3,
        // for example, it is read from column 23.
        model.id = cursor.getLong(columnOffset + 20);

        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // uuid is UNIQUE, so inserting a second account with the same uuid triggers the conflict
        // mode chosen in getInsertStatement; OR IGNORE, for example, skips that row.
        return "CREATE TABLE `Account` (`order` INTEGER NOT NULL, `deleted` BOOLEAN NOT NULL, `isExpense` BOOLEAN NOT NULL, `needSave` BOOLEAN NOT NULL, `needSync` BOOLEAN NOT NULL, `uuid` TEXT UNIQUE NOT NULL, `name` TEXT NOT NULL, `project` INTEGER NOT NULL REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Account`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Account`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Account";
    }

}
