/*
 * Wraps one OrmaConnection and gives each of the six schemas (Recurring, Account, Reason, Project,
 * Entry, Summary) the same set of entry points: cursor mapping, factory-based creation, relation,
 * selector, updater and deleter builders, and insert helpers. Callers usually get an instance
 * through builder(context).build(), which makes the connection from the builder's defaults and the
 * SCHEMAS list; the public constructor can also wrap a connection made elsewhere. Every accessor
 * passes the shared connection together with that schema's INSTANCE, so all reads, writes and
 * transactions go through one connection. Insert helpers default to OnConflict.NONE with
 * withoutAutoId true, and the Rx variants do their work only when subscribed.
 */
package com.example.taxnoteandroid.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DatabaseHandle through getSchemas and getConnection, which return the same static
 * list and the same connection that every per-schema method below uses.
 */
public class OrmaDatabase implements DatabaseHandle {
    /**
     * Builder.getSchemaHash returns this field. It is public and not final, so any reassignment
     * made before a builder asks for the hash changes the value that builder reports.
     */
    public static String SCHEMA_HASH = "9B149BAE450D5D4EE5E4174CD68BC3E74F062AA4E43D9438DA359FA5865C0A6C";

    /**
     * Set once in the constructor and never replaced. Every query builder, inserter and
     * transaction in this class runs on this connection.
     */
    private final OrmaConnection connection;

    /**
     * Arrays.asList returns a fixed-size list, so add or remove calls throw
     * UnsupportedOperationException. The same instance is passed to each OrmaConnection in
     * Builder.build and returned from getSchemas, so keep the order and contents consistent with
     * the per-schema accessors below.
     */
    public static final List<Schema<?>> SCHEMAS = Arrays.asList(
            Recurring_Schema.INSTANCE,
            Account_Schema.INSTANCE,
            Reason_Schema.INSTANCE,
            Project_Schema.INSTANCE,
            Entry_Schema.INSTANCE,
            Summary_Schema.INSTANCE
    );

    /**
     * No null check is made here. A null connection would only fail later, at the first accessor
     * or transaction that uses it.
     */
    public OrmaDatabase(@NonNull OrmaConnection connection) {
        this.connection = connection;
    }

    /**
     * Each call returns a new Builder, so options set on one builder do not carry over to another.
     */
    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    @Override
    @NonNull
    public List<Schema<?>> getSchemas() {
        // Returns the shared static list itself, not a copy, so every caller sees the same
        // instance.
        return SCHEMAS;
    }

    public void migrate() throws SQLiteConstraintException {
        // The returned database handle is thrown away, because only the side effect of opening it
        // matters. A SQLiteConstraintException raised while opening reaches the caller, as the
        // throws clause declares.
        connection.getWritableDatabase();  // create and alter tables at first
    }

    @Override
    @NonNull
    public OrmaConnection getConnection() {
        return connection;
    }

    @WorkerThread
    public void transactionSync(@NonNull final Runnable task) {
        // Runs the task synchronously on the calling thread inside a transaction on the shared
        // connection. The @WorkerThread annotation marks it as a call to make off the main thread.
        connection.transactionSync(task);
    }

    @CheckResult
    public Completable transactionAsCompletable(@NonNull final Runnable task) {
        // Completable.fromRunnable runs nothing until it is subscribed. Each subscription runs
        // transactionSync again with a new transaction, and an exception thrown by the task
        // reaches the subscriber as onError.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionSync(task);
            }
        });
    }

    public void transactionNonExclusiveSync(@NonNull final Runnable task) {
        // Synchronous like transactionSync, but it uses the connection's non-exclusive transaction
        // instead.
        connection.transactionNonExclusiveSync(task);
    }

    @CheckResult
    public Completable transactionNonExclusiveAsCompletable(@NonNull final Runnable task) {
        // Deferred in the same way as transactionAsCompletable: every subscription calls
        // transactionNonExclusiveSync once, and errors go to onError.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionNonExclusiveSync(task);
            }
        });
    }


    public void deleteAll() {
        // Delegates to the connection, so its scope is whatever the connection covers for the
        // schemas it was built with.
        connection.deleteAll();
    }

    @NonNull
    public Recurring newRecurringFromCursor(@NonNull Cursor cursor) {
        // Passes offset 0, so the model is read starting at the cursor's first column. The
        // cursor's columns must therefore start at index 0 in the order Recurring_Schema expects,
        // which matters for cursors from joins or custom projections.
        return Recurring_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public Recurring createRecurring(@NonNull ModelFactory<Recurring> factory) {
        // The model comes from the caller's ModelFactory and is stored through the connection,
        // which is why this method is marked for worker threads.
        return connection.createModel(Recurring_Schema.INSTANCE, factory);
    }

    @NonNull
    public Recurring_Relation relationOfRecurring() {
        // Each call builds a new relation, so conditions added to one relation never affect
        // another.
        return new Recurring_Relation(connection, Recurring_Schema.INSTANCE);
    }

    @NonNull
    public Recurring_Selector selectFromRecurring() {
        // A new selector each time, like relationOfRecurring. Unlike the updater and deleter, it
        // is not marked @WorkerThread.
        return new Recurring_Selector(connection, Recurring_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Recurring_Updater updateRecurring() {
        // A new updater each call, bound to the shared connection.
        return new Recurring_Updater(connection, Recurring_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Recurring_Deleter deleteFromRecurring() {
        // A new deleter each call. Calling it without adding conditions is not the same as
        // deleteAll, which goes through the connection instead.
        return new Recurring_Deleter(connection, Recurring_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoRecurring(@NonNull Recurring model) {
        // Creates a new Inserter through the zero-argument overload on each call, so it always
        // uses OnConflict.NONE with withoutAutoId true, and it returns the long from execute.
        return prepareInsertIntoRecurring().execute(model);
    }

    /**
     * Defaults are OnConflict.NONE and withoutAutoId true. The one-argument overload and
     * insertIntoRecurring share them, so changing them here alone makes the overloads diverge.
     */
    @WorkerThread
    public Inserter<Recurring> prepareInsertIntoRecurring() {
        return prepareInsertIntoRecurring(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<Recurring> prepareInsertIntoRecurring(@OnConflict int onConflictAlgorithm) {
        // Lets the caller choose the conflict algorithm while keeping withoutAutoId true. For
        // example, passing OnConflict.REPLACE yields an Inserter with REPLACE and true.
        return prepareInsertIntoRecurring(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<Recurring> prepareInsertIntoRecurring(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Every synchronous insert path for Recurring ends here, and this is the only place a
        // synchronous Recurring Inserter is built.
        return new Inserter<>(
                connection,
                Recurring_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<Recurring>> prepareInsertIntoRecurringAsSingle() {
        // Mirrors the synchronous zero-argument overload, with the same defaults written out
        // again.
        return prepareInsertIntoRecurringAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<Recurring>> prepareInsertIntoRecurringAsSingle(@OnConflict final int onConflictAlgorithm) {
        return prepareInsertIntoRecurringAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<Recurring>> prepareInsertIntoRecurringAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Single.fromCallable builds the Inserter only on subscription, and builds a new one for
        // each subscriber. It calls the Inserter constructor directly rather than the synchronous
        // overload, so changes to prepareInsertIntoRecurring(int, boolean) do not reach this path.
        return Single.fromCallable(new Callable<Inserter<Recurring>>() {
            @Override
            public Inserter<Recurring> call() throws Exception {
                return new Inserter<>(
                        connection,
                        Recurring_Schema.INSTANCE,
                        onConflictAlgorithm,
                        withoutAutoId);
            }
        });
    }

    /**
     * Same shape as the Recurring block, bound to Account_Schema.INSTANCE, with the same defaults
     * of OnConflict.NONE and true and the same cursor rule of starting at index 0.
     */
    @NonNull
    public Account newAccountFromCursor(@NonNull Cursor cursor) {
        return Account_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public Account createAccount(@NonNull ModelFactory<Account> factory) {
        return connection.createModel(Account_Schema.INSTANCE, factory);
    }

    @NonNull
    public Account_Relation relationOfAccount() {
        // Account gets the same per-call freshness as the Recurring builders: no state is shared
        // between successive relations, selectors, updaters or deleters.
        return new Account_Relation(connection, Account_Schema.INSTANCE);
    }

    @NonNull
    public Account_Selector selectFromAccount() {
        return new Account_Selector(connection, Account_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Account_Updater updateAccount() {
        return new Account_Updater(connection, Account_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Account_Deleter deleteFromAccount() {
        return new Account_Deleter(connection, Account_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoAccount(@NonNull Account model) {
        // As with Recurring, the overload chain is 0 to 2 arguments, and this method uses
        // OnConflict.NONE with withoutAutoId true.
        return prepareInsertIntoAccount().execute(model);
    }

    @WorkerThread
    public Inserter<Account> prepareInsertIntoAccount() {
        return prepareInsertIntoAccount(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<Account> prepareInsertIntoAccount(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoAccount(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<Account> prepareInsertIntoAccount(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new Inserter<>(
                connection,
                Account_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<Account>> prepareInsertIntoAccountAsSingle() {
        return prepareInsertIntoAccountAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<Account>> prepareInsertIntoAccountAsSingle(@OnConflict final int onConflictAlgorithm) {
        return prepareInsertIntoAccountAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<Account>> prepareInsertIntoAccountAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Deferred until subscription and rebuilt for each subscriber, independently of the
        // synchronous prepareInsertIntoAccount overloads.
        return Single.fromCallable(new Callable<Inserter<Account>>() {
            @Override
            public Inserter<Account> call() throws Exception {
                return new Inserter<>(
                        connection,
                        Account_Schema.INSTANCE,
                        onConflictAlgorithm,
                        withoutAutoId);
            }
        });
    }

    /**
     * Reason follows the same layout as Recurring and Account: cursor mapping from column 0,
     * factory creation, four builders, then the insert overloads.
     */
    @NonNull
    public Reason newReasonFromCursor(@NonNull Cursor cursor) {
        // The cursor must expose Reason_Schema's columns starting at index 0.
        return Reason_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public Reason createReason(@NonNull ModelFactory<Reason> factory) {
        return connection.createModel(Reason_Schema.INSTANCE, factory);
    }

    @NonNull
    public Reason_Relation relationOfReason() {
        return new Reason_Relation(connection, Reason_Schema.INSTANCE);
    }

    @NonNull
    public Reason_Selector selectFromReason() {
        return new Reason_Selector(connection, Reason_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Reason_Updater updateReason() {
        return new Reason_Updater(connection, Reason_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Reason_Deleter deleteFromReason() {
        return new Reason_Deleter(connection, Reason_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoReason(@NonNull Reason model) {
        // Each call builds a fresh Inserter with the default NONE/true settings.
        return prepareInsertIntoReason().execute(model);
    }

    @WorkerThread
    public Inserter<Reason> prepareInsertIntoReason() {
        return prepareInsertIntoReason(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<Reason> prepareInsertIntoReason(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoReason(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<Reason> prepareInsertIntoReason(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new Inserter<>(
                connection,
                Reason_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<Reason>> prepareInsertIntoReasonAsSingle() {
        return prepareInsertIntoReasonAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<Reason>> prepareInsertIntoReasonAsSingle(@OnConflict final int onConflictAlgorithm) {
        return prepareInsertIntoReasonAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<Reason>> prepareInsertIntoReasonAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The Rx Inserter for Reason is created only when subscribed, and once per subscriber.
        return Single.fromCallable(new Callable<Inserter<Reason>>() {
            @Override
            public Inserter<Reason> call() throws Exception {
                return new Inserter<>(
                        connection,
                        Reason_Schema.INSTANCE,
                        onConflictAlgorithm,
                        withoutAutoId);
            }
        });
    }

    /**
     * Project uses the same set of accessors, each binding the shared connection to
     * Project_Schema.INSTANCE.
     */
    @NonNull
    public Project newProjectFromCursor(@NonNull Cursor cursor) {
        // Reading starts at column 0, so the cursor's leading columns must match Project_Schema.
        return Project_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public Project createProject(@NonNull ModelFactory<Project> factory) {
        return connection.createModel(Project_Schema.INSTANCE, factory);
    }

    @NonNull
    public Project_Relation relationOfProject() {
        return new Project_Relation(connection, Project_Schema.INSTANCE);
    }

    @NonNull
    public Project_Selector selectFromProject() {
        return new Project_Selector(connection, Project_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Project_Updater updateProject() {
        return new Project_Updater(connection, Project_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Project_Deleter deleteFromProject() {
        return new Project_Deleter(connection, Project_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoProject(@NonNull Project model) {
        // Uses the zero-argument prepare overload, so the defaults are OnConflict.NONE and
        // withoutAutoId true.
        return prepareInsertIntoProject().execute(model);
    }

    @WorkerThread
    public Inserter<Project> prepareInsertIntoProject() {
        return prepareInsertIntoProject(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<Project> prepareInsertIntoProject(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoProject(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<Project> prepareInsertIntoProject(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new Inserter<>(
                connection,
                Project_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<Project>> prepareInsertIntoProjectAsSingle() {
        return prepareInsertIntoProjectAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<Project>> prepareInsertIntoProjectAsSingle(@OnConflict final int onConflictAlgorithm) {
        return prepareInsertIntoProjectAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<Project>> prepareInsertIntoProjectAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // A deferred Inserter built per subscription, with the conflict and auto-id arguments
        // captured as final values.
        return Single.fromCallable(new Callable<Inserter<Project>>() {
            @Override
            public Inserter<Project> call() throws Exception {
                return new Inserter<>(
                        connection,
                        Project_Schema.INSTANCE,
                        onConflictAlgorithm,
                        withoutAutoId);
            }
        });
    }

    /**
     * Entry accessors follow the same pattern, bound to Entry_Schema.INSTANCE.
     */
    @NonNull
    public Entry newEntryFromCursor(@NonNull Cursor cursor) {
        // The offset of 0 means the Entry columns must come first in the cursor.
        return Entry_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public Entry createEntry(@NonNull ModelFactory<Entry> factory) {
        return connection.createModel(Entry_Schema.INSTANCE, factory);
    }

    @NonNull
    public Entry_Relation relationOfEntry() {
        return new Entry_Relation(connection, Entry_Schema.INSTANCE);
    }

    @NonNull
    public Entry_Selector selectFromEntry() {
        return new Entry_Selector(connection, Entry_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Entry_Updater updateEntry() {
        return new Entry_Updater(connection, Entry_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Entry_Deleter deleteFromEntry() {
        return new Entry_Deleter(connection, Entry_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoEntry(@NonNull Entry model) {
        // Each call makes a new Inserter with NONE and true, and returns the long that execute
        // produces.
        return prepareInsertIntoEntry().execute(model);
    }

    @WorkerThread
    public Inserter<Entry> prepareInsertIntoEntry() {
        return prepareInsertIntoEntry(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<Entry> prepareInsertIntoEntry(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoEntry(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<Entry> prepareInsertIntoEntry(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new Inserter<>(
                connection,
                Entry_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<Entry>> prepareInsertIntoEntryAsSingle() {
        return prepareInsertIntoEntryAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<Entry>> prepareInsertIntoEntryAsSingle(@OnConflict final int onConflictAlgorithm) {
        return prepareInsertIntoEntryAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<Entry>> prepareInsertIntoEntryAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Built only on subscription, and rebuilt for every subscriber.
        return Single.fromCallable(new Callable<Inserter<Entry>>() {
            @Override
            public Inserter<Entry> call() throws Exception {
                return new Inserter<>(
                        connection,
                        Entry_Schema.INSTANCE,
                        onConflictAlgorithm,
                        withoutAutoId);
            }
        });
    }

    /**
     * Summary is the last of the six schemas and uses the same accessor layout.
     */
    @NonNull
    public Summary newSummaryFromCursor(@NonNull Cursor cursor) {
        // Reads from column 0, so the cursor must start with Summary_Schema's columns.
        return Summary_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public Summary createSummary(@NonNull ModelFactory<Summary> factory) {
        return connection.createModel(Summary_Schema.INSTANCE, factory);
    }

    @NonNull
    public Summary_Relation relationOfSummary() {
        return new Summary_Relation(connection, Summary_Schema.INSTANCE);
    }

    @NonNull
    public Summary_Selector selectFromSummary() {
        return new Summary_Selector(connection, Summary_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Summary_Updater updateSummary() {
        return new Summary_Updater(connection, Summary_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Summary_Deleter deleteFromSummary() {
        return new Summary_Deleter(connection, Summary_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoSummary(@NonNull Summary model) {
        // Inserts through a new default Inserter with OnConflict.NONE and withoutAutoId true.
        return prepareInsertIntoSummary().execute(model);
    }

    @WorkerThread
    public Inserter<Summary> prepareInsertIntoSummary() {
        return prepareInsertIntoSummary(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<Summary> prepareInsertIntoSummary(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoSummary(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<Summary> prepareInsertIntoSummary(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return new Inserter<>(
                connection,
                Summary_Schema.INSTANCE,
                onConflictAlgorithm,
                withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<Summary>> prepareInsertIntoSummaryAsSingle() {
        return prepareInsertIntoSummaryAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<Summary>> prepareInsertIntoSummaryAsSingle(@OnConflict final int onConflictAlgorithm) {
        return prepareInsertIntoSummaryAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<Summary>> prepareInsertIntoSummaryAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Deferred like the other AsSingle variants: each subscription creates a new Summary
        // Inserter from the captured arguments.
        return Single.fromCallable(new Callable<Inserter<Summary>>() {
            @Override
            public Inserter<Summary> call() throws Exception {
                return new Inserter<>(
                        connection,
                        Summary_Schema.INSTANCE,
                        onConflictAlgorithm,
                        withoutAutoId);
            }
        });
    }

    /**
     * The self-typed base class lets inherited configuration methods return Builder, so calls can
     * be chained before build.
     */
    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {

        public Builder(@NonNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        protected String getSchemaHash() {
            // Reads the static field at call time, so it returns whatever SCHEMA_HASH holds when
            // the base class asks for it.
            return SCHEMA_HASH;
        }

        public OrmaDatabase build() {
            // Each call applies the builder's defaults through fillDefaults and creates a new
            // OrmaConnection with the shared SCHEMAS list, so every build call returns a separate
            // database object with its own connection.
            return new OrmaDatabase(new OrmaConnection(fillDefaults(), SCHEMAS));
        }
    }
}
