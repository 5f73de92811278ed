/*
 * States, each with a code, written to parcels by ordinal. Codes 0 to 4 run in step with the
 * ordinals, but st_unknown has code 255 and ordinal 5, and no method maps a code back to a
 * constant.
 */
package com.evtator.idr.idrinterface.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

public enum  ScanState implements Parcelable {
    st_idle(0),
    st_init(1),
    st_opened(2),
    st_work(3),
    st_fault(4),
    st_unknown(255);

    private int value;

    private ScanState(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<ScanState> CREATOR = new Parcelable.Creator<ScanState>() {

        @Override
        public ScanState createFromParcel(Parcel source) {
            // Ordinals outside 0..5 decode as st_unknown rather than throwing.
            int ordinal = source.readInt();
            ScanState[] values = ScanState.values();
            return ordinal >= 0 && ordinal < values.length ? values[ordinal] : st_unknown;
        }

        @Override
        public ScanState[] newArray(int size) {
            return new ScanState[size];
        }
    };
}
