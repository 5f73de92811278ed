/*
 * Bundles reader settings for passing through a Parcel: the card kinds to read, the operating mode
 * and a close-field flag. The two enums are nested as Parcelables and the flag as a single byte.
 * The Parcel constructor reads them back in the same order, and CREATOR delegates to it.
 */
package com.evtator.idr.idrinterface.readcard;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class ReaderBean implements Parcelable{
	private ReadType readType;
    private ReadMode readMode;    
    /**
     * Defaults to true for instances made with the no-arg constructor.
     */
    private boolean isCloseField = true;
	
    public ReaderBean() {
    }
    
	public ReaderBean(Parcel parcel) {
		this.readType = parcel.readParcelable(ReadType.class.getClassLoader());
		this.readMode = parcel.readParcelable(ReadMode.class.getClassLoader());
		// Only a byte of 1 restores true; any other byte reads as false.
		this.isCloseField = (parcel.readByte()==1);
	}

	public ReadType getReadType() {
		return readType;
	}

	public void setReadType(ReadType readType) {
		this.readType = readType;
	}

	public ReadMode getReadMode() {
		return readMode;
	}

	public void setReadMode(ReadMode readMode) {
		this.readMode = readMode;
	}

	public boolean getIsCloseField() {
		return isCloseField;
	}

	public void setIsCloseField(boolean isCloseField) {
		this.isCloseField = isCloseField;
	}

	public void print(String tag, String space) {
		Log.d(tag, space + "ReaderBean begin");
		Log.d(tag, space + "\treadType=" + readType);
		Log.d(tag, space + "\treadMode=" + readMode);
		Log.d(tag, space + "\tisCloseField=" + isCloseField);
		Log.d(tag, space + "ReaderBean end");
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The enum order and the flag's position must match the Parcel constructor; a null enum
		// written here is read back as null.
		parcel.writeParcelable(readType,flags);
		parcel.writeParcelable(readMode, flags);
		parcel.writeByte(isCloseField?(byte)1:0); //if isCloseField == true, byte == 1
	}
	
	public static final Parcelable.Creator<ReaderBean> CREATOR
    = new Parcelable.Creator<ReaderBean>() {
        public ReaderBean createFromParcel(Parcel source) {
            return new ReaderBean(source);
        }
    
        public ReaderBean[] newArray(int size) {
            return new ReaderBean[size];
        }
    };
}
