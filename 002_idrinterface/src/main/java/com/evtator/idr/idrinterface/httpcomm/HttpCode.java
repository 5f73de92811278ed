/*
 * Result codes for the platform exchange, made Parcelable. Positive codes are platform-side
 * failures, zero is success, and codes from -100 downward are local failures. valueOf(int) maps a
 * numeric code back to a constant, while parcels carry the ordinal, so the two mappings differ.
 */
package com.evtator.idr.idrinterface.httpcomm;

import android.os.Parcel;
import android.os.Parcelable;

public enum HttpCode implements Parcelable {
    fail_platform_sys_excption(4),
    fail_platform_no_emp(3),
    fail_platform_auth_not_reg_id(2),
    fail_platform_sign(1),
    success(0),
    fail_term_normal(-100),
    fail_term_conn(-101),
    fail_term_sock(-102),
    fail_invalid_termid(-103),
    fail_io(-104),
    fail_xml_parse(-105);

    private int value;

    HttpCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String). Any number outside 0..4 and -100..-105 gives null,
     * so callers must check the result. For example, -104 returns fail_io.
     */
    public static HttpCode valueOf(int value) {
        switch (value) {
            case 0:
                return success;
            case 1:
                return fail_platform_sign;
            case 2:
                return fail_platform_auth_not_reg_id;
            case 3:
                return fail_platform_no_emp;
            case 4:
                return fail_platform_sys_excption;
            case -100:
                return fail_term_normal;
            case -101:
                return fail_term_conn;
            case -102:
                return fail_term_sock;
            case -103:
                return fail_invalid_termid;
            case -104:
                return fail_io;
            case -105:
                return fail_xml_parse;
            default:
                return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the declaration position, not the code: success is written as 4 and
        // fail_xml_parse as 10.
        parcel.writeInt(ordinal());
    }

    public static final Parcelable.Creator<HttpCode> CREATOR
        = new Parcelable.Creator<HttpCode>() {
            public HttpCode createFromParcel(Parcel source) {
                // An int beyond the 11 constants throws ArrayIndexOutOfBoundsException.
                return HttpCode.values()[source.readInt()];
            }

            public HttpCode[] newArray(int size) {
                return new HttpCode[size];
            }
        };
}
