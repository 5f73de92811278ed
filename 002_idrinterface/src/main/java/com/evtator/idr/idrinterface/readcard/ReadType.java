/*
 * Which card kinds the reader looks for: B cards (second-generation ID), A cards (employee cards)
 * or both, with an UNKNOWN fallback, made Parcelable.
 */
package com.evtator.idr.idrinterface.readcard;

import android.os.Parcel;
import android.os.Parcelable;

public enum ReadType implements Parcelable {
	B(0),			// B卡，二代证
	A_AND_B(1),		// A卡和B卡
	A(2),			// A卡，员工卡
	UNKNOWN(3);		// 未知
	
	private int value;
	
	ReadType(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
	
	/**
	 * Numbers other than 0, 1 and 2 give UNKNOWN; since UNKNOWN's own code is 3, valueOf(3) also
	 * returns UNKNOWN.
	 */
	public static ReadType valueOf(int value) {
		switch (value) {
			case 0:
				return B;
			case 1:
				return A_AND_B;
			case 2:
				return A;
		}
		
		return UNKNOWN;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Here the ordinals match the codes, 0 to 3.
		parcel.writeInt(ordinal());
	}
	
	 public static final Parcelable.Creator<ReadType> CREATOR
	    = new Parcelable.Creator<ReadType>() {
	        public ReadType createFromParcel(Parcel source) {
	            return ReadType.values()[source.readInt()];
	        }
	    
	        public ReadType[] newArray(int size) {
	            return new ReadType[size];
	        }
	    };
}
