/*
 * Carries the settings for one fingerprint request between processes as a Parcelable: scan mode,
 * scanner model, finger, lower quality bound, timeout and an optional byte array. writeToParcel
 * and the Parcel constructor must stay in lockstep: three enums, then three ints, then the byte
 * array only when lenChars is positive. lenChars is stored apart from matchChars, so a caller that
 * sets the array must also set lenChars above zero. Otherwise the array is not written and the
 * receiver gets null.
 */
package com.evtator.idr.idrinterface.hdfingerprint;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class FPBean implements Parcelable {

    /**
     * Has no default, so it stays null unless setScanMode is called, and that null is what the
     * parcel carries.
     */
    private ScanMode scanMode;

    private ScannerType scannerType = ScannerType.S580;

    private FingerPosition fingerPosition = FingerPosition.RIGHT_THUMB;

    private int qualityLow = 30;

    /**
     * 30 × 1000 = 30000 ms, which is 30 seconds.
     */
    private int recoverTimeoutMs = 30*1000;//默认30s

    private int lenChars = 0;

    private byte[] matchChars;

    public FPBean(){
        
    }

    public FPBean(Parcel source) {
        scanMode = source.readParcelable(ScanMode.class.getClassLoader());
        scannerType = source.readParcelable(ScannerType.class.getClassLoader());
        fingerPosition = source.readParcelable(FingerPosition.class.getClassLoader());
        qualityLow = source.readInt();
        recoverTimeoutMs = source.readInt();
        lenChars = source.readInt();
        // Mirrors the guard in writeToParcel; reading an array that was never written would read
        // past what the sender put in.
        if(lenChars > 0){
            matchChars = source.createByteArray();
        }
    }

    public ScanMode getScanMode(){
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode){
        this.scanMode = scanMode;
    }

    public ScannerType getScannerType() {
        return scannerType;
    }

    public void setScannerType(ScannerType scannerType) {
        this.scannerType = scannerType;
    }

    public int getLenChars(){
        return lenChars;
    }

    public void setLenChars(int lenChars){
        this.lenChars = lenChars;
    }

    public int getRecoverTimeoutMs(){
        return recoverTimeoutMs;
    }

    public int getQualityLow(){
        return qualityLow;
    }

    public void setRecoverTimeoutMs(int recoverTimeoutMs){
        this.recoverTimeoutMs = recoverTimeoutMs;
    }

    public byte[] getMatchChars(){
        return matchChars;
    }

    public void setMatchChars(byte[] fpChars){
        this.matchChars = fpChars;
    }

    public FingerPosition getFingerPosition(){
        return fingerPosition;
    }

    public void setFingerPosition(FingerPosition fingerPosition){
        this.fingerPosition = fingerPosition;
    }

    public void setQualityLow(int qualityLow){
        this.qualityLow = qualityLow;
    }

    public void print(String tag, String prefix){
        Log.d(tag, prefix + "FPBean begin");
        Log.d(tag, prefix + "\tscanMode=" + scanMode);
        Log.d(tag, prefix + "\tscannerType=" + scannerType);
        Log.d(tag, prefix + "\tfingerPositon=" + fingerPosition);
        Log.d(tag, prefix + "\tqualityLow=" + qualityLow);
        Log.d(tag, prefix + "\trecoverTimeoutMs=" + recoverTimeoutMs);
        // Only the length is logged, not the bytes of matchChars.
        Log.d(tag, prefix + "\tlenChars=" + lenChars);
        Log.d(tag, prefix + "FPBean end");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(scanMode, flags);
        dest.writeParcelable(scannerType, flags);
        dest.writeParcelable(fingerPosition, flags);
        dest.writeInt(qualityLow);
        dest.writeInt(recoverTimeoutMs);
        // The length goes first so the reader can tell whether an array follows; only whether it
        // is positive matters here, not whether it equals matchChars.length.
        dest.writeInt(lenChars);
        if(lenChars > 0){
            dest.writeByteArray(matchChars);
        }
    }

    public static final Parcelable.Creator<FPBean> CREATOR = new Parcelable.Creator<FPBean>() {
        public FPBean createFromParcel(Parcel in) {
            return new FPBean(in);
        }

        public FPBean[] newArray(int size) {
            return new FPBean[size];
        }
    };

}
