/*
 * States of the card reader, from idle and initialisation through card detection and work to
 * fault, made Parcelable by ordinal; unlike ReadMode, there is no int-to-constant lookup.
 */
package com.evtator.idr.idrinterface.readcard;

import android.os.Parcel;
import android.os.Parcelable;

public enum ReadState implements Parcelable {
	st_idle(0), 		// 空闲
	st_init(1),			// 初始化
    st_opened(2),
    st_idle_auto(3),
	st_idle_online(4),
	st_cardon_a(5),		// 检测到卡
	st_cardon_b(6),
	st_fault(7),
	st_work(8),
	st_changed(9),
	st_idle_serial_face_comp(10),
    st_unknown(255);
	
	private int value;
	
	ReadState(int value) {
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
		// The ordinal equals the code from st_idle through st_idle_serial_face_comp (0 to 10), but
		// st_unknown goes out as 11, not 255.
		parcel.writeInt(ordinal());
	}
	
	 public static final Parcelable.Creator<ReadState> CREATOR
	    = new Parcelable.Creator<ReadState>() {
	        public ReadState createFromParcel(Parcel source) {
	            return ReadState.values()[source.readInt()];
	        }
	    
	        public ReadState[] newArray(int size) {
	            return new ReadState[size];
	        }
	    };
}
