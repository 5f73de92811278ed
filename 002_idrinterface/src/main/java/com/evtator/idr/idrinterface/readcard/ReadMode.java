/*
 * Reader operating modes (automatic, online, or with the serial face-recognition module), plus an
 * UNKNOWN fallback, made Parcelable.
 */
package com.evtator.idr.idrinterface.readcard;

import android.os.Parcel;
import android.os.Parcelable;

public enum ReadMode implements Parcelable {
	AUTO(0),				// 自动模式
	ONLINE(1),				// 在线模式
	SERIAL_FACE_COMP(2),	// 开启串口人脸识别模块
	UNKNOWN(255);
	
	private int value;

	ReadMode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Unlike HttpCode.valueOf, an unmatched number yields UNKNOWN rather than null; 255 also lands
	 * there by falling out of the switch.
	 */
	public static ReadMode valueOf(int value) {
		switch (value) {
			case 0:
				return AUTO;
			case 1:
				return ONLINE;
			case 2:
				return SERIAL_FACE_COMP;
		}

		return UNKNOWN;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Writes the ordinal, so UNKNOWN travels as 3, not 255.
		parcel.writeInt(ordinal());
	}
	
	 public static final Parcelable.Creator<ReadMode> CREATOR
	    = new Parcelable.Creator<ReadMode>() {
	        public ReadMode createFromParcel(Parcel source) {
	            return ReadMode.values()[source.readInt()];
	        }
	    
	        public ReadMode[] newArray(int size) {
	            return new ReadMode[size];
	        }
	    };
}
