package com.evtator.idr.idrinterface;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sends a Parcelable across as two processes do: written by one side, read back through the
 * CREATOR by the other.
 */
public final class Parcels {

    private Parcels() {
    }

    public static <T> T roundTrip(Parcelable sent, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            sent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
