/*
 * Lists the known device models with their numeric codes. It maps a native code to a constant and
 * a constant to display text, and lets a constant travel in a Parcel.
 */
package com.evtator.idr.device.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public enum DeviceModel implements Parcelable {
	iDR410(1),

	iDR500(2),

	iDR420(3),

	iDR350(4),

	iDR410_1(5),

	iDR500_1(6),

	CI_14T(7),

	CI_24T(8),

	UNKNOWN(0xff);

	private int value;

	public int getValue()
	{
		return value;
	}

	DeviceModel(int value) {
		this.value = value;
	}

	/**
	 * Overloads the String-based valueOf. Codes 1 to 8 map directly, and any other int, 0xff
	 * included, gives UNKNOWN.
	 */
	public static DeviceModel valueOf(int value) {
		switch(value) {
			case 0x01:
				return iDR410;
			case 0x02:
				return iDR500;
			case 0x03:
				return iDR420;
			case 0x04:
				return iDR350;
			case 0x05:
				return iDR410_1;
			case 0x06:
				return iDR500_1;
			case 0x07:
				return CI_14T;
			case 0x08:
				return CI_24T;
			default:
				return UNKNOWN;
		}
	}

	/**
	 * Gives hyphenated text where the constant name has an underscore, for example iDR410_1
	 * becomes "iDR410-1". A null argument makes the switch throw.
	 */
	public static String toString(DeviceModel devModel)
	{
		String result;
		switch(devModel) {
			case iDR410:
				result = "iDR410";
				break;
			case iDR500:
				result = "iDR500";
				break;
			case iDR420:
				result = "iDR420";
				break;
			case iDR350:
				result ="iDR350";
				break;
			case iDR410_1:
				result ="iDR410-1";
				break;
			case iDR500_1:
				result ="iDR500-1";
				break;
			case CI_14T:
				result = "CI-14T";
				break;
			case CI_24T:
				result = "CI-24T";
				break;
			default:
				result = "UNKNOWN";
				break;
		}
		return result;
	}

	public static final Parcelable.Creator<DeviceModel> CREATOR = new Creator<DeviceModel>() {
		@Override
		public DeviceModel createFromParcel(Parcel source) {
			// Parcels carry the ordinal, not value, so iDR420 travels as 2 although its code is 3.
			// An int outside 0 to 8 throws ArrayIndexOutOfBoundsException.
			return DeviceModel.values()[source.readInt()];
		}

		@Override
		public DeviceModel[] newArray(int size) {
			return new DeviceModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		parcel.writeInt(this.ordinal());
	}
}
