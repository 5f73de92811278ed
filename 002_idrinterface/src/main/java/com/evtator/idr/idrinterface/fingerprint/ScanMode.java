/*
 * Selects how a request runs (scan, scan and match, or match), with UNKNOWN as fallback; FPBean
 * carries one. Codes equal ordinals (0 to 3), so valueOf(int) and the parcel's ordinal decoding
 * agree.
 */
package com.evtator.idr.idrinterface.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

public enum ScanMode implements Parcelable {
    SCAN(0),
    SCAN_AND_MATCH(1),
    MATCH(2),
    UNKNOWN(3);

    private int value;

    ScanMode(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    /**
     * Codes other than 0, 1 and 2 return UNKNOWN.
     */
    public static ScanMode valueOf(int value){
        switch (value){
            case 0:
                return SCAN;
            case 1:
                return SCAN_AND_MATCH;
            case 2:
                return MATCH;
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

    public static final Parcelable.Creator<ScanMode> CREATOR = new Parcelable.Creator<ScanMode>() {

        @Override
        public ScanMode createFromParcel(Parcel source) {
            // An ordinal outside 0..3 decodes as UNKNOWN.
            int ordinal = source.readInt();
            ScanMode[] values = ScanMode.values();
            return ordinal >= 0 && ordinal < values.length ? values[ordinal] : UNKNOWN;
        }

        @Override
        public ScanMode[] newArray(int size) {
            return new ScanMode[size];
        }
    };
}
