/*
 * Project row stored through the Orma table mapping and made parcelable with Parceler; uuid is
 * indexed and unique, and id is an autoincrement primary key. A new field must also be added to
 * Project$$Parcelable's write and read, in matching order.
 */
package com.example.taxnoteandroid.model;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

import org.parceler.Parcel;

@Table
@Parcel
public class Project {

    @Column public long order;
    @Column public boolean isMaster;
    @Column public boolean decimal;
    @Column public boolean passcode;
    @Column public boolean deleted;
    @Column public boolean needSave;
    @Column public boolean needSync;
    @Column(indexed = true, unique = true) public String uuid;
    @Column public String name;
    @Column public String accountUuidForExpense;
    @Column public String accountUuidForIncome;

    @PrimaryKey(autoincrement = true)
    public long id;
}
