/*
 * Carries Wi-Fi connection details (supplicant state, network identifiers, signal, link speed and
 * addresses) and moves them through a Parcel. writeToParcel and the Parcel constructor must walk
 * the fields in exactly the same order, because a Parcel carries no field names. CREATOR hands
 * incoming parcels to that constructor. The fields are public and also reachable through plain
 * getters and setters, so either route changes the same state.
 */
package com.evtator.idr.idrinterface.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class WifiConnectedInfo  implements Parcelable{
	public int mSupplicantState; 
	public String mBSSID;		
	public String mSSID;		
	public int mNetworkId;		
	public boolean mHiddenSSID;
	public int mRssi;
	public int mLinkSpeed;
	public String mIpAddress;
	public String mMacAddress;	
	public boolean mExplicitConnect;
	
	/**
	 * Leaves every field at its Java default (0, null or false) until a caller fills it through
	 * the setters or the public fields.
	 */
	public WifiConnectedInfo()
	{	}
	/**
	 * Reads in the same order that writeToParcel writes. Adding, removing or reordering a field on
	 * only one side shifts every later read onto the wrong bytes.
	 */
	public WifiConnectedInfo(Parcel parcel)
	{
		mSupplicantState = parcel.readInt();
		mBSSID =  parcel.readString();
		mSSID =  parcel.readString();
		mNetworkId = parcel.readInt();
		// Booleans travel as a single byte. Only 1 reads as true, and any other byte value reads
		// as false.
		mHiddenSSID = parcel.readByte() == 1 ? true:false;
		mRssi = parcel.readInt();	
		mLinkSpeed = parcel.readInt();	
		mIpAddress = parcel.readString();	
		mMacAddress= parcel.readString();	
		mExplicitConnect= parcel.readByte() == 1 ? true:false;
          
	}
	public void setSupplicantState(int mSupplicantState) {
		this.mSupplicantState = mSupplicantState;
	}
	public int getSupplicantState() {
		return mSupplicantState;
	}
	public void setBSSID(String mBSSID) {
		this.mBSSID = mBSSID;
	}
	public String getBSSID() {
		return mBSSID;
	}
	public void setSSID(String mSSID) {
		this.mSSID = mSSID;
	}
	public String getSSID() {
		return mSSID;
	}
	public void setNetworkId(int mNetworkId) {
		this.mNetworkId = mNetworkId;
	}
	public int getNetworkId() {
		return mNetworkId;
	}
	public void setHiddenSSID(boolean mHiddenSSID) {
		this.mHiddenSSID = mHiddenSSID;
	}
	public boolean getHiddenSSID() {
		return mHiddenSSID;
	}
	public void setRssi(int mRssi) {
		this.mRssi = mRssi;
	}
	public int getRssi() {
		return mRssi;
	}
	
	public void setLinkSpeed(int mLinkSpeed) {
		this.mLinkSpeed = mLinkSpeed;
	}
	public int getLinkSpeed() {
		return mLinkSpeed;
	}
	public void setIpAddress(String mIpAddress) {
		this.mIpAddress = mIpAddress;
	}
	public String getIpAddress() {
		return mIpAddress;
	}
	public void setMacAddress(String mMacAddress) {
		this.mMacAddress = mMacAddress;
	}
	public String getMacAddress() {
		return mMacAddress;
	}
	public void setExplicitConnect(boolean mExplicitConnect) {
		this.mExplicitConnect = mExplicitConnect;
	}
	public boolean getExplicitConnect() {
		return mExplicitConnect;
	}
	
	
	
	
	
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel parcel, int flags) 
	{
		parcel.writeInt(mSupplicantState);
		parcel.writeString(mBSSID);
		parcel.writeString(mSSID);
		parcel.writeInt(mNetworkId);
		// Encodes true as 1 and false as 0, which matches the readByte test in the Parcel
		// constructor.
		parcel.writeByte((byte)(mHiddenSSID?1:0));
		parcel.writeInt(mRssi);
		parcel.writeInt(mLinkSpeed);
		parcel.writeString(mIpAddress);
		parcel.writeString(mMacAddress);
		parcel.writeByte((byte)(mExplicitConnect?1:0));
	}
	
	public static final Parcelable.Creator<WifiConnectedInfo> CREATOR = new Creator<WifiConnectedInfo>() {
		
		@Override
		public WifiConnectedInfo[] newArray(int size) {
			return new WifiConnectedInfo[size];
		}

		@Override
		public WifiConnectedInfo createFromParcel(Parcel p) {
			return new WifiConnectedInfo(p);
		}
	};

}
