/*
 * Pairs a FingerPosition with an int quality and carries the pair through a parcel. Both
 * constructors start from FingerPosition.UNKNOWN and quality 0. The Parcel constructor then
 * replaces those defaults with the values writeToParcel wrote, in the same order: position first,
 * quality second.
 */
package com.evtator.idr.idrinterface.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class CharBean implements Parcelable {

    private FingerPosition fingerPos;
    private int quality;

    public CharBean(Parcel parcel){
        super();
        this.fingerPos = FingerPosition.UNKNOWN;
        this.quality = 0;

        // readParcelable returns null when null was written, so after this line fingerPos can be
        // null despite the default set above.
        fingerPos = parcel.readParcelable(FingerPosition.class.getClassLoader());
        quality = parcel.readInt();
    }

    public CharBean(){
        super();
        this.fingerPos = FingerPosition.UNKNOWN;
        this.quality = 0;
    }

    public FingerPosition getFingerPosition(){
        return fingerPos;
    }

    public void setFingerPosition(FingerPosition pos){
        this.fingerPos = pos;
    }

    public int getQuality(){
        return quality;
    }

    public void setQuality(int quality){
        this.quality = quality;
    }

    /**
     * Logs at debug level through android.util.Log. fingerPos is concatenated into the string, so
     * the log shows its FingerPosition.toString label rather than the constant name.
     */
    public void print(String TAG,String decorator){
        Log.d(TAG,decorator+"CharBean begin");
        Log.d(TAG,decorator+"\tfingerPos="+fingerPos);
        Log.d(TAG,decorator+"\tquality="+quality);
        Log.d(TAG,decorator+"CharBean end");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fingerPos,flags);
        dest.writeInt(quality);
    }


    public static final Creator<CharBean> CREATOR = new Creator<CharBean>() {
        @Override
        public CharBean createFromParcel(Parcel source) {
            return new CharBean(source);
        }

        @Override
        public CharBean[] newArray(int size) {
            return new CharBean[size];
        }
    };
}
