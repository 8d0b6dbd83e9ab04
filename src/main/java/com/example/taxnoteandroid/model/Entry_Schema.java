/*
 * Maps the Entry model to the SQLite table `Entry` for the Orma library, and back. Each column and
 * association definition reads a field from a model, gives the value to store, and rebuilds a
 * field from a cursor. The Project, Reason and Account associations carry nested schemas, each
 * with its own alias. With those aliases, the select clause joins those tables, and Project is
 * joined three times. getDefaultResultColumns, getInsertStatement, convertToArgs, bindArgs and
 * newModelFromCursor all depend on fixed column positions, so changing a column in one of them
 * means changing it in all. The alias and the result-column array are set once in the constructor
 * and never change after that.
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
 * Schema definition for {@link Entry}.
 */
public class Entry_Schema implements Schema<Entry> {

    /**
     * The singleton instance of {@link Entry_Schema}
     */
    public static final Entry_Schema INSTANCE = Schemas.register(
        new Entry_Schema());

    /**
     * Table alias taken from the column path given to the constructor; it stays null when the path
     * is null, and then getEscapedTableAlias also returns null.
     */
    @Nullable
    final private String alias;

    /**
     * The definition of {@code id}
     * DB attributes: {@code INTEGER PRIMARY KEY AUTOINCREMENT}
     */
    final public ColumnDef<Entry, Long> id =
        new ColumnDef<Entry, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            // get and getSerialized both return the boxed id unchanged, because a long column
            // needs no conversion; AUTOINCREMENT in SQLite means a deleted row's id is not handed
            // out again.
            @Override
            @NonNull
            public Long get(@NonNull Entry model) {
                return model.id;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Entry model) {
                return model.id;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                // The INTEGER column is read with getLong, so a value stored by bindLong comes
                // back as the same 64-bit number.
                return cursor.getLong(columnIndex);
            }
        };

    /**
     * The definition of {@code date}
     * DB attributes: {@code INTEGER NOT NULL}
     */
    final public ColumnDef<Entry, Long> date =
        new ColumnDef<Entry, Long>(this, "date", long.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Long get(@NonNull Entry model) {
                return model.date;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Entry model) {
                return model.date;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

    /**
     * The definition of {@code updated}
     * DB attributes: {@code INTEGER NOT NULL}
     */
    final public ColumnDef<Entry, Long> updated =
        new ColumnDef<Entry, Long>(this, "updated", long.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Long get(@NonNull Entry model) {
                return model.updated;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Entry model) {
                return model.updated;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

    /**
     * The definition of {@code price}
     * DB attributes: {@code INTEGER NOT NULL}
     */
    final public ColumnDef<Entry, Long> price =
        new ColumnDef<Entry, Long>(this, "price", long.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Long get(@NonNull Entry model) {
                return model.price;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Entry model) {
                return model.price;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

    /**
     * The definition of {@code deleted}
     * DB attributes: {@code BOOLEAN NOT NULL}
     */
    final public ColumnDef<Entry, Boolean> deleted =
        new ColumnDef<Entry, Boolean>(this, "deleted", boolean.class, "BOOLEAN", 0) {
            // The model keeps a boolean, but the BOOLEAN column holds an integer; convertToArgs
            // and bindArgs write 1 or 0, and getFromCursor turns any nonzero value back into true.
            @Override
            @NonNull
            public Boolean get(@NonNull Entry model) {
                return model.deleted;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Entry model) {
                return model.deleted;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                // Any nonzero stored value reads as true, so 1, 2 and -1 all give true and only 0
                // gives false.
                return cursor.getLong(columnIndex) != 0;
            }
        };

    /**
     * The definition of {@code isExpense}
     * DB attributes: {@code BOOLEAN NOT NULL}
     */
    final public ColumnDef<Entry, Boolean> isExpense =
        new ColumnDef<Entry, Boolean>(this, "isExpense", boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Entry model) {
                return model.isExpense;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Entry model) {
                return model.isExpense;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex) != 0;
            }
        };

    /**
     * The definition of {@code needSave}
     * DB attributes: {@code BOOLEAN NOT NULL}
     */
    final public ColumnDef<Entry, Boolean> needSave =
        new ColumnDef<Entry, Boolean>(this, "needSave", boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Entry model) {
                return model.needSave;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Entry model) {
                return model.needSave;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex) != 0;
            }
        };

    /**
     * The definition of {@code needSync}
     * DB attributes: {@code BOOLEAN NOT NULL}
     */
    final public ColumnDef<Entry, Boolean> needSync =
        new ColumnDef<Entry, Boolean>(this, "needSync", boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Entry model) {
                return model.needSync;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Entry model) {
                return model.needSync;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex) != 0;
            }
        };

    /**
     * The definition of {@code uuid}
     * DB attributes: {@code TEXT UNIQUE NOT NULL}
     */
    final public ColumnDef<Entry, String> uuid =
        new ColumnDef<Entry, String>(this, "uuid", java.lang.String.class, "TEXT", ColumnDef.UNIQUE) {
            // UNIQUE on uuid means that inserting a second row with the same uuid is a conflict,
            // and getInsertStatement's onConflict choice settles it: IGNORE keeps the old row,
            // REPLACE swaps in the new one, and NONE or ABORT makes the insert fail.
            @Override
            @NonNull
            public String get(@NonNull Entry model) {
                return model.uuid;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Entry model) {
                return model.uuid;
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                // getString returns the stored TEXT; the table declares the column NOT NULL, so a
                // row read here should never give null.
                return cursor.getString(columnIndex);
            }
        };

    /**
     * The definition of {@code memo}
     * DB attributes: {@code TEXT NOT NULL}
     */
    final public ColumnDef<Entry, String> memo =
        new ColumnDef<Entry, String>(this, "memo", java.lang.String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Entry model) {
                return model.memo;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Entry model) {
                return model.memo;
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

    /**
     * DB attributes: {@code INTEGER NOT NULL REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE}
     */
    final public AssociationDef<Entry, Project, Project_Schema> project;

    /**
     * DB attributes: {@code INTEGER NOT NULL REFERENCES `Reason`(`id`) ON UPDATE CASCADE ON DELETE CASCADE}
     */
    final public AssociationDef<Entry, Reason, Reason_Schema> reason;

    /**
     * DB attributes: {@code INTEGER NOT NULL REFERENCES `Account`(`id`) ON UPDATE CASCADE ON DELETE CASCADE}
     */
    final public AssociationDef<Entry, Account, Account_Schema> account;

    /**
     * Qualified names of all 68 selected columns, in the exact order that newModelFromCursor reads
     * them by offset; it is filled once by the constructor and returned as is by
     * getDefaultResultColumns.
     */
    private final String[] defaultResultColumns;

    /**
     * With no argument, the schema is built on a fresh alias path rooted at "Entry", so the nested
     * Project, Reason and Account schemas all get aliased paths too.
     */
    public Entry_Schema() {
        this(new Aliases().createPath("Entry"));
    }

    public Entry_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // Without a path the alias stays null, and the nested schemas below are also built
        // without a path.
        this.alias = columnPath != null ? columnPath.getAlias() : null;

        // The nested Project_Schema gets the path for "project", so its columns are qualified with
        // their own alias, which keeps them apart from the two other joins of Project made through
        // Reason and Account.
        project = new AssociationDef<Entry, Project, Project_Schema>(
            this,
            "project",
            Project.class,
            "INTEGER",
            ColumnDef.INDEXED,
            new Project_Schema(columnPath != null ? columnPath.add("project", "Project") : null)) {
            @Override
            @NonNull
            public Project get(@NonNull Entry model) {
                return model.project;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Entry model) {
                // Only the associated row's id is stored in the key column; if model.project is
                // null, this dereference throws a NullPointerException.
                return model.project.id;
            }

            @Override
            @NonNull
            public Project getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                // In the result layout, the associated model's columns come right after its key
                // column, so they are read starting at columnIndex + 1; for example, the key at 9
                // gives a start of 10.
                return Project_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };

        // Same pattern as project: the nested Reason_Schema has its own aliased path, and inside
        // it sits a further Project association that is joined separately.
        reason = new AssociationDef<Entry, Reason, Reason_Schema>(
            this,
            "reason",
            Reason.class,
            "INTEGER",
            ColumnDef.INDEXED,
            new Reason_Schema(columnPath != null ? columnPath.add("reason", "Reason") : null)) {
            @Override
            @NonNull
            public Reason get(@NonNull Entry model) {
                return model.reason;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Entry model) {
                return model.reason.id;
            }

            @Override
            @NonNull
            public Reason getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return Reason_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };

        // Same pattern for Account, whose own nested Project association gives the third alias on
        // the `Project` table.
        account = new AssociationDef<Entry, Account, Account_Schema>(
            this,
            "account",
            Account.class,
            "INTEGER",
            ColumnDef.INDEXED,
            new Account_Schema(columnPath != null ? columnPath.add("account", "Account") : null)) {
            @Override
            @NonNull
            public Account get(@NonNull Entry model) {
                return model.account;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Entry model) {
                return model.account.id;
            }

            @Override
            @NonNull
            public Account getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return Account_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };

        // The order is the Entry fields, then each key column followed by its associated model's
        // columns, nested associations included, and the Entry id at the very end (index 67). The
        // positions in newModelFromCursor rest on this order, so inserting or moving a name here
        // shifts every offset after it.
        this.defaultResultColumns = new String[]{
            date.getQualifiedName(),
            updated.getQualifiedName(),
            price.getQualifiedName(),
            deleted.getQualifiedName(),
            isExpense.getQualifiedName(),
            needSave.getQualifiedName(),
            needSync.getQualifiedName(),
            uuid.getQualifiedName(),
            memo.getQualifiedName(),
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
            account.getQualifiedName(),
            account.associationSchema.order.getQualifiedName(),
            account.associationSchema.deleted.getQualifiedName(),
            account.associationSchema.isExpense.getQualifiedName(),
            account.associationSchema.needSave.getQualifiedName(),
            account.associationSchema.needSync.getQualifiedName(),
            account.associationSchema.uuid.getQualifiedName(),
            account.associationSchema.name.getQualifiedName(),
            account.associationSchema.project.getQualifiedName(),
            account.associationSchema.project.associationSchema.order.getQualifiedName(),
            account.associationSchema.project.associationSchema.isMaster.getQualifiedName(),
            account.associationSchema.project.associationSchema.decimal.getQualifiedName(),
            account.associationSchema.project.associationSchema.passcode.getQualifiedName(),
            account.associationSchema.project.associationSchema.deleted.getQualifiedName(),
            account.associationSchema.project.associationSchema.needSave.getQualifiedName(),
            account.associationSchema.project.associationSchema.needSync.getQualifiedName(),
            account.associationSchema.project.associationSchema.uuid.getQualifiedName(),
            account.associationSchema.project.associationSchema.name.getQualifiedName(),
            account.associationSchema.project.associationSchema.accountUuidForExpense.getQualifiedName(),
            account.associationSchema.project.associationSchema.accountUuidForIncome.getQualifiedName(),
            account.associationSchema.project.associationSchema.id.getQualifiedName(),
            account.associationSchema.id.getQualifiedName(),
            id.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<Entry> getModelClass() {
        return Entry.class;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks so it can be used as an identifier in SQL; a null alias
        // gives null rather than an empty string.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Builds a FROM clause that left-outer-joins Project, Reason, Reason's Project, Account
        // and Account's Project, each under its own alias and matched on key column = id. The
        // outer joins keep an Entry row even when a referenced row is missing; its joined columns
        // then come back as NULL.
        return "`Entry` AS "+getEscapedTableAlias()+" LEFT OUTER JOIN `Project` AS "+project.associationSchema.getEscapedTableAlias()+" ON "+project.getQualifiedName()+" = "+project.associationSchema.id.getQualifiedName()+" LEFT OUTER JOIN `Reason` AS "+reason.associationSchema.getEscapedTableAlias()+" ON "+reason.getQualifiedName()+" = "+reason.associationSchema.id.getQualifiedName()+" LEFT OUTER JOIN `Project` AS "+reason.associationSchema.project.associationSchema.getEscapedTableAlias()+" ON "+reason.associationSchema.project.getQualifiedName()+" = "+reason.associationSchema.project.associationSchema.id.getQualifiedName()+" LEFT OUTER JOIN `Account` AS "+account.associationSchema.getEscapedTableAlias()+" ON "+account.getQualifiedName()+" = "+account.associationSchema.id.getQualifiedName()+" LEFT OUTER JOIN `Project` AS "+account.associationSchema.project.associationSchema.getEscapedTableAlias()+" ON "+account.associationSchema.project.getQualifiedName()+" = "+account.associationSchema.project.associationSchema.id.getQualifiedName();
    }

    @NonNull
    @Override
    public ColumnDef<Entry, Long> getPrimaryKey() {
        return id;
    }

    @NonNull
    @Override
    public List<ColumnDef<Entry, ?>> getColumns() {
        // Lists the stored columns in the same order as the INSERT column list, with id last, so
        // the positional arguments and the named columns stay in step.
        return Arrays.<ColumnDef<Entry, ?>>asList(
            date,
            updated,
            price,
            deleted,
            isExpense,
            needSave,
            needSync,
            uuid,
            memo,
            project,
            reason,
            account,
            id);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index on each foreign-key column, matching the INDEXED flag on the three
        // associations, so lookups of entries by project, reason or account do not scan the whole
        // table.
        return Arrays.asList(
            "CREATE INDEX `index_project_on_Entry` ON `Entry` (`project`)",
            "CREATE INDEX `index_reason_on_Entry` ON `Entry` (`reason`)",
            "CREATE INDEX `index_account_on_Entry` ON `Entry` (`account`)");
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean omitId) {
        StringBuilder sb = new StringBuilder();
        // Builds the statement as "INSERT", then an optional conflict clause, then the column
        // list, so each of the 14 combinations of the two parameters produces one fixed string.
        sb.append("INSERT");
        // NONE adds no clause, so SQLite's default conflict action (ABORT) applies; any value
        // outside the six known constants fails fast before any SQL is built.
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
        // When omitId is true, the id column and its placeholder are dropped and SQLite assigns
        // the id. For example, REPLACE with omitId true gives "INSERT OR REPLACE INTO `Entry` (12
        // columns) VALUES (12 placeholders)".
        if (omitId) {
            sb.append(" INTO `Entry` (`date`,`updated`,`price`,`deleted`,`isExpense`,`needSave`,`needSync`,`uuid`,`memo`,`project`,`reason`,`account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Entry` (`date`,`updated`,`price`,`deleted`,`isExpense`,`needSave`,`needSync`,`uuid`,`memo`,`project`,`reason`,`account`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Entry model, boolean omitId) {
        // The array length matches the placeholder count: 12 when omitId is true and 13 otherwise,
        // with the id in the last slot.
        Object[] args = new Object[omitId ? 12 : 13];
        args[0] = model.date;
        args[1] = model.updated;
        args[2] = model.price;
        // Booleans become the integers 1 or 0, matching the BOOLEAN column and getFromCursor's
        // nonzero test.
        args[3] = model.deleted ? 1 : 0;
        args[4] = model.isExpense ? 1 : 0;
        args[5] = model.needSave ? 1 : 0;
        args[6] = model.needSync ? 1 : 0;
        // Each non-null column is checked before its slot is filled, so a missing value throws
        // IllegalArgumentException here, before any SQL runs; the partly filled array is then
        // thrown away.
        if (model.uuid == null) {
            throw new IllegalArgumentException("Entry.uuid must not be null, or use @Nullable to declare it as NULL");
        }
        args[7] = model.uuid;
        if (model.memo == null) {
            throw new IllegalArgumentException("Entry.memo must not be null, or use @Nullable to declare it as NULL");
        }
        args[8] = model.memo;
        if (model.project == null) {
            throw new IllegalArgumentException("Entry.project must not be null, or use @Nullable to declare it as NULL");
        }
        // Association columns store only the referenced row's id, so the associated model must
        // already have its id set.
        args[9] = model.project.id;
        if (model.reason == null) {
            throw new IllegalArgumentException("Entry.reason must not be null, or use @Nullable to declare it as NULL");
        }
        args[10] = model.reason.id;
        if (model.account == null) {
            throw new IllegalArgumentException("Entry.account must not be null, or use @Nullable to declare it as NULL");
        }
        args[11] = model.account.id;
        // args[12] is set only when the array has 13 slots; in that case the caller supplies the
        // id instead of letting SQLite assign one.
        if (!omitId) {
            args[12] = model.id;
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn,
            @NonNull SQLiteStatement statement, @NonNull Entry model, boolean omitId) {
        // SQLite bind positions start at 1, so position n takes what convertToArgs puts at index n
        // - 1, and position 13 is bound only when the id is not omitted.
        statement.bindLong(1, model.date);
        statement.bindLong(2, model.updated);
        statement.bindLong(3, model.price);
        statement.bindLong(4, model.deleted ? 1L : 0L);
        statement.bindLong(5, model.isExpense ? 1L : 0L);
        statement.bindLong(6, model.needSave ? 1L : 0L);
        statement.bindLong(7, model.needSync ? 1L : 0L);
        // Unlike convertToArgs, nothing here checks for null; callers must make sure uuid, memo
        // and the three associations are set before binding, and a null association fails on its
        // .id access with a NullPointerException.
        statement.bindString(8, model.uuid);
        statement.bindString(9, model.memo);
        statement.bindLong(10, model.project.id);
        statement.bindLong(11, model.reason.id);
        statement.bindLong(12, model.account.id);
        if (!omitId) {
            statement.bindLong(13, model.id);
        }
    }

    @NonNull
    @Override
    public Entry newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startIndex) {
        // Reads the fields at fixed offsets from startIndex. The offsets follow
        // defaultResultColumns, starting at 0 for an Entry selected with that list, and they shift
        // when this schema is nested inside another one.
        Entry model = new Entry();
        // Offsets 0 to 8 are the nine plain Entry fields, in the same order as the result columns.
        model.date = cursor.getLong(startIndex + 0);
        model.updated = cursor.getLong(startIndex + 1);
        model.price = cursor.getLong(startIndex + 2);
        model.deleted = cursor.getLong(startIndex + 3) != 0L;
        model.isExpense = cursor.getLong(startIndex + 4) != 0L;
        model.needSave = cursor.getLong(startIndex + 5) != 0L;
        model.needSync = cursor.getLong(startIndex + 6) != 0L;
        model.uuid = cursor.getString(startIndex + 7);
        model.memo = cursor.getString(startIndex + 8);
        // The project key is at startIndex + 9, and its 12-column Project block fills startIndex +
        // 10 to + 21.
        model.project = Project_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 9 + 1);
        // The reason key is at startIndex + 22, so the Reason block starts at + 23. That block
        // holds 8 own columns, a project key, a 12-column Project block and the Reason id, filling
        // + 23 to + 44.
        model.reason = Reason_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 22 + 1);
        // The account key sits at startIndex + 45 and its block at + 46 to + 66. The block has 7
        // own columns, a project key, a 12-column Project block and its id.
        model.account = Account_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 45 + 1);
        // The Entry id is the last selected column, just after the Account block ends at
        // startIndex + 66.
        model.id = cursor.getLong(startIndex + 67);
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The three foreign keys cascade: updating or deleting a referenced Project, Reason or
        // Account row changes or removes its entries. SQLite applies these cascades only when
        // foreign-key enforcement is turned on for the connection.
        return "CREATE TABLE `Entry` (`date` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `price` INTEGER NOT NULL, `deleted` BOOLEAN NOT NULL, `isExpense` BOOLEAN NOT NULL, `needSave` BOOLEAN NOT NULL, `needSync` BOOLEAN NOT NULL, `uuid` TEXT UNIQUE NOT NULL, `memo` TEXT NOT NULL, `project` INTEGER NOT NULL REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `reason` INTEGER NOT NULL REFERENCES `Reason`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `account` INTEGER NOT NULL REFERENCES `Account`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop do nothing, rather than fail, when the table has not been
        // created yet.
        return "DROP TABLE IF EXISTS `Entry`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Entry`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Entry";
    }
}
