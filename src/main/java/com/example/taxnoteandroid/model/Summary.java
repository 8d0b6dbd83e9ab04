/*
 * Database row for a summary, also parcelable, that refers to its Reason and Project through
 * indexed columns.
 */
package com.example.taxnoteandroid.model;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

import org.parceler.Parcel;

@Table
@Parcel
public class Summary {

    @PrimaryKey(autoincrement = true)
    public long id;

    @Column(indexed = true) public Reason reason;
    @Column public boolean deleted;
    @Column public String name;
    @Column public long order;
    /**
     * A new instance starts with needSave true and needSync false.
     */
    @Column public boolean needSave = true;
    @Column public boolean needSync;
    @Column(indexed = true) public Project project;
    /**
     * The unique index means two rows cannot share a uuid.
     */
    @Column(indexed = true, unique = true) public String uuid;
}
