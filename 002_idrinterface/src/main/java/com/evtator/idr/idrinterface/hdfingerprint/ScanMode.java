/*
 * Lists the request modes (scan only, scan then match, match only) plus UNKNOWN, each with a code,
 * and a Parcelable form that carries the ordinal. Codes 0 to 3 equal the ordinals, so valueOf(int)
 * and CREATOR turn the same number into the same constant as long as that ordering holds.
 */
package com.evtator.idr.idrinterface.hdfingerprint;

import android.os.Parcel;
import android.os.Parcelable;

public enum ScanMode implements Parcelable {
    SCAN(0), SCAN_AND_MATCH(1), MATCH(2), UNKNOWN(3);
    
    private int value;

    private ScanMode(int val) {
        this.value = val;
    }

    public int getValue() {
        return value;
    }
    
    /**
     * Codes below 0 or above 2 become UNKNOWN.
     */
    public static ScanMode valueOf(int val) {
        ScanMode sm;
        switch(val){
            case 0:
                sm = SCAN;
                break;
            case 1:
                sm = SCAN_AND_MATCH;
                break;
            case 2:
                sm = MATCH;
                break;
            default:
                sm = UNKNOWN;
                break;
        }
        return sm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<ScanMode> CREATOR = new Parcelable.Creator<ScanMode>() {
        public ScanMode createFromParcel(Parcel in) {
            int ordinal = in.readInt();
            ScanMode[] all = values();
            // Ordinals outside 0 to 3 become UNKNOWN instead of causing an index error.
            return (ordinal >= 0 && ordinal < all.length) ? all[ordinal] : UNKNOWN;
        }

        public ScanMode[] newArray(int size) {
            return new ScanMode[size];
        }
    };
}
