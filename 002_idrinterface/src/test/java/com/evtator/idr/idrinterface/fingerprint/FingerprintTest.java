/*
 * Sends a fingerprint request (FPBean), a result (FPResultBean) and a CharBean through a Parcel
 * and checks each field on arrival. Each array is set together with its length field. The last two
 * tests build parcels by hand in which a length field claims more data than follows. They expect
 * the creator to throw BadParcelableException rather than read on.
 */
package com.evtator.idr.idrinterface.fingerprint;

import static com.evtator.idr.idrinterface.Parcels.roundTrip;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.BadParcelableException;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

    @Test
    public void matchRequestCarriesItsCharacteristics() {
        FPBean request = new FPBean();
        request.setScanMode(ScanMode.SCAN_AND_MATCH);
        request.setRecoverTimeoutMs(5000);
        request.setMatchChars(new byte[] {1, 2, 3, 4, 5});
        // The length is set to match the 5 bytes given.
        request.setLenChars(5);

        FPBean received = roundTrip(request, FPBean.CREATOR);

        assertEquals(ScanMode.SCAN_AND_MATCH, received.getScanMode());
        assertEquals(5000, received.getRecoverTimeoutMs());
        assertEquals(5, received.getLenChars());
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, received.getMatchChars());
    }

    @Test
    public void resultCarriesScoresBitmapAndCharacteristics() {
        FPResultBean result = new FPResultBean();
        result.setFPResult(FPResult.MATCHED);
        result.setMatchIndex(2);
        result.setMatchScores(new int[] {10, 85, 40});
        result.setLenScores(3);
        result.setFpBitmap(new byte[] {9, 8, 7, 6});
        // Each array comes with its own length: 3 scores, 4 bitmap bytes and 1 characteristic
        // byte.
        result.setLenfpBitmap(4);
        result.setFPChar(new byte[] {42});
        result.setLenChar(1);

        FPResultBean received = roundTrip(result, FPResultBean.CREATOR);

        assertEquals(FPResult.MATCHED, received.getFPResult());
        assertEquals(2, received.getMatchIndex());
        assertArrayEquals(new int[] {10, 85, 40}, received.getMatchScores());
        assertArrayEquals(new byte[] {9, 8, 7, 6}, received.getFpBitmap());
        assertArrayEquals(new byte[] {42}, received.getFpChar());
    }

    @Test
    public void emptyResultSendsNoArrays() {
        // A bean with nothing set arrives with FPResult.UNKNOWN, match index -1 and null arrays.
        FPResultBean received = roundTrip(new FPResultBean(), FPResultBean.CREATOR);

        assertEquals(FPResult.UNKNOWN, received.getFPResult());
        assertEquals(-1, received.getMatchIndex());
        assertNull(received.getMatchScores());
        assertNull(received.getFpBitmap());
        assertNull(received.getFpChar());
    }

    @Test
    public void charBeanCarriesPositionAndQuality() {
        CharBean bean = new CharBean();
        bean.setFingerPosition(FingerPosition.LEFT_RING);
        bean.setQuality(77);

        CharBean received = roundTrip(bean, CharBean.CREATOR);

        assertEquals(FingerPosition.LEFT_RING, received.getFingerPosition());
        assertEquals(77, received.getQuality());
        // toString gives the finger's display text, not the constant name.
        assertEquals("左手无名指", received.getFingerPosition().toString());
    }

    @Test(expected = BadParcelableException.class)
    public void requestLengthPastTheParcelIsRejected() {
        Parcel parcel = Parcel.obtain();
        // Fields are written in the order FPBean.CREATOR reads them: scan mode, timeout, length,
        // then the bytes.
        parcel.writeParcelable(ScanMode.MATCH, 0);
        parcel.writeInt(10000);
        // The length claims 1 << 20 = 1048576 bytes, while only a 3-byte array follows.
        parcel.writeInt(1 << 20);
        parcel.writeByteArray(new byte[] {1, 2, 3});
        parcel.setDataPosition(0);
        FPBean.CREATOR.createFromParcel(parcel);
    }

    @Test(expected = BadParcelableException.class)
    public void scoreCountPastTheParcelIsRejected() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(FPResult.COMPARED, 0);
        parcel.writeInt(0);
        // The score count says 11, but only 9 ints follow.
        parcel.writeInt(11);
        parcel.writeIntArray(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9});
        parcel.setDataPosition(0);
        FPResultBean.CREATOR.createFromParcel(parcel);
    }
}
