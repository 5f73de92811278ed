/*
 * Carries a request made of a ScanMode, a recovery timeout in milliseconds and an optional byte
 * array whose length travels as a separate count. writeToParcel writes the mode, the timeout and
 * the count, then the array only when the count is positive. The Parcel constructor reads them
 * back in that order. The setters are independent, so a caller must keep lenChars equal to
 * matchChars.length.
 */
package com.evtator.idr.idrinterface.fingerprint;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class FPBean implements Parcelable{
    private ScanMode scanMode;
    private int recoverTimeoutMs;
    private int lenChars;
    private byte [] matchChars;

    public FPBean(Parcel parcel){
        // The default timeout is 10*1000 = 10000 ms; the parcel value replaces it a few lines
        // below.
        this.recoverTimeoutMs = 10*1000;
        this.lenChars = 0;

        scanMode = parcel.readParcelable(ScanMode.class.getClassLoader());
        recoverTimeoutMs = parcel.readInt();
        lenChars = parcel.readInt();
        // A count of zero or less means no array follows, and matchChars stays null.
        if(lenChars > 0) {
            // Rejects a count larger than the bytes left before allocating. For example, a count
            // of 1000000 with 200 bytes remaining throws BadParcelableException instead of
            // allocating a huge array.
            if(lenChars > parcel.dataAvail()) {
                throw new BadParcelableException("bad array lengths");
            }
            matchChars = new byte[lenChars];
            // readByteArray reads its own length prefix and throws if it differs from the array's
            // size, so the written array must hold exactly lenChars bytes.
            parcel.readByteArray(matchChars);
        }
    }

    public FPBean(){
        this.recoverTimeoutMs = 10*1000;
        this.lenChars = 0;
    }

    public ScanMode getScanMode(){
        return scanMode;
    }

    public void setScanMode(ScanMode mode){
        this.scanMode = mode;
    }

    public int getLenChars() {
        return lenChars;
    }

    public void setLenChars(int lenChars) {
        this.lenChars = lenChars;
    }

    public int getRecoverTimeoutMs() {
        return recoverTimeoutMs;
    }

    public void setRecoverTimeoutMs(int timeoutMs) {
        this.recoverTimeoutMs = timeoutMs;
    }

    public byte[] getMatchChars(){
        return matchChars;
    }

    public void setMatchChars(byte [] fpChars){
        this.matchChars = fpChars;
    }

    public void print(String TAG,String decorator){
        Log.d(TAG,decorator+"FPBean begin");
        Log.d(TAG,decorator+"\tscanMode="+scanMode);
        Log.d(TAG,decorator+"\trecoverTimeoutMs="+recoverTimeoutMs);
        Log.d(TAG,decorator+"\tlenChars="+lenChars);
        Log.d(TAG,decorator+"FPBean end");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.scanMode,flags);
        dest.writeInt(this.recoverTimeoutMs);
        dest.writeInt(this.lenChars);
        if(lenChars>0){
            // writeByteArray puts its own length prefix ahead of the bytes, so both the count
            // above and this prefix end up in the parcel.
            dest.writeByteArray(matchChars);
        }
    }

    public static final Creator<FPBean> CREATOR = new Creator<FPBean>() {
        @Override
        public FPBean createFromParcel(Parcel source) {
            return new FPBean(source);
        }

        @Override
        public FPBean[] newArray(int size) {
            return new FPBean[size];
        }
    };
}
