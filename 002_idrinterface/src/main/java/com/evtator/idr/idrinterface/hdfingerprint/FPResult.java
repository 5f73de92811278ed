/*
 * Lists the outcomes a fingerprint operation can report, each with a numeric code, and gives them
 * a Parcelable form. Parcels carry the ordinal, while valueOf(int) maps the code. Here codes 0 to
 * 4 equal the ordinals, so both routes agree, but reordering or renumbering the constants would
 * make them differ.
 */
package com.evtator.idr.idrinterface.hdfingerprint;

import android.os.Parcel;
import android.os.Parcelable;

public enum FPResult implements Parcelable {

    NOTMATCHED(0),
    MATCHED(1),
    SCANNED(2),
    COMPARED(3),
    UNKNOWN(4);

    private int value;

    private FPResult(int val){
        this.value = val;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any code outside 0 to 3, such as -1 or 7, falls back to UNKNOWN.
     */
    public static FPResult valueOf(int val) {
        FPResult type;
        switch (val) {
        case 0:
            type = NOTMATCHED;
            break;
        case 1:
            type = MATCHED;
            break;
        case 2:
            type = SCANNED;
            break;
        case 3:
            type = COMPARED;
            break;
        default:
            type = UNKNOWN;
            break;
        }
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<FPResult> CREATOR = new Parcelable.Creator<FPResult>() {
        public FPResult createFromParcel(Parcel in) {
            int ordinal = in.readInt();
            FPResult[] all = values();
            // An ordinal outside 0 to 4 yields UNKNOWN instead of throwing an index error.
            return (ordinal >= 0 && ordinal < all.length) ? all[ordinal] : UNKNOWN;
        }

        public FPResult[] newArray(int size) {
            return new FPResult[size];
        }

    };
}
