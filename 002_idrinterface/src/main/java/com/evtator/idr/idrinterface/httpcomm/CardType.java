/*
 * Two card kinds, an employee card and a second-generation ID card, that can travel inside a
 * Parcel; each constant carries an int code, but a parcel carries the constant's ordinal instead.
 */
package com.evtator.idr.idrinterface.httpcomm;

import android.os.Parcel;
import android.os.Parcelable;

public enum CardType implements Parcelable {
	EmpCard(0),//员工卡
	IdCard(1);  //二代证

	private int value;

	CardType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The ordinal, not the value, goes into the parcel; for these two constants both match (0
		// and 1).
		parcel.writeInt(ordinal());
	}
	
	public static final Parcelable.Creator<CardType> CREATOR
    = new Parcelable.Creator<CardType>() {
        public CardType createFromParcel(Parcel source) {
            return CardType.values()[source.readInt()];
        }
    
        public CardType[] newArray(int size) {
            return new CardType[size];
        }
    };
}
