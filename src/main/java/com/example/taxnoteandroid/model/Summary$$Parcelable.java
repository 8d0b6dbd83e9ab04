/*
 * Lets a Summary travel through an Android Parcel by writing its fields in one fixed sequence and
 * reading them back in that same sequence. write and read each share one IdentityCollection across
 * the nested Reason and Project writers and readers. An object already seen in the same pass is
 * sent as only its integer key, so shared or cyclic references come back as one instance. The
 * field order in write must match read exactly, because the parcel carries no field names.
 */
package com.example.taxnoteandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Summary$$Parcelable
    implements Parcelable, ParcelWrapper<com.example.taxnoteandroid.model.Summary>
{

  private com.example.taxnoteandroid.model.Summary summary;

  public Summary$$Parcelable(com.example.taxnoteandroid.model.Summary summary)
  {
    this.summary = summary;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(summary, parcel, flags, new IdentityCollection());
  }

  public static void write(com.example.taxnoteandroid.model.Summary summary, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(summary);
    // A key other than -1 means this summary was already written in this pass, so only its key
    // goes out and read returns the earlier instance.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the new key, which is written ahead of the fields so read can register the
      // rebuilt object under it.
      parcel.writeInt(identityMap.put(summary));
      Reason$$Parcelable.write(summary.reason, parcel, flags, identityMap);
      // Booleans go out as 1 or 0; read treats only 1 as true.
      parcel.writeInt(((summary.deleted)?1:0));
      parcel.writeString(summary.name);
      parcel.writeInt(((summary.needSync)?1:0));
      Project$$Parcelable.write(summary.project, parcel, flags, identityMap);
      parcel.writeLong(summary.id);
      parcel.writeInt(((summary.needSave)?1:0));
      parcel.writeString(summary.uuid);
      parcel.writeLong(summary.order);
    }
  }

  public com.example.taxnoteandroid.model.Summary getParcel()
  {
    return summary;
  }

  public int describeContents()
  {
    return  0;
  }

  public static com.example.taxnoteandroid.model.Summary read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A key that is still reserved belongs to an object being built further up this same read;
      // the code treats that as a loop it cannot resolve and throws.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap .get(identity);
    }
    // The new instance is registered before the nested Reason and Project are read, so a reference
    // back to this summary inside them resolves to this object.
    int key = identityMap .reserve();
    com.example.taxnoteandroid.model.Summary summary = new com.example.taxnoteandroid.model.Summary();
    identityMap .put(key, summary);
    summary .reason = Reason$$Parcelable.read(parcel, identityMap);
    summary .deleted = (parcel .readInt() == 1);
    summary .name = parcel .readString();
    summary .needSync = (parcel .readInt() == 1);
    summary .project = Project$$Parcelable.read(parcel, identityMap);
    summary .id = parcel .readLong();
    summary .needSave = (parcel .readInt() == 1);
    summary .uuid = parcel .readString();
    summary .order = parcel .readLong();
    identityMap .put(identity, summary);
    return summary;
  }

  public final static Creator<Summary$$Parcelable> CREATOR = new Creator<Summary$$Parcelable>() {


    public Summary$$Parcelable createFromParcel(Parcel parcel) {
      // Each call starts a fresh IdentityCollection, so keys only match within one parcel read.
      return new Summary$$Parcelable(Summary$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Summary$$Parcelable[] newArray(int size) {
      return new Summary$$Parcelable[size];
    }
  }
  ;
}
