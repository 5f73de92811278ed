/*
 * States of the transfer side, each with a code, written to parcels by ordinal only. st_unknown
 * has code 255 but ordinal 6, and no method maps a code back to a constant.
 */
package com.evtator.idr.idrinterface.filetrans;

import android.os.Parcel;
import android.os.Parcelable;

public enum  TransState implements Parcelable {
    st_init(0),
    st_idle(1),
    st_dnlding(2),
    st_uplding(3),
    st_fault(4),
    st_conn_testing(5),
    st_unknown(255);

    private int value;

    private TransState(int value){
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

    public static final Parcelable.Creator<TransState> CREATOR = new Parcelable.Creator<TransState>() {

        @Override
        public TransState createFromParcel(Parcel source) {
            // Ordinals outside 0..6 decode as st_unknown rather than failing.
            int ordinal = source.readInt();
            TransState[] values = TransState.values();
            return ordinal >= 0 && ordinal < values.length ? values[ordinal] : st_unknown;
        }

        @Override
        public TransState[] newArray(int size) {
            return new TransState[size];
        }
    };
}
