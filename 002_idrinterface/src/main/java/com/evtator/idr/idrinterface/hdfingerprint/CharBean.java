/*
 * Holds one finger position and a quality number and moves them between processes as a Parcelable;
 * the CREATOR rebuilds an instance through the Parcel constructor, which must read the fields in
 * the same order that writeToParcel writes them.
 */
package com.evtator.idr.idrinterface.hdfingerprint;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class CharBean implements Parcelable {

    private FingerPosition fingerPos;
    private int quality;
    
    /**
     * A new instance reports FingerPosition.UNKNOWN and quality 0 until the setters change them.
     */
    public CharBean(){
        fingerPos = FingerPosition.UNKNOWN;
        quality = 0;
    }

    public CharBean(Parcel source) {
        // Reads the position first and then the int, matching the write order below; swapping
        // either side would misread both fields.
        fingerPos = source.readParcelable(FingerPosition.class.getClassLoader());
        quality = source.readInt();
    }

    public FingerPosition getFingerPosition(){
        return fingerPos;
    }

    public void setFingerPosition(FingerPosition fpPos){
        fingerPos = fpPos;
    }
    
    public int getQuality(){
        return quality;
    }

    public void setQuality(int quality){
        this.quality = quality;
    }

    public void print(String tag, String prefix){
        Log.d(tag, prefix + "CharBean begin");
        // String concatenation calls FingerPosition.toString, so the log shows the position's
        // label rather than the constant name.
        Log.d(tag, prefix + "\tfingerPos=" + fingerPos);
        Log.d(tag, prefix + "\tquality=" + quality);
        Log.d(tag, prefix + "CharBean end");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fingerPos, flags);
        dest.writeInt(quality);
    }

    public static final Parcelable.Creator<CharBean> CREATOR = new Parcelable.Creator<CharBean>() {
        public CharBean createFromParcel(Parcel in) {
            return new CharBean(in);
        }

        public CharBean[] newArray(int size) {
            return new CharBean[size];
        }
    };

}
