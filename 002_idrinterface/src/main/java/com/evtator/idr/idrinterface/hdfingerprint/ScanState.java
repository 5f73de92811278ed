/*
 * Lists the states a scanner can be in and passes them between processes by ordinal. st_unknown
 * has code 255 but ordinal 6, so the parcel never carries the value that getValue returns for it.
 */
package com.evtator.idr.idrinterface.hdfingerprint;

import android.os.Parcel;
import android.os.Parcelable;

public enum ScanState implements Parcelable {
    st_idle(0),
    st_init(1),
    st_opened(2),
    st_work(3),
    st_fault(4),
    st_preinit(5),
    st_unknown(255);
    private int value;
    private ScanState(int val){
        this.value = val;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<ScanState> CREATOR = new Parcelable.Creator<ScanState>() {
        public ScanState createFromParcel(Parcel in) {
            int ordinal = in.readInt();
            ScanState[] all = values();
            // Ordinals outside 0 to 6 decode to st_unknown.
            return (ordinal >= 0 && ordinal < all.length) ? all[ordinal] : st_unknown;
        }

        public ScanState[] newArray(int size) {
            return new ScanState[size];
        }
    };
}
