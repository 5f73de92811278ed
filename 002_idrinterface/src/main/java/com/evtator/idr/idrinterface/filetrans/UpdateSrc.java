/*
 * Names the source kind of an update (HTTP, FTP or FILE), with UNKNOWN as fallback, in a form that
 * fits in a parcel. FileTransBean holds one and parcels it as a nested object.
 */
package com.evtator.idr.idrinterface.filetrans;

import android.os.Parcel;
import android.os.Parcelable;

public enum UpdateSrc implements Parcelable {
    HTTP(0),
    FTP(1),
    FILE(2),
    UNKNOWN(3);

    private int value;

    UpdateSrc(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    /**
     * Codes other than 0, 1 and 2 map to UNKNOWN. Each code here equals its ordinal, which is why
     * this lookup and CREATOR agree; giving any constant a different code would break that.
     */
    public static UpdateSrc valueOf(int value){
        switch (value){
            case 0:
                return HTTP;
            case 1:
                return FTP;
            case 2:
                return FILE;
            default:
                return UNKNOWN;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Creator<UpdateSrc> CREATOR = new Creator<UpdateSrc>() {

        @Override
        public UpdateSrc createFromParcel(Parcel source) {
            int ordinal = source.readInt();
            UpdateSrc[] values = UpdateSrc.values();
            // Any ordinal outside 0..3 decodes as UNKNOWN.
            return ordinal >= 0 && ordinal < values.length ? values[ordinal] : UNKNOWN;
        }

        @Override
        public UpdateSrc[] newArray(int size) {
            return new UpdateSrc[size];
        }
    };
}
