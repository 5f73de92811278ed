/*
 * Connection states, from startup through sign-in, device authentication and normal work to fault,
 * made Parcelable by ordinal.
 */
package com.evtator.idr.idrinterface.httpcomm;

import android.os.Parcel;
import android.os.Parcelable;

public enum HttpState implements Parcelable {
	st_init(0), 		//程序刚启动时初始状态
	st_disable(1),			//平台配置文件中暂停状态
	st_sign(2),				//签到中
	st_auth(3), 			//设备认证中
	st_work(4),			//正常工作状态
	st_fault(5),			//程序出错状态
	st_unknown(255);
	
	private int value;
	
	HttpState(int value) {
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
		// The ordinal matches the code for the first six states, but st_unknown is sent as 6, not
		// 255; getValue remains the way to read the code.
		parcel.writeInt(ordinal());
	}
	
	 public static final Parcelable.Creator<HttpState> CREATOR
	    = new Parcelable.Creator<HttpState>() {
	        public HttpState createFromParcel(Parcel source) {
	            return HttpState.values()[source.readInt()];
	        }
	    
	        public HttpState[] newArray(int size) {
	            return new HttpState[size];
	        }
	    };
}
