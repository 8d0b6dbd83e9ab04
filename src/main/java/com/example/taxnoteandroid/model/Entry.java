/*
 * Entry row in the Orma database linking a Project, Reason and Account through indexed columns,
 * with price, date and updated held as longs; uuid must be unique but, unlike the other tables
 * here, is not indexed, and id is autoincrement.
 */
package com.example.taxnoteandroid.model;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class Entry {

    @Column public long date;
    @Column public long updated;
    @Column public long price;
    @Column public boolean deleted;
    @Column public boolean isExpense;
    @Column public boolean needSave;
    @Column public boolean needSync;
    @Column(unique = true) public String uuid;
    @Column public String memo;
    @Column(indexed = true) public Project project;
    @Column(indexed = true) public Reason reason;
    @Column(indexed = true) public Account account;

    @PrimaryKey(autoincrement = true)
    public long id;
}
