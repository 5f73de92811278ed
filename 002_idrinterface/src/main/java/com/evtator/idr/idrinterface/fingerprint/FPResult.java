/*
 * Outcomes of a fingerprint operation, each with a code, in a form that fits in a parcel. Codes 0
 * to 4 equal the ordinals, so the code lookup and the parcel's ordinal decoding pick the same
 * constant. Adding a constant out of that order would make them differ.
 */
package com.evtator.idr.idrinterface.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

public enum  FPResult implements Parcelable {
    NOTMATCHED(0),
    MATCHED(1),
    SCANNED(2),
    COMPARED(3),
    UNKNOWN(4);

    private int value;

    FPResult(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    /**
     * Any other code, such as 7, returns UNKNOWN.
     */
    public static FPResult valueOf(int value){
        switch (value){
            case 0:
                return NOTMATCHED;
            case 1:
                return MATCHED;
            case 2:
                return SCANNED;
            case 3:
                return COMPARED;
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

    public static final Parcelable.Creator<FPResult> CREATOR = new Parcelable.Creator<FPResult>() {

        @Override
        public FPResult createFromParcel(Parcel source) {
            int ordinal = source.readInt();
            // Ordinals outside 0..4 decode as UNKNOWN.
            FPResult[] values = FPResult.values();
            return ordinal >= 0 && ordinal < values.length ? values[ordinal] : UNKNOWN;
        }

        @Override
        public FPResult[] newArray(int size) {
            return new FPResult[size];
        }
    };


}
