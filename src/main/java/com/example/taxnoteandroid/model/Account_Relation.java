/*
 * Reads and writes Account rows through an Orma connection. The relation holds the Account schema
 * and hands itself to the selector, updater and deleter it creates, so they work on the same
 * table. The filter and orderBy methods add conditions on the uuid, project and id columns and
 * return the relation for chaining. upsertWithoutTransaction combines these pieces: it saves the
 * linked Project, tries an update by id, and inserts only when that update changes nothing.
 */
package com.example.taxnoteandroid.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.Arrays;
import java.util.Collection;

/**
 * Accessor to Account
 */
public class Account_Relation extends Relation<Account, Account_Relation>
{
	/**
	 * Column definitions shared with every selector, updater and deleter built from this relation.
	 */
	final Account_Schema schema;

	public Account_Relation(OrmaConnection conn, Account_Schema schema)
	{
		super(conn);
		this.schema = schema;
	}

	public Account_Relation(Account_Relation another)
	{
		super(another);
		this.schema = another.getSchema();
	}

	@Override
	public Account_Relation clone()
	{
		return new Account_Relation(this);
	}

	@NonNull
	@Override
	public Account_Schema getSchema()
	{
		return schema;
	}

	@CheckResult
	@NonNull
	public Account reload(@NonNull Account model)
	{
		// Only model.id is used for the lookup; all other fields of the passed model are ignored
		// and come back as stored in the database.
		return selector().idEq(model.id).value();
	}

	/**
	 * Updates the model if it already exists in a database, otherwise inserts it.
	 *
	 * @param model an model to save.
	 * @return the saved model. (with {@code id})
	 */
	@Override
	@NonNull
	public Account upsertWithoutTransaction(@NonNull Account model)
	{
		// The values include every column except id, so an insert falls back to the database to
		// assign the id.
		ContentValues values = new ContentValues();
		values.put("`order`", model.order);
		values.put("`deleted`", model.deleted);
		values.put("`isExpense`", model.isExpense);
		values.put("`needSave`", model.needSave);
		values.put("`needSync`", model.needSync);
		values.put("`uuid`", model.uuid);
		values.put("`name`", model.name);
		// The linked project is saved first through its own relation, and its resulting id is
		// stored, so the account row points to an existing project row. This is a separate write,
		// and this method opens no transaction around the two writes.
		values.put("`project`",
				new Project_Relation(conn, Project_Schema.INSTANCE).upsertWithoutTransaction(model.project).id);

		// An id of 0 means the model was never saved, so the update attempt is skipped and the
		// code goes straight to insert.
		if (model.id != 0)
		{
			// A zero row count means no row has this id. For example, model.id = 7 with row 7 gone
			// leads to the insert below, and the new row gets a fresh id, not 7.
			if (updater().idEq(model.id).putAll(values).execute() != 0)
			{
				return selector().idEq(model.id).value();
			}
		}
		//noinspection ConstantConditions
		long rowId = conn.insert(schema, values, OnConflict.NONE);
		// Reading the row back by its rowId returns a model that carries the id the database
		// assigned.
		return conn.findByRowId(schema, rowId);
	}

	/**
	 * Creates {@link com.example.taxnoteandroid.model.Account_Selector} to select records in a database.
	 *
	 * @return the new selector.
	 * @see com.example.taxnoteandroid.model.Account_Selector
	 */
	@NonNull
	@Override
	public Account_Selector selector()
	{
		// Passing this lets the selector start from this relation and its schema.
		return new Account_Selector(this);
	}

	/**
	 * Creates {@link com.example.taxnoteandroid.model.Account_Updater} to update records in a database.
	 *
	 * @return the new updater.
	 * @see com.example.taxnoteandroid.model.Account_Updater
	 */
	@NonNull
	@Override
	public Account_Updater updater()
	{
		return new Account_Updater(this);
	}

	/**
	 * Creates {@link com.example.taxnoteandroid.model.Account_Deleter} to delete records in a database.
	 *
	 * @return the new deleter.
	 * @see com.example.taxnoteandroid.model.Account_Deleter
	 */
	@NonNull
	@Override
	public Account_Deleter deleter()
	{
		return new Account_Deleter(this);
	}

	public Account_Relation uuidEq(@NonNull String value)
	{
		return where(schema.uuid, "=", value);
	}

	public Account_Relation uuidNotEq(@NonNull String value)
	{
		return where(schema.uuid, "<>", value);
	}

	public Account_Relation uuidIn(@NonNull Collection<String> values)
	{
		return in(false, schema.uuid, values);
	}

	public Account_Relation uuidNotIn(@NonNull Collection<String> values)
	{
		return in(true, schema.uuid, values);
	}

	public final Account_Relation uuidIn(@NonNull String... values)
	{
		return uuidIn(Arrays.asList(values));
	}

	public final Account_Relation uuidNotIn(@NonNull String... values)
	{
		return uuidNotIn(Arrays.asList(values));
	}

	public Account_Relation uuidLt(@NonNull String value)
	{
		return where(schema.uuid, "<", value);
	}

	public Account_Relation uuidLe(@NonNull String value)
	{
		return where(schema.uuid, "<=", value);
	}

	public Account_Relation uuidGt(@NonNull String value)
	{
		return where(schema.uuid, ">", value);
	}

	public Account_Relation uuidGe(@NonNull String value)
	{
		return where(schema.uuid, ">=", value);
	}

	public Account_Relation projectEq(@NonNull Project value)
	{
		return where(schema.project, "=", value.id);
	}

	public Account_Relation projectEq(long value)
	{
		return where(schema.project, "=", value);
	}

	public Account_Relation idEq(long value)
	{
		return where(schema.id, "=", value);
	}

	public Account_Relation idNotEq(long value)
	{
		return where(schema.id, "<>", value);
	}

	public Account_Relation idIn(@NonNull Collection<Long> values)
	{
		return in(false, schema.id, values);
	}

	public Account_Relation idNotIn(@NonNull Collection<Long> values)
	{
		return in(true, schema.id, values);
	}

	public final Account_Relation idIn(@NonNull Long... values)
	{
		return idIn(Arrays.asList(values));
	}

	public final Account_Relation idNotIn(@NonNull Long... values)
	{
		return idNotIn(Arrays.asList(values));
	}

	public Account_Relation idLt(long value)
	{
		return where(schema.id, "<", value);
	}

	public Account_Relation idLe(long value)
	{
		return where(schema.id, "<=", value);
	}

	public Account_Relation idGt(long value)
	{
		return where(schema.id, ">", value);
	}

	public Account_Relation idGe(long value)
	{
		return where(schema.id, ">=", value);
	}

	public Account_Relation idBetween(long min, long max)
	{
		return whereBetween(schema.id, min, max);
	}

	/**
	 * Sorting uses the uuid column's stored text order, not insertion order.
	 */
	public Account_Relation orderByUuidAsc()
	{
		return orderBy(schema.uuid.orderInAscending());
	}

	public Account_Relation orderByUuidDesc()
	{
		return orderBy(schema.uuid.orderInDescending());
	}

	public Account_Relation orderByProjectAsc()
	{
		return orderBy(schema.project.orderInAscending());
	}

	public Account_Relation orderByProjectDesc()
	{
		return orderBy(schema.project.orderInDescending());
	}

	public Account_Relation orderByIdAsc()
	{
		return orderBy(schema.id.orderInAscending());
	}

	public Account_Relation orderByIdDesc()
	{
		return orderBy(schema.id.orderInDescending());
	}
}
