package com.evtator.idr.idrinterface.filetrans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Transfer direction. getValue codes are not ordinals: unknown is 255 but ordinal 2, and the
 * parcel carries the ordinal.
 */
public enum  TransType implements Parcelable {
    download(0),
    upload(1),
    unknown(255);

    private int value;

    TransType(int value){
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

    public static final Creator<TransType> CREATOR = new Creator<TransType>() {

        @Override
        public TransType createFromParcel(Parcel source) {
            int ordinal = source.readInt();
            TransType[] values = TransType.values();
            // Unexpected ordinals decode as unknown instead of throwing.
            return ordinal >= 0 && ordinal < values.length ? values[ordinal] : unknown;
        }

        @Override
        public TransType[] newArray(int size) {
            return new TransType[size];
        }
    };

}
