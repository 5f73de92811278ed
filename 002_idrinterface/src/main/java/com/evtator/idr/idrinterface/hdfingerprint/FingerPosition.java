/*
 * Names each finger of each hand, plus catch-all positions for an unknown finger on the right
 * hand, the left hand, or neither, each tied to a numeric code. valueOf(int) and getValue convert
 * between constants and these codes, and toString turns a constant into a label for logs. The
 * Parcelable form sends the ordinal instead. The two numberings differ, so a code must not be
 * passed where an ordinal is expected: LEFT_FORE has code 17 but ordinal 6.
 */
package com.evtator.idr.idrinterface.hdfingerprint;

import android.os.Parcel;
import android.os.Parcelable;

public enum FingerPosition implements Parcelable {
    
    /**
     * 右手拇指
     */
    RIGHT_THUMB(11), 
    /**
     * 右手食指
     */
    RIGHT_FORE(12), 
    /**
     * 右手中指
     */
    RIGHT_MIDDLE(13), 
    /**
     * 右手无名指
     */
    RIGHT_RING(14), 
    /**
     * 右手小指
     */
    RIGHT_LITTLE(15), 
    /**
     * 左拇指
     */
    LEFT_THUMB(16), 
    /**
     * 左手食指
     */
    LEFT_FORE(17), 
    /**
     * 左手中指
     */
    LEFT_MIDDLE(18), 
    /**
     * 左手无名指
     */
    LEFT_RING(19), 
    /**
     * 左手小指
     */
    LEFT_LITTLE(20), 

    RIGHT_UNKNOWN(97),

    LEFT_UNKNOWN(98),

    OTHER_UNKNOWN(99),

    /**
     * Also returned by valueOf(int) for any unlisted code and by CREATOR for an out-of-range
     * ordinal.
     */
    UNKNOWN(127);

    private int value;
    
    /**
     * 手指的位置
     */
    private FingerPosition(int val) {
        this.value = val;
    }

    public int getValue() {
        return value;
    }
    
    /**
     * Maps a code back to its constant; unlisted codes such as 0 or 21 to 96 become UNKNOWN.
     */
    public static FingerPosition valueOf(int val) {
        FingerPosition pos;
        switch (val) {
        case 11:
            pos = RIGHT_THUMB;
            break;
        case 12:
            pos = RIGHT_FORE;
            break;
        case 13:
            pos = RIGHT_MIDDLE;
            break;
        case 14:
            pos = RIGHT_RING;
            break;
        case 15:
            pos = RIGHT_LITTLE;
            break;
        case 16:
            pos = LEFT_THUMB;
            break;
        case 17:
            pos = LEFT_FORE;
            break;
        case 18:
            pos = LEFT_MIDDLE;
            break;
        case 19:
            pos = LEFT_RING;
            break;
        case 20:
            pos = LEFT_LITTLE;
            break;
        case 97:
            pos = RIGHT_UNKNOWN;
            break;
        case 98:
            pos = LEFT_UNKNOWN;
            break;
        case 99:
            pos = OTHER_UNKNOWN;
            break;
        default:
            pos = UNKNOWN;
            break;
        }
        return pos;
    }

    @Override
    public String toString(){
        String pos;
        switch(value){
            case 11:
                pos = "右手拇指";
                break;
            case 12:
                pos = "右手食指";
                break;
            case 13:
                pos = "右手中指";
                break;
            case 14:
                pos = "右手无名指";
                break;
            case 15:
                pos = "右手小指";
                break;
            case 16:
                pos = "左手拇指";
                break;
            case 17:
                pos = "左手食指";
                break;
            case 18:
                pos = "左手中指";
                break;
            case 19:
                pos = "左手无名指";
                break;
            case 20:
                pos = "左手小指";
                break;
            case 97:
                pos = "右手手指";
                break;
            case 98:
                pos = "左手手指";
                break;
            case 99:
                pos = "";
                break;
            default:
                pos = "未知";
                break;
        }
        return pos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, from 0 for RIGHT_THUMB up to 13 for UNKNOWN, not the code that
        // getValue returns.
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<FingerPosition> CREATOR = new Parcelable.Creator<FingerPosition>() {
        public FingerPosition createFromParcel(Parcel in) {
            int ordinal = in.readInt();
            FingerPosition[] all = values();
            // Accepts ordinals 0 to 13; -1 or 14 become UNKNOWN rather than throwing.
            return (ordinal >= 0 && ordinal < all.length) ? all[ordinal] : UNKNOWN;
        }

        public FingerPosition[] newArray(int size) {
            return new FingerPosition[size];
        }

    };
}
