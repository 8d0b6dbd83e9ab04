/*
 * Copies a Project into and out of an Android Parcel field by field, and wraps the instance so it
 * can travel as a Parcelable. write and read share an IdentityCollection: an instance's first
 * appearance writes its key and fields, later ones write only the key, and read resolves that key
 * to the same object. Reason$$Parcelable calls these static methods with its own map, so a shared
 * Project goes into the parcel once. The field order in write must match read exactly, since a
 * Parcel carries no names.
 */
package com.example.taxnoteandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Project$$Parcelable
    implements Parcelable, ParcelWrapper<com.example.taxnoteandroid.model.Project>
{

  private com.example.taxnoteandroid.model.Project project;

  public Project$$Parcelable(com.example.taxnoteandroid.model.Project project)
  {
    this.project = project;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // A fresh map per top-level write, so identity keys hold only within this one parcel.
    write(project, parcel, flags, new IdentityCollection());
  }

  public static void write(com.example.taxnoteandroid.model.Project project, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(project);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(project));
      parcel.writeLong(project.order);
      // Booleans go out as ints, 1 for true and 0 for false; read counts only 1 as true.
      parcel.writeInt(((project.isMaster)?1:0));
      parcel.writeInt(((project.decimal)?1:0));
      parcel.writeInt(((project.passcode)?1:0));
      parcel.writeInt(((project.deleted)?1:0));
      parcel.writeInt(((project.needSave)?1:0));
      parcel.writeInt(((project.needSync)?1:0));
      parcel.writeString(project.uuid);
      parcel.writeString(project.name);
      parcel.writeString(project.accountUuidForExpense);
      parcel.writeString(project.accountUuidForIncome);
      parcel.writeLong(project.id);
    }
  }

  public com.example.taxnoteandroid.model.Project getParcel()
  {
    return project;
  }

  public int describeContents()
  {
    return  0;
  }

  public static com.example.taxnoteandroid.model.Project read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A key still reserved means the object is only half built further up this same read, so the
      // read stops with an exception.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap .get(identity);
    }
    // The new instance fills the reserved slot before its fields are read, so a nested read that
    // refers back to this key gets this object.
    int key = identityMap .reserve();
    com.example.taxnoteandroid.model.Project project = new com.example.taxnoteandroid.model.Project();
    identityMap .put(key, project);
    project .order = parcel .readLong();
    project .isMaster = (parcel .readInt() == 1);
    project .decimal = (parcel .readInt() == 1);
    project .passcode = (parcel .readInt() == 1);
    project .deleted = (parcel .readInt() == 1);
    project .needSave = (parcel .readInt() == 1);
    project .needSync = (parcel .readInt() == 1);
    project .uuid = parcel .readString();
    project .name = parcel .readString();
    project .accountUuidForExpense = parcel .readString();
    project .accountUuidForIncome = parcel .readString();
    project .id = parcel .readLong();
    identityMap .put(identity, project);
    return project;
  }

  public final static Creator<Project$$Parcelable> CREATOR = new Creator<Project$$Parcelable>() {


    public Project$$Parcelable createFromParcel(Parcel parcel) {
      return new Project$$Parcelable(Project$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Project$$Parcelable[] newArray(int size) {
      return new Project$$Parcelable[size];
    }
  }
  ;
}
