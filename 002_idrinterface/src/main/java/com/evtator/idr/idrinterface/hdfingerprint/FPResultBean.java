/*
 * Packs the outcome of a fingerprint scan or match into a Parcelable: result, index of the matched
 * entry, per-entry scores, an image byte array and a second byte array. Each array travels behind
 * its own length field and is written and read only when that length is positive, so writer and
 * reader agree on the layout through these ints alone. The lengths are set apart from the arrays,
 * so a caller must set both for an array to arrive.
 */
package com.evtator.idr.idrinterface.hdfingerprint;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class FPResultBean implements Parcelable {

    private FPResult fpResult;
    private int matchIndex;
    private int lenScores;
    private float[] matchScores;
    private int lenfpBitmap;
    private byte[] fpBitmap;
    private int lenChar;
    private byte[] fpChar;

    public FPResultBean(){
        fpResult = FPResult.UNKNOWN;
        // -1 is the index reported until setMatchIndex is called.
        matchIndex = -1;
        lenScores = 0;
        lenfpBitmap = 0;
        lenChar = 0;
    }

    public FPResultBean(Parcel source) {
        fpResult = source.readParcelable(FPResult.class.getClassLoader());
        matchIndex = source.readInt();

        lenScores = source.readInt();
        // Uses the same gate as writeToParcel: with lenScores 0 no float array is read and
        // matchScores stays null.
        if(lenScores > 0){
            matchScores = source.createFloatArray();
        }

        lenfpBitmap = source.readInt();
        if(lenfpBitmap > 0){
            fpBitmap = source.createByteArray();
        }

        lenChar = source.readInt();
        if(lenChar > 0){
            fpChar = source.createByteArray();
        }
    }

    public FPResult getFPResult(){
        return fpResult;
    }

    public void setFPResult(FPResult fpResult){
        this.fpResult = fpResult;
    }

    public int getMatchIndex(){
        return matchIndex;
    }

    public void setMatchIndex(int matchIndex){
        this.matchIndex = matchIndex;
    }

    public float[] getMatchScores(){
        return matchScores;
    }

    public void setMatchScores(float[] matchScores){
        this.matchScores = matchScores;
    }

    public int getLenfpBitmap(){
        return lenfpBitmap;
    }

    public void setLenfpBitmap(int lenfpBitmap){
        this.lenfpBitmap = lenfpBitmap;
    }

    public byte[] getFpBitmap(){
        return this.fpBitmap;
    }

    public void setFpBitmap(byte[] fpBitmap){
        this.fpBitmap = fpBitmap;
    }

    public int getLenChar() {
        return lenChar;
    }

    public void setLenChar(int lenChar) {
        this.lenChar = lenChar;
    }

    public int getLenScores() {
        return lenScores;
    }

    public void setLenScores(int lenScores) {
        this.lenScores = lenScores;
    }

    public byte[] getFpChar() {
        return fpChar;
    }

    public void setFPChar(byte[] fpChar) {
        this.fpChar = fpChar;
    }

    /**
     * Logs only the result and match index; the arrays and their lengths are left out.
     */
    public void print(String tag, String prefix){
        Log.d(tag, prefix + "FPBean begin");
        Log.d(tag, prefix + "\tfpResult=" + fpResult);
        Log.d(tag, prefix + "\tmatchIndex=" + matchIndex);
        Log.d(tag, prefix + "FPBean end");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is result, index, then the length-and-array pairs for scores, image and the
        // second byte array; the Parcel constructor reads in exactly this sequence.
        dest.writeParcelable(fpResult, flags);
        dest.writeInt(matchIndex);
        
        // For example, lenScores 3 writes the int 3 followed by the float array, while lenScores 0
        // writes only the 0 and skips matchScores even if it is set.
        dest.writeInt(lenScores);
        if(lenScores > 0){
            dest.writeFloatArray(matchScores);
        }

        dest.writeInt(lenfpBitmap);
        if(lenfpBitmap > 0){
            dest.writeByteArray(fpBitmap);
        }

        dest.writeInt(lenChar);
        if(lenChar > 0){
            dest.writeByteArray(fpChar);
        }
    }

    public static final Parcelable.Creator<FPResultBean> CREATOR = new Parcelable.Creator<FPResultBean>() {
        public FPResultBean createFromParcel(Parcel in) {
            return new FPResultBean(in);
        }

        public FPResultBean[] newArray(int size) {
            return new FPResultBean[size];
        }
    };

}
