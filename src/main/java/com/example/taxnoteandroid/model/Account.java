/*
 * Account row in the Orma database, linked to a Project through an indexed column; uuid is indexed
 * and must be unique, and id is assigned by autoincrement.
 */
package com.example.taxnoteandroid.model;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class Account {

    @Column public long order;
    @Column public boolean deleted;
    @Column public boolean isExpense;
    @Column public boolean needSave;
    @Column public boolean needSync;
    @Column(indexed = true, unique = true) public String uuid;
    @Column public String name;
    @Column(indexed = true) public Project project;

    @PrimaryKey(autoincrement = true)
    public long id;
}
