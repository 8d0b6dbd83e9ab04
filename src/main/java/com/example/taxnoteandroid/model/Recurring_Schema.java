/*
 * Maps the Recurring model to and from an SQLite table through the Orma library, with one column
 * descriptor per field and three foreign-key associations to Project, Reason and Account. Reads
 * use getSelectFromTableClause and getDefaultResultColumns, which LEFT OUTER JOIN the referenced
 * tables and the Project referenced by each Reason and Account, so one cursor row of 69 columns
 * carries the whole object graph. newModelFromCursor walks that row by fixed offsets and hands
 * sub-ranges to the associated schemas. Writes share one column order across getInsertStatement,
 * convertToArgs and bindArgs, and can leave id out so SQLite assigns it.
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
 * Schema class for the <code>Recurring</code> model.
 */
public class Recurring_Schema implements Schema<Recurring> {

    /**
     * Shared instance handed to Schemas.register and built with the no-argument constructor, so it
     * has the alias path rooted at "Recurring". The association descriptors and newModelFromCursor
     * read nested rows through the other schemas' INSTANCE fields in the same way.
     */
    public static final Recurring_Schema INSTANCE = Schemas.register(new Recurring_Schema());

    /**
     * Alias of this table inside the join. It is null only when the constructor gets a null path,
     * and in that case every nested association schema is also built with a null path.
     */
    @Nullable
    private final String $alias;

    /**
     * Primary key flagged auto-value and autoincrement, so an insert with excludeId omits it and
     * SQLite assigns the value. It comes last in getColumns, in both insert column lists and in
     * the default result columns.
     */
    public final ColumnDef<Recurring, Long> id;
    /**
     * Plain long columns pass 0 as flags, meaning no key, index or unique flag. The table
     * statement still declares them NOT NULL because the Java fields are primitives.
     */
    public final ColumnDef<Recurring, Long> order;
    public final ColumnDef<Recurring, Long> dateIndex;
    public final ColumnDef<Recurring, Long> price;
    /**
     * Boolean columns are declared BOOLEAN but are written as 1 or 0 and read back by testing the
     * stored long against zero.
     */
    public final ColumnDef<Recurring, Boolean> deleted;
    public final ColumnDef<Recurring, Boolean> isExpense;
    public final ColumnDef<Recurring, Boolean> needSave;
    public final ColumnDef<Recurring, Boolean> needSync;
    /**
     * The only column that is both indexed and unique. The flags match the separate index
     * statement and the UNIQUE constraint in the create-table statement.
     */
    public final ColumnDef<Recurring, String> uuid;
    public final ColumnDef<Recurring, String> timezone;
    public final ColumnDef<Recurring, String> memo;
    /**
     * Stored in Recurring's `project` column as the referenced Project's id. Its associationSchema
     * is a Project_Schema built on this path extended with "project", which gives this join its
     * own Project alias.
     */
    public final AssociationDef<Recurring, Project, Project_Schema> project;

    /**
     * Stored as the Reason's id in the `reason` column. Its associationSchema carries its own
     * nested Project association, so the join reaches a second Project alias through Reason.
     */
    public final AssociationDef<Recurring, Reason, Reason_Schema> reason;

    /**
     * Stored as the Account's id in the `account` column. Its associationSchema also nests a
     * Project association, which supplies the third Project alias in the join.
     */
    public final AssociationDef<Recurring, Account, Account_Schema> account;

    /**
     * Get a default list of select columns
     */
    private final String[] $defaultResultColumns;

    /**
     * Roots the alias path at a node named "Recurring". INSTANCE uses this form, so the join
     * clause gets non-null aliases for this table and every nested table.
     */
    public Recurring_Schema() {
        this(new Aliases().createPath("Recurring"));
    }

    /**
     * Builds every descriptor against this schema and then the result-column array. The array
     * depends on the association schemas, so it has to be built after them.
     */
    public Recurring_Schema(@Nullable Aliases.ColumnPath path) {
        // A null path gives a null alias, and each association below then passes null to its
        // nested schema as well.
        $alias = path != null ? path.getAlias() : null;

        // INTEGER primary key read with getLong. get and getSerialized both return the raw field,
        // because no conversion is needed.
        id = new ColumnDef<Recurring, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Recurring model) {
                return model.id;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Recurring model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // `order` is an SQL keyword. Every statement in this class wraps column names in
        // backquotes, so it still works as a column name.
        order = new ColumnDef<Recurring, Long>(this, "order", long.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Long get(@NonNull Recurring model) {
                return model.order;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Recurring model) {
                return model.order;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        dateIndex = new ColumnDef<Recurring, Long>(this, "dateIndex", long.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Long get(@NonNull Recurring model) {
                return model.dateIndex;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Recurring model) {
                return model.dateIndex;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        price = new ColumnDef<Recurring, Long>(this, "price", long.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Long get(@NonNull Recurring model) {
                return model.price;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Recurring model) {
                return model.price;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        deleted = new ColumnDef<Recurring, Boolean>(this, "deleted", boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Recurring model) {
                return model.deleted;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Recurring model) {
                return model.deleted;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives
                // false, which matches the 1 or 0 that convertToArgs and bindArgs write.
                return cursor.getLong(columnIndex) != 0;
            }
        };

        isExpense = new ColumnDef<Recurring, Boolean>(this, "isExpense", boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Recurring model) {
                return model.isExpense;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Recurring model) {
                return model.isExpense;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex) != 0;
            }
        };

        needSave = new ColumnDef<Recurring, Boolean>(this, "needSave", boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Recurring model) {
                return model.needSave;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Recurring model) {
                return model.needSave;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex) != 0;
            }
        };

        needSync = new ColumnDef<Recurring, Boolean>(this, "needSync", boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Recurring model) {
                return model.needSync;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Recurring model) {
                return model.needSync;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex) != 0;
            }
        };

        // Text columns are read with getString and stored unchanged, with no conversion between
        // the field and the column value.
        uuid = new ColumnDef<Recurring, String>(this, "uuid", java.lang.String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public String get(@NonNull Recurring model) {
                return model.uuid;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Recurring model) {
                return model.uuid;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        timezone = new ColumnDef<Recurring, String>(this, "timezone", java.lang.String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Recurring model) {
                return model.timezone;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Recurring model) {
                return model.timezone;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        memo = new ColumnDef<Recurring, String>(this, "memo", java.lang.String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Recurring model) {
                return model.memo;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Recurring model) {
                return model.memo;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // The sub-schema path is extended only when this schema has a path. A null path keeps the
        // whole nested chain unaliased.
        project = new AssociationDef<Recurring, Project, Project_Schema>(
                this, "project", Project.class, "INTEGER", ColumnDef.INDEXED, new Project_Schema(path != null ? path.add("project", "Project") : null)
        ) {
            @Override
            @NonNull
            public Project get(@NonNull Recurring model) {
                return model.project;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Recurring model) {
                // The serialized value is the referenced row's id, which is what goes into the
                // foreign-key column. It dereferences model.project, so the association must be
                // set.
                return model.project.id;
            }

            @Override
            @NonNull
            public Project getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // columnIndex points at the foreign-key column, and the Project's own columns
                // follow it in the default result columns. For example, the key sits at offset 10,
                // so the Project is read from offset 11.
                return Project_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };

        reason = new AssociationDef<Recurring, Reason, Reason_Schema>(
                this, "reason", Reason.class, "INTEGER", ColumnDef.INDEXED, new Reason_Schema(path != null ? path.add("reason", "Reason") : null)
        ) {
            @Override
            @NonNull
            public Reason get(@NonNull Recurring model) {
                return model.reason;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Recurring model) {
                // Like project, this writes only the referenced Reason's id and needs model.reason
                // to be non-null.
                return model.reason.id;
            }

            @Override
            @NonNull
            public Reason getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Skips the `reason` key column at offset 23 and reads the Reason block from
                // offset 24. That block includes the Reason's nested Project.
                return Reason_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };

        account = new AssociationDef<Recurring, Account, Account_Schema>(
                this, "account", Account.class, "INTEGER", ColumnDef.INDEXED, new Account_Schema(path != null ? path.add("account", "Account") : null)
        ) {
            @Override
            @NonNull
            public Account get(@NonNull Recurring model) {
                return model.account;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Recurring model) {
                // Writes only the referenced Account's id and needs model.account to be non-null.
                return model.account.id;
            }

            @Override
            @NonNull
            public Account getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Skips the `account` key column at offset 46 and reads the Account block from
                // offset 47.
                return Account_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };

        // Layout that newModelFromCursor relies on: the ten plain columns first, then for each
        // association its key column followed by the associated schema's own columns in that
        // schema's order, with id last. The counts are 10 plain columns, a project block of 1 + 12
        // at offsets 10 to 22, a reason block of 23 at offsets 23 to 45, an account block of 22 at
        // offsets 46 to 67, and id at 68, for 69 columns in all.
        $defaultResultColumns = new String[]{
                order.getQualifiedName(),
                dateIndex.getQualifiedName(),
                price.getQualifiedName(),
                deleted.getQualifiedName(),
                isExpense.getQualifiedName(),
                needSave.getQualifiedName(),
                needSync.getQualifiedName(),
                uuid.getQualifiedName(),
                timezone.getQualifiedName(),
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

    /**
     * @return the Class object of {@link Recurring}
     */
    @Override
    @NonNull
    public Class<Recurring> getModelClass() {
        return Recurring.class;
    }

    /**
     * @return the alias used in a JOIN clause, or null when built without a path.
     */
    @Override
    @Nullable
    public String getTableAlias() {
        // The value comes from the alias path given at construction, and the join clause uses it
        // to qualify this table's columns.
        return $alias;
    }

    /**
     * @return the backquoted alias used in a JOIN clause, or null when built without a path.
     */
    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Adds backquotes only around a non-null alias, so a null alias stays null rather than
        // turning into quoted text.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * @return the SELECT-FROM-LEFT-OUTER-JOIN clause for this model
     */
    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // LEFT OUTER JOIN keeps a Recurring row even when a referenced row is missing, and the
        // joined columns for that row then come back NULL. Project is joined three times, directly
        // and through Reason and through Account, each under the alias of its own path. Each ON
        // clause compares a key column qualified by the referencing alias with the id column
        // qualified by the joined alias.
        return "`Recurring` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `Project` AS " + project.associationSchema.getEscapedTableAlias() + " ON " + project.getQualifiedName() + " = " + project.associationSchema.id.getQualifiedName() + " LEFT OUTER JOIN `Reason` AS " + reason.associationSchema.getEscapedTableAlias() + " ON " + reason.getQualifiedName() + " = " + reason.associationSchema.id.getQualifiedName() + " LEFT OUTER JOIN `Project` AS " + reason.associationSchema.project.associationSchema.getEscapedTableAlias() + " ON " + reason.associationSchema.project.getQualifiedName() + " = " + reason.associationSchema.project.associationSchema.id.getQualifiedName() + " LEFT OUTER JOIN `Account` AS " + account.associationSchema.getEscapedTableAlias() + " ON " + account.getQualifiedName() + " = " + account.associationSchema.id.getQualifiedName() + " LEFT OUTER JOIN `Project` AS " + account.associationSchema.project.associationSchema.getEscapedTableAlias() + " ON " + account.associationSchema.project.getQualifiedName() + " = " + account.associationSchema.project.associationSchema.id.getQualifiedName();
    }

    @Override
    @NonNull
    public ColumnDef<Recurring, Long> getPrimaryKey() {
        return id;
    }

    @Override
    @NonNull
    public List<ColumnDef<Recurring, ?>> getColumns() {
        // Same order as the insert column list, with id last. Associations appear as single key
        // columns here, not as their nested columns.
        return Arrays.asList(

                order, dateIndex, price, deleted, isExpense, needSave, needSync, uuid, timezone, memo, project, reason, account, id);
    }

    /**
     * Get a fixed list of result columns which this Schema is re-mapping to.
     *
     * @return an array of quoted result columns of the associated table
     */
    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, so every caller gets the same array
        // object.
        return $defaultResultColumns;
    }

    /**
     * Running this SQL statement will create an index for this Schema.
     * The name of the index is {@code "index_COLUMN-NAME_on_MODEL-NAME"}.
     *
     * @return the SQL statements to create the indexes
     */
    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: uuid plus the three foreign-key columns. Each
        // index is named index_<column>_on_Recurring.
        return Arrays.asList("CREATE INDEX `index_uuid_on_Recurring` ON `Recurring` (`uuid`)", "CREATE INDEX `index_project_on_Recurring` ON `Recurring` (`project`)", "CREATE INDEX `index_reason_on_Recurring` ON `Recurring` (`reason`)", "CREATE INDEX `index_account_on_Recurring` ON `Recurring` (`account`)");
    }

    /**
     * @return the SQL statement used to insert records
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Each OnConflict constant maps to an SQLite conflict clause. NONE emits a plain INSERT,
        // which falls back to SQLite's default ABORT handling. Any other code throws before any SQL
        // is built.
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
        // With excludeId the statement has 13 placeholders and no id column, so AUTOINCREMENT
        // picks the id. Otherwise id is the 14th column and its value is inserted as given.
        if (excludeId) {
            sb.append(" INTO `Recurring` (`order`,`dateIndex`,`price`,`deleted`,`isExpense`,`needSave`,`needSync`,`uuid`,`timezone`,`memo`,`project`,`reason`,`account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Recurring` (`order`,`dateIndex`,`price`,`deleted`,`isExpense`,`needSave`,`needSync`,`uuid`,`timezone`,`memo`,`project`,`reason`,`account`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        // The conflict clause, the column list and the placeholder count all come from the two
        // arguments alone. The model is not consulted.
        return sb.toString();
    }

    /**
     * Creates an Object[].
     * The returned Object[] value can insert a row as the prepared statement created by
     * {@link #getInsertStatement(int, boolean)} of this Schema.
     *
     * @return the Object[] for the arguments of the raw prepared statement
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Recurring model, boolean excludeId) {
        // The array length has to equal the placeholder count of getInsertStatement for the same
        // excludeId: 13 without id and 14 with it.
        Object[] args;
        if (excludeId) {
            args = new Object[13];
        } else {
            args = new Object[14];
        }

        args[0] = model.order;

        args[1] = model.dateIndex;

        args[2] = model.price;

        // Booleans become 1 or 0 here, the same encoding bindArgs uses. For example, deleted =
        // true gives args[3] = 1.
        args[3] = model.deleted ? 1 : 0;

        args[4] = model.isExpense ? 1 : 0;

        args[5] = model.needSave ? 1 : 0;

        args[6] = model.needSync ? 1 : 0;

        // Each non-primitive field is checked before it is stored. A null field throws
        // IllegalArgumentException naming that field, which mirrors the NOT NULL constraints of
        // the table.
        if (model.uuid == null) {
            throw new IllegalArgumentException("Recurring.uuid must not be null, or use @Nullable to declare it as NULL");
        }
        args[7] = model.uuid;

        if (model.timezone == null) {
            throw new IllegalArgumentException("Recurring.timezone must not be null, or use @Nullable to declare it as NULL");
        }
        args[8] = model.timezone;

        if (model.memo == null) {
            throw new IllegalArgumentException("Recurring.memo must not be null, or use @Nullable to declare it as NULL");
        }
        args[9] = model.memo;

        if (model.project == null) {
            throw new IllegalArgumentException("Recurring.project must not be null, or use @Nullable to declare it as NULL");
        }
        // Only the referenced row's id is stored, so the Project needs its id set before the
        // Recurring is written.
        args[10] = model.project.id;

        if (model.reason == null) {
            throw new IllegalArgumentException("Recurring.reason must not be null, or use @Nullable to declare it as NULL");
        }
        args[11] = model.reason.id;

        if (model.account == null) {
            throw new IllegalArgumentException("Recurring.account must not be null, or use @Nullable to declare it as NULL");
        }
        args[12] = model.account.id;

        // id goes in the last slot, index 13, which matches the 14th placeholder of the statement
        // that includes id.
        if (!excludeId) {
            args[13] = model.id;
        }

        return args;
    }

    /**
     * Binds values for arguments.
     *
     * @param sqLiteStatement the sqLiteStatement object constructed with {@link #getInsertStatement(int, boolean)}
     * @param model           a model
     * @param excludeId       whether this query excludes provided id or not
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement sqLiteStatement, @NonNull Recurring model, boolean excludeId) {
        // SQLiteStatement positions start at 1, so position n carries the value convertToArgs puts
        // at index n - 1. For example, order binds at 1 and is args[0].
        sqLiteStatement.bindLong(1, model.order);

        sqLiteStatement.bindLong(2, model.dateIndex);

        sqLiteStatement.bindLong(3, model.price);

        sqLiteStatement.bindLong(4, model.deleted ? 1 : 0);

        sqLiteStatement.bindLong(5, model.isExpense ? 1 : 0);

        sqLiteStatement.bindLong(6, model.needSave ? 1 : 0);

        sqLiteStatement.bindLong(7, model.needSync ? 1 : 0);

        // Strings are bound directly here. The null checks for these fields are in convertToArgs,
        // not in this method.
        sqLiteStatement.bindString(8, model.uuid);

        sqLiteStatement.bindString(9, model.timezone);

        sqLiteStatement.bindString(10, model.memo);

        // Binds the referenced ids and dereferences project, reason and account, so all three must
        // be set.
        sqLiteStatement.bindLong(11, model.project.id);

        sqLiteStatement.bindLong(12, model.reason.id);

        sqLiteStatement.bindLong(13, model.account.id);

        if (!excludeId) {
            // Position 14 is bound only when the statement was built with the id column.
            sqLiteStatement.bindLong(14, model.id);
        }
    }

    @Override
    @NonNull
    public Recurring newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int start) {
        // start is where this schema's first column sits in the cursor row. Offsets count from it
        // in the order of the default result columns.
        final Recurring model = new Recurring();

        model.order = cursor.getLong(start + 0);

        model.dateIndex = cursor.getLong(start + 1);

        model.price = cursor.getLong(start + 2);

        // The same nonzero test as the boolean descriptors, so stored 1 reads as true.
        model.deleted = cursor.getLong(start + 3) != 0;

        model.isExpense = cursor.getLong(start + 4) != 0;

        model.needSave = cursor.getLong(start + 5) != 0;

        model.needSync = cursor.getLong(start + 6) != 0;

        model.uuid = cursor.getString(start + 7);

        model.timezone = cursor.getString(start + 8);

        model.memo = cursor.getString(start + 9);

        // Offset 10 is the `project` key column, so the Project model starts at start + 11.
        model.project = Project_Schema.INSTANCE.newModelFromCursor(conn, cursor, start + 10 + 1);

        // Offset 23 follows the 10 plain columns, the project key and 12 Project columns. The
        // Reason therefore starts at start + 24.
        model.reason = Reason_Schema.INSTANCE.newModelFromCursor(conn, cursor, start + 23 + 1);

        // Offset 46 is 23 plus the 23-column reason block, so the Account starts at start + 47.
        model.account = Account_Schema.INSTANCE.newModelFromCursor(conn, cursor, start + 46 + 1);

        // Offset 68 is the final entry of the result columns, after the 22-column account block
        // ends at 67.
        model.id = cursor.getLong(start + 68);

        return model;
    }

    /**
     * @return the SQL statements to create the table
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Declares every column NOT NULL and uuid UNIQUE. The three REFERENCES clauses cascade:
        // when SQLite enforces foreign keys, deleting a referenced Project, Reason or Account row,
        // or changing its id, carries over to the Recurring rows that point to it.
        return "CREATE TABLE `Recurring` (`order` INTEGER NOT NULL, `dateIndex` INTEGER NOT NULL, `price` INTEGER NOT NULL, `deleted` BOOLEAN NOT NULL, `isExpense` BOOLEAN NOT NULL, `needSave` BOOLEAN NOT NULL, `needSync` BOOLEAN NOT NULL, `uuid` TEXT UNIQUE NOT NULL, `timezone` TEXT NOT NULL, `memo` TEXT NOT NULL, `project` INTEGER NOT NULL REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `reason` INTEGER NOT NULL REFERENCES `Reason`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `account` INTEGER NOT NULL REFERENCES `Account`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    /**
     * @return the SQL statement to drop the table
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the statement succeed when the table is absent.
        return "DROP TABLE IF EXISTS `Recurring`";
    }

    /**
     * @return an escaped (quoted by backquotes) table name
     */
    @NonNull
    @Override
    public String getEscapedTableName() {
        // Used where the table name appears in SQL. It has the same backquote style as the
        // statements above.
        return "`Recurring`";
    }

    /**
     * @return a table name
     */
    @NonNull
    @Override
    public String getTableName() {
        return "Recurring";
    }

}
