/*
 * Names the finger a record belongs to. Codes 11 to 20 cover the ten fingers, 97 to 99 cover
 * right, left or other unknown, and 127 is UNKNOWN. valueOf(int) and toString work from the code,
 * while writeToParcel and CREATOR work from the ordinal, which never equals the code here:
 * RIGHT_THUMB is code 11 but ordinal 0. toString returns a display label instead of the constant
 * name, and that label is what CharBean.print logs.
 */
package com.evtator.idr.idrinterface.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

public enum FingerPosition implements Parcelable {

    RIGHT_THUMB(11),
    RIGHT_FORE(12),
    RIGHT_MIDDLE(13),
    RIGHT_RING(14),
    RIGHT_LITTLE(15),
    LEFT_THUMB(16),
    LEFT_FORE(17),
    LEFT_MIDDLE(18),
    LEFT_RING(19),
    LEFT_LITTLE(20),
    RIGHT_UNKNOWN(97),
    LEFT_UNKNOWN(98),
    OTHER_UNKNOWN(99),
    UNKNOWN(127);

    private int value;

    FingerPosition(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    /**
     * Codes missing from the switch, such as 0 or 21, map to UNKNOWN.
     */
    public static FingerPosition valueOf(int value){
        switch (value){
            case 11:
                return RIGHT_THUMB;
            case 12:
                return RIGHT_FORE;
            case 13:
                return RIGHT_MIDDLE;
            case 14:
                return RIGHT_RING;
            case 15:
                return RIGHT_LITTLE;
            case 16:
                return LEFT_THUMB;
            case 17:
                return LEFT_FORE;
            case 18:
                return LEFT_MIDDLE;
            case 19:
                return LEFT_RING;
            case 20:
                return LEFT_LITTLE;
            case 97:
                return RIGHT_UNKNOWN;
            case 98:
                return LEFT_UNKNOWN;
            case 99:
                return OTHER_UNKNOWN;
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
        // Writes the ordinal; LEFT_FORE, for example, has code 17 but goes out as 6.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<FingerPosition> CREATOR = new Parcelable.Creator<FingerPosition>() {

        @Override
        public FingerPosition createFromParcel(Parcel source) {
            // Ordinals outside 0..13 (there are fourteen constants) decode as UNKNOWN.
            int ordinal = source.readInt();
            FingerPosition[] values = FingerPosition.values();
            return ordinal >= 0 && ordinal < values.length ? values[ordinal] : UNKNOWN;
        }

        @Override
        public FingerPosition[] newArray(int size) {
            return new FingerPosition[size];
        }

    };

    @Override
    public String toString() {
        // Picks a fixed label by code, and code 99 gives an empty string. Every other constant has
        // a case, so only UNKNOWN reaches the default label.
        switch (value){
            case 11:
                return "右手拇指";
            case 12:
                return "右手食指";
            case 13:
                return "右手中指";
            case 14:
                return "右手无名指";
            case 15:
                return "右手小指";
            case 16:
                return "左手拇指";
            case 17:
                return "左手食指";
            case 18:
                return "左手中指";
            case 19:
                return "左手无名指";
            case 20:
                return "左手小指";
            case 97:
                return "右手手指";
            case 98:
                return "左手手指";
            case 99:
                return "";
            default:
                return "未知";
        }
    }
}
