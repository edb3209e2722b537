/*
 * Deep-copies a Parcelable by writing it into a pooled Parcel, rewinding, and reading it back with
 * the instance's own class loader. It returns null if any step fails and always recycles the
 * Parcel.
 */
package dev.droidx.kit.util;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static <T extends Parcelable> T copy(Parcelable instance) {
        Parcel parcel = null;
        T t = null;
        try {
            parcel = Parcel.obtain();
            parcel.writeParcelable(instance, 0);
            // The read must start from position 0, because after writing, the position sits past
            // the data.
            parcel.setDataPosition(0);
            t = parcel.readParcelable(instance.getClass().getClassLoader());
        } catch (Exception ignored) {
        } finally {
            try {
                if (parcel != null) {
                    parcel.recycle();
                }
            } catch (Exception ignored) {
            }
        }
        return t;
    }
}
