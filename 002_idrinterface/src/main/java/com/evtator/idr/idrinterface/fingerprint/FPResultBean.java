/*
 * Returns a result made of an FPResult, a match index and three optional arrays: match scores, a
 * bitmap and character bytes, each with its own length field. writeToParcel writes the result and
 * index, then for each array its length, followed by the array only when that length is positive.
 * The Parcel constructor reads everything back in the same order and checks every length against
 * the bytes remaining. Lengths and arrays are set separately, so callers must keep each length
 * equal to its array's size.
 */
package com.evtator.idr.idrinterface.fingerprint;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class FPResultBean implements Parcelable {
    private FPResult fpResult;
    /**
     * Starts at -1 in both constructors until a value is set or read.
     */
    private int matchIndex;
    private int [] matchScores;
    private int lenScores;
    private byte [] fpBitmap;
    private int lenfpBitmap;
    private byte [] fpChar;
    private int lenChar;

    /**
     * The parcel replaces the defaults set first; each array stays null when its length is zero or
     * negative.
     */
    public FPResultBean(Parcel parcel){
        this.fpResult = FPResult.UNKNOWN;
        this.matchIndex = -1;
        this.lenScores = 0;
        this.lenChar = 0;
        this.lenfpBitmap = 0;

        fpResult = parcel.readParcelable(FPResult.class.getClassLoader());
        matchIndex = parcel.readInt();
        lenScores = parcel.readInt();
        if(lenScores>0) {
            // Each int takes 4 bytes, so the count is compared with dataAvail()/4. With 40 bytes
            // left, up to 10 scores are accepted and 11 throws.
            if(lenScores > parcel.dataAvail() / 4) {
                throw new BadParcelableException("bad array lengths");
            }
            matchScores = new int[lenScores];
            // readIntArray checks its own length prefix against matchScores.length and throws if
            // they differ.
            parcel.readIntArray(matchScores);
        }

        // Read only after the score array, because the scores sit between the two counts in the
        // parcel.
        lenfpBitmap = parcel.readInt();
        if(lenfpBitmap > 0) {
            // Rejects a bitmap length larger than the bytes remaining before any allocation.
            if(lenfpBitmap > parcel.dataAvail()) {
                throw new BadParcelableException("bad array lengths");
            }
            fpBitmap = new byte[lenfpBitmap];
            parcel.readByteArray(fpBitmap);
        }

        // Read last: if an earlier block was skipped or had the wrong size, this count would come
        // from the wrong position.
        lenChar = parcel.readInt();
        if(lenChar>0) {
            if(lenChar > parcel.dataAvail()) {
                throw new BadParcelableException("bad array lengths");
            }
            fpChar = new byte[lenChar];
            parcel.readByteArray(fpChar);
        }
    }

    public FPResultBean(){
        this.fpResult = FPResult.UNKNOWN;
        this.matchIndex = -1;
        this.lenScores = 0;
        this.lenChar = 0;
        this.lenfpBitmap = 0;
    }

    public FPResult getFPResult(){
        return fpResult;
    }

    public void setFPResult(FPResult result){
        this.fpResult = result;
    }

    public int getMatchIndex(){
        return matchIndex;
    }

    public void setMatchIndex(int index){
        this.matchIndex = index;
    }

    public int [] getMatchScores(){
        return matchScores;
    }

    public void setMatchScores(int [] iscore){
        this.matchScores = iscore;
    }

    public int getLenfpBitmap() {
        return lenfpBitmap;
    }

    public void setLenfpBitmap(int lenfpBitmap) {
        this.lenfpBitmap = lenfpBitmap;
    }

    public byte[] getFpBitmap(){
        return fpBitmap;
    }

    public void setFpBitmap(byte [] datas){
        this.fpBitmap = datas;
    }

    public int getLenChar() {
        return lenChar;
    }

    public void setLenChar(int lenFPChar) {
        this.lenChar = lenFPChar;
    }

    public int getLenScores() {
        return lenScores;
    }

    public void setLenScores(int lenScores) {
        this.lenScores = lenScores;
    }

    public byte[] getFpChar(){
        return fpChar;
    }

    public void setFPChar(byte [] datas){
        this.fpChar = datas;
    }

    /**
     * Logs only the result and the match index at debug level; the arrays and their lengths are
     * left out.
     */
    public void print(String TAG,String decorator){
        Log.d(TAG,decorator+"FPBean begin");
        Log.d(TAG,decorator+"\tfpResult="+fpResult);
        Log.d(TAG,decorator+"\tmatchIndex="+matchIndex);
        Log.d(TAG,decorator+"FPBean end");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fpResult,flags);
        dest.writeInt(matchIndex);
        dest.writeInt(lenScores);
        // Writes the array only for a positive length, which matches the reader's skip;
        // writeIntArray adds its own length prefix.
        if(lenScores>0) {
            dest.writeIntArray(matchScores);
        }

        dest.writeInt(lenfpBitmap);
        if(lenfpBitmap>0) {
            dest.writeByteArray(fpBitmap);
        }

        dest.writeInt(lenChar);
        if(lenChar>0) {
            dest.writeByteArray(fpChar);
        }
    }

    public static final Creator<FPResultBean> CREATOR = new Creator<FPResultBean>() {
        @Override
        public FPResultBean createFromParcel(Parcel source) {
            return new FPResultBean(source);
        }

        @Override
        public FPResultBean[] newArray(int size) {
            return new FPResultBean[size];
        }
    };
}
