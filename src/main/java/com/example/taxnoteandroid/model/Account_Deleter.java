/*
 * Builds deletion filters for the Account table. Each filter method adds a condition on the uuid,
 * project or id column through the shared schema's column objects and returns an Account_Deleter,
 * so filters can be chained. An instance starts either from a connection and schema, from another
 * deleter, or from an Account_Relation, which is how Account_Relation.deleter() creates one.
 */
package com.example.taxnoteandroid.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter for {@link com.example.taxnoteandroid.model.Account}.
 * @see Account_Relation#deleter
 */
public class Account_Deleter extends Deleter<Account, Account_Deleter>
{
	/**
	 * Column definitions that every filter method reads; it is set once in each constructor and
	 * never reassigned.
	 */
	final Account_Schema schema;

	public Account_Deleter(OrmaConnection conn, Account_Schema schema)
	{
		super(conn);
		this.schema = schema;
	}

	/**
	 * Copy constructor used by clone(); the schema is taken from the source deleter rather than
	 * looked up again.
	 */
	public Account_Deleter(Account_Deleter another)
	{
		super(another);
		this.schema = another.getSchema();
	}

	/**
	 * Entry point used by Account_Relation.deleter(); the schema comes from the relation, so both
	 * objects refer to the same column definitions.
	 */
	public Account_Deleter(Account_Relation relation)
	{
		super(relation);
		this.schema = relation.getSchema();
	}

	@Override
	public Account_Deleter clone()
	{
		return new Account_Deleter(this);
	}

	@NonNull
	@Override
	public Account_Schema getSchema()
	{
		return schema;
	}

	public Account_Deleter uuidEq(@NonNull String value)
	{
		return where(schema.uuid, "=", value);
	}

	public Account_Deleter uuidNotEq(@NonNull String value)
	{
		return where(schema.uuid, "<>", value);
	}

	/**
	 * The boolean passed to in() picks the form: false gives IN here, and true gives NOT IN in
	 * uuidNotIn.
	 */
	public Account_Deleter uuidIn(@NonNull Collection<String> values)
	{
		return in(false, schema.uuid, values);
	}

	public Account_Deleter uuidNotIn(@NonNull Collection<String> values)
	{
		return in(true, schema.uuid, values);
	}

	/**
	 * Varargs form that wraps the arguments with Arrays.asList and delegates to the Collection
	 * overload; being final, a subclass cannot change this delegation.
	 */
	public final Account_Deleter uuidIn(@NonNull String... values)
	{
		return uuidIn(Arrays.asList(values));
	}

	public final Account_Deleter uuidNotIn(@NonNull String... values)
	{
		return uuidNotIn(Arrays.asList(values));
	}

	public Account_Deleter uuidLt(@NonNull String value)
	{
		return where(schema.uuid, "<", value);
	}

	public Account_Deleter uuidLe(@NonNull String value)
	{
		return where(schema.uuid, "<=", value);
	}

	public Account_Deleter uuidGt(@NonNull String value)
	{
		return where(schema.uuid, ">", value);
	}

	public Account_Deleter uuidGe(@NonNull String value)
	{
		return where(schema.uuid, ">=", value);
	}

	/**
	 * Only the project's id is read and compared with the project column, so any other unsaved
	 * state on the Project object has no effect on the match.
	 */
	public Account_Deleter projectEq(@NonNull Project value)
	{
		return where(schema.project, "=", value.id);
	}

	public Account_Deleter projectEq(long value)
	{
		return where(schema.project, "=", value);
	}

	public Account_Deleter idEq(long value)
	{
		return where(schema.id, "=", value);
	}

	public Account_Deleter idNotEq(long value)
	{
		return where(schema.id, "<>", value);
	}

	public Account_Deleter idIn(@NonNull Collection<Long> values)
	{
		return in(false, schema.id, values);
	}

	public Account_Deleter idNotIn(@NonNull Collection<Long> values)
	{
		return in(true, schema.id, values);
	}

	public final Account_Deleter idIn(@NonNull Long... values)
	{
		return idIn(Arrays.asList(values));
	}

	public final Account_Deleter idNotIn(@NonNull Long... values)
	{
		return idNotIn(Arrays.asList(values));
	}

	public Account_Deleter idLt(long value)
	{
		return where(schema.id, "<", value);
	}

	public Account_Deleter idLe(long value)
	{
		return where(schema.id, "<=", value);
	}

	public Account_Deleter idGt(long value)
	{
		return where(schema.id, ">", value);
	}

	public Account_Deleter idGe(long value)
	{
		return where(schema.id, ">=", value);
	}

	/**
	 * Both bounds are passed straight to whereBetween, min first and max second.
	 */
	public Account_Deleter idBetween(long min, long max)
	{
		return whereBetween(schema.id, min, max);
	}
}
