/*
 * Copies a Reason into and out of an Android Parcel and wraps it as a Parcelable, keeping an
 * IdentityCollection so an instance met twice in one parcel is written in full once and afterwards
 * only by its key. Its Project goes between uuid and id, written by Project$$Parcelable with the
 * same map, so several Reasons sharing one Project carry it once. write and read must list the
 * fields in the same order.
 */
package com.example.taxnoteandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Reason$$Parcelable
    implements Parcelable, ParcelWrapper<com.example.taxnoteandroid.model.Reason>
{

  private com.example.taxnoteandroid.model.Reason reason;

  public Reason$$Parcelable(com.example.taxnoteandroid.model.Reason reason)
  {
    this.reason = reason;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // A new map for each top-level write, so keys only mean something within this parcel.
    write(reason, parcel, flags, new IdentityCollection());
  }

  public static void write(com.example.taxnoteandroid.model.Reason reason, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(reason);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(reason));
      parcel.writeLong(reason.order);
      // Each boolean is an int, 1 or 0, and read treats only 1 as true.
      parcel.writeInt(((reason.deleted)?1:0));
      parcel.writeInt(((reason.isExpense)?1:0));
      parcel.writeInt(((reason.needSave)?1:0));
      parcel.writeInt(((reason.needSync)?1:0));
      parcel.writeString(reason.name);
      parcel.writeString(reason.details);
      parcel.writeString(reason.uuid);
      // Passes the same map on, so a Project already written in this parcel is written as its key
      // alone.
      Project$$Parcelable.write(reason.project, parcel, flags, identityMap);
      parcel.writeLong(reason.id);
    }
  }

  public com.example.taxnoteandroid.model.Reason getParcel()
  {
    return reason;
  }

  public int describeContents()
  {
    return  0;
  }

  public static com.example.taxnoteandroid.model.Reason read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap .get(identity);
    }
    // Reserving and filling the slot first lets the nested Project read below refer back to this
    // key without looping.
    int key = identityMap .reserve();
    com.example.taxnoteandroid.model.Reason reason = new com.example.taxnoteandroid.model.Reason();
    identityMap .put(key, reason);
    reason .order = parcel .readLong();
    reason .deleted = (parcel .readInt() == 1);
    reason .isExpense = (parcel .readInt() == 1);
    reason .needSave = (parcel .readInt() == 1);
    reason .needSync = (parcel .readInt() == 1);
    reason .name = parcel .readString();
    reason .details = parcel .readString();
    reason .uuid = parcel .readString();
    reason .project = Project$$Parcelable.read(parcel, identityMap);
    reason .id = parcel .readLong();
    // Also files the instance under the key read from the parcel, so later references resolve to
    // it.
    identityMap .put(identity, reason);
    return reason;
  }

  public final static Creator<Reason$$Parcelable> CREATOR = new Creator<Reason$$Parcelable>() {


    public Reason$$Parcelable createFromParcel(Parcel parcel) {
      return new Reason$$Parcelable(Reason$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Reason$$Parcelable[] newArray(int size) {
      return new Reason$$Parcelable[size];
    }
  }
  ;
}
