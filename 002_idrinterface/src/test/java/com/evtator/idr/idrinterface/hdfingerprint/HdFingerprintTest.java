/*
 * Runs the same parcel round trips for the hdfingerprint types. Here FPBean also carries a scanner
 * type, a finger position and a quality threshold, and results carry float scores. The tests also
 * pin the request defaults and FingerPosition's numeric codes and display text. In each case the
 * length field, not the array set, decides whether an array arrives.
 */
package com.evtator.idr.idrinterface.hdfingerprint;

import static com.evtator.idr.idrinterface.Parcels.roundTrip;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HdFingerprintTest {

    @Test
    public void scanRequestKeepsItsDefaults() {
        // Only the mode is set, so the other values checked below are the defaults: S580,
        // RIGHT_THUMB, quality 30 and a 30000 ms recover timeout.
        FPBean request = new FPBean();
        request.setScanMode(ScanMode.SCAN);
        // lenChars stays 0, so the characteristics set here are not sent.
        request.setMatchChars(new byte[] {1, 2});

        // An array set while its length stays 0 arrives as null, so the length has to be kept in
        // step with the array.
        FPBean received = roundTrip(request, FPBean.CREATOR);

        assertEquals(ScanMode.SCAN, received.getScanMode());
        assertEquals(ScannerType.S580, received.getScannerType());
        assertEquals(FingerPosition.RIGHT_THUMB, received.getFingerPosition());
        assertEquals(30, received.getQualityLow());
        assertEquals(30000, received.getRecoverTimeoutMs());
        assertEquals(0, received.getLenChars());
        assertNull(received.getMatchChars());
    }

    @Test
    public void matchRequestCarriesItsCharacteristics() {
        FPBean request = new FPBean();
        request.setScanMode(ScanMode.MATCH);
        // Every default is replaced here so the test shows each field is carried rather than
        // rebuilt from defaults.
        request.setScannerType(ScannerType.S3000);
        request.setFingerPosition(FingerPosition.LEFT_FORE);
        request.setQualityLow(50);
        request.setMatchChars(new byte[] {7, 8, 9});
        request.setLenChars(3);

        FPBean received = roundTrip(request, FPBean.CREATOR);

        assertEquals(ScannerType.S3000, received.getScannerType());
        assertEquals(FingerPosition.LEFT_FORE, received.getFingerPosition());
        assertEquals(50, received.getQualityLow());
        assertArrayEquals(new byte[] {7, 8, 9}, received.getMatchChars());
    }

    @Test
    public void resultCarriesFloatScoresBitmapAndCharacteristics() {
        FPResultBean result = new FPResultBean();
        result.setFPResult(FPResult.COMPARED);
        result.setMatchIndex(0);
        result.setMatchScores(new float[] {0.5f, 0.97f});
        result.setLenScores(2);
        result.setFpBitmap(new byte[] {3, 4});
        result.setLenfpBitmap(2);
        result.setFPChar(new byte[] {5});
        result.setLenChar(1);

        FPResultBean received = roundTrip(result, FPResultBean.CREATOR);

        assertEquals(FPResult.COMPARED, received.getFPResult());
        assertEquals(0, received.getMatchIndex());
        // A delta of 0 demands exact floats, which the parcel carries without change.
        assertArrayEquals(new float[] {0.5f, 0.97f}, received.getMatchScores(), 0f);
        assertArrayEquals(new byte[] {3, 4}, received.getFpBitmap());
        assertArrayEquals(new byte[] {5}, received.getFpChar());
    }

    @Test
    public void fingerCodesAndTheirDisplayText() {
        // Code 11 is RIGHT_THUMB, 20 is LEFT_LITTLE and 99 is OTHER_UNKNOWN; unlisted codes such
        // as 0 and 127 give UNKNOWN.
        assertEquals(FingerPosition.RIGHT_THUMB, FingerPosition.valueOf(11));
        assertEquals(FingerPosition.LEFT_LITTLE, FingerPosition.valueOf(20));
        assertEquals(FingerPosition.OTHER_UNKNOWN, FingerPosition.valueOf(99));
        assertEquals(FingerPosition.UNKNOWN, FingerPosition.valueOf(0));
        assertEquals(FingerPosition.UNKNOWN, FingerPosition.valueOf(127));

        assertEquals("右手拇指", FingerPosition.RIGHT_THUMB.toString());
        assertEquals("左手手指", FingerPosition.LEFT_UNKNOWN.toString());
        // OTHER_UNKNOWN has empty display text, while UNKNOWN has its own.
        assertEquals("", FingerPosition.OTHER_UNKNOWN.toString());
        assertEquals("未知", FingerPosition.UNKNOWN.toString());
    }

    @Test
    public void charBeanCarriesPositionAndQuality() {
        CharBean bean = new CharBean();
        // RIGHT_UNKNOWN, a hand without a specific finger, also survives the trip.
        bean.setFingerPosition(FingerPosition.RIGHT_UNKNOWN);
        bean.setQuality(61);

        CharBean received = roundTrip(bean, CharBean.CREATOR);

        assertEquals(FingerPosition.RIGHT_UNKNOWN, received.getFingerPosition());
        assertEquals(61, received.getQuality());
    }
}
