/*
 * Carries a progress figure and a file name through a parcel: the int is written first and the
 * string second, and the Parcel constructor reads them back in that order. Unlike the other
 * transfer beans, it is not Serializable.
 */
package com.evtator.idr.idrinterface.filetrans;

import android.os.Parcel;
import android.os.Parcelable;

public class TransProgressBean implements Parcelable{
	private int progess;
    private String filename;
	
	public TransProgressBean(){
    }
    
    /**
     * Order must match writeToParcel: progess first, then filename; reversing it would read the
     * string's length as the progress.
     */
    public TransProgressBean(Parcel parcel){
    	this.progess = parcel.readInt();
    	this.filename = parcel.readString();
    }

    public int getProgess() {
		return progess;
	}

	public void setProgess(int progess) {
		this.progess = progess;
	}
	
	public String getFilename(){
		return filename;
	}
	
	public void setFilename(String name){
		this.filename = name;
	}

	@Override
    public int describeContents() {
	    return 0;
    }

	@Override
    public void writeToParcel(Parcel dest, int flags) {
	    dest.writeInt(this.progess);
	    dest.writeString(this.filename);
    }
	
	public static final Creator<TransProgressBean> CREATOR = new Creator<TransProgressBean>() {
		@Override
        public TransProgressBean createFromParcel(Parcel source) {
	        return new TransProgressBean(source);
        }

		@Override
        public TransProgressBean[] newArray(int size) {
	        return new TransProgressBean[size];
        }
	};
}
