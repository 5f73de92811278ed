/*
 * Public-field holder for one card's data: text fields, a photo bitmap and its path, raw byte
 * buffers, and fingerprint bytes with a presence flag.
 */
package com.evtator.idr.idrinterface.readcard;

import android.graphics.Bitmap;

public class BCardInfo {
	public String name;
	public String gender;
	public String nation;
	public String birthday;
	public String address;
	public String id;
	public String agency;
	public String expireStart;
	public String expireEnd;
	public Bitmap photo;

	public String photo_path;
	
	public byte[] baseData;
	public byte[] wltData;

	public byte[] fingerPrint;
	
	public boolean hasFpInfo;
}
