/*
 * Holds one record, made of a serial number, a card kind, a card id and a list of codes, and moves
 * it across a Parcel. writeToParcel and the Parcel constructor handle the four fields in the same
 * order, and the reading side depends on that order. CREATOR routes unparceling to that
 * constructor, and print dumps the scalar fields to the debug log.
 */
package com.evtator.idr.idrinterface.httpcomm;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

public class ExpressBean implements Parcelable{
	
	private int sn;
    private CardType cardType;
    private String cardId;
    private List<String> expcodes;
	
	public ExpressBean() {
	}
	
	public ExpressBean(Parcel parcel) {
		this.sn = parcel.readInt();
		// The card kind is nested as a Parcelable, so CardType's CREATOR rebuilds it from its
		// ordinal; a null written by writeParcelable comes back as null.
		this.cardType = parcel.readParcelable(CardType.class.getClassLoader());
		this.cardId = parcel.readString();
		this.expcodes = parcel.createStringArrayList();
	}

	public int getSn() {
		return sn;
	}

	public void setSn(int sn) {
		this.sn = sn;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public CardType getCardType() {
		return cardType;
	}

	public void setCardType(CardType cardType) {
		this.cardType = cardType;
	}
	
	public List<String> getExpcodes() {
		return expcodes;
	}

	public void setExpcodes(List<String> expcodes) {
		this.expcodes = expcodes;
	}

	public void print(String tag, String space) {
		Log.d(tag, space + "HttpTransBean begin");
		Log.d(tag, space+"\tsn="+sn);
		Log.d(tag, space+"\tcardType="+cardType);
		Log.d(tag, space+"\tcardId="+cardId);
		Log.d(tag, space + "HttpTransBean end");
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// This order must mirror the Parcel constructor: int, then card kind, then string, then
		// string list.
		parcel.writeInt(sn);
		parcel.writeParcelable(cardType, flags);
		parcel.writeString(cardId);
		parcel.writeStringList(expcodes);
	}
	
	public static final Parcelable.Creator<ExpressBean> CREATOR
    = new Parcelable.Creator<ExpressBean>() {
        public ExpressBean createFromParcel(Parcel source) {
            return new ExpressBean(source);
        }
    
        public ExpressBean[] newArray(int size) {
            return new ExpressBean[size];
        }
    };
}
