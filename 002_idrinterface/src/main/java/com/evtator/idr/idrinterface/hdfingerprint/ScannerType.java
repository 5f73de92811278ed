/*
 * Identifies the scanner model, with UNKNOWN as the fallback, and parcels it by ordinal. Codes 0
 * to 2 match the ordinals, so valueOf(int) and CREATOR agree. FPBean defaults to S580.
 */
package com.evtator.idr.idrinterface.hdfingerprint;

import android.os.Parcel;
import android.os.Parcelable;

public enum ScannerType implements Parcelable {
    S580(0),
    S3000(1),
    UNKNOWN(2);
    
    private int value;

    private ScannerType(int val) {
        this.value = val;
    }

    public int getValue() {
        return value;
    }
    
    /**
     * Any code other than 0 or 1, such as 5, yields UNKNOWN.
     */
    public static ScannerType valueOf(int val) {
        ScannerType ss;
        switch(val){
            case 0:
                ss = S580;
                break;
            case 1:
                ss = S3000;
                break;
            default:
                ss = UNKNOWN;
                break;
        }
        return ss;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<ScannerType> CREATOR = new Parcelable.Creator<ScannerType>() {
        public ScannerType createFromParcel(Parcel in) {
            int ordinal = in.readInt();
            ScannerType[] all = values();
            // An ordinal outside 0 to 2 decodes to UNKNOWN instead of throwing an index error.
            return (ordinal >= 0 && ordinal < all.length) ? all[ordinal] : UNKNOWN;
        }

        public ScannerType[] newArray(int size) {
            return new ScannerType[size];
        }
    };
}
