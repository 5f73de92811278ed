/*
 * Sends ReaderBean and ProcessBean through a Parcel and checks each field on arrival. It also
 * checks that ReadMode and ReadType map their numeric codes, with any unlisted code falling back
 * to UNKNOWN.
 */
package com.evtator.idr.idrinterface.readcard;

import static com.evtator.idr.idrinterface.Parcels.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadCardTest {

    @Test
    public void readerBeanCarriesTypeModeAndFieldFlag() {
        ReaderBean bean = new ReaderBean();
        bean.setReadType(ReadType.A_AND_B);
        bean.setReadMode(ReadMode.SERIAL_FACE_COMP);
        // The close-field flag defaults to true, as the last assertion shows, so false is sent to
        // prove the value really travels.
        bean.setIsCloseField(false);

        ReaderBean received = roundTrip(bean, ReaderBean.CREATOR);

        assertEquals(ReadType.A_AND_B, received.getReadType());
        assertEquals(ReadMode.SERIAL_FACE_COMP, received.getReadMode());
        assertFalse(received.getIsCloseField());

        assertTrue(roundTrip(new ReaderBean(), ReaderBean.CREATOR).getIsCloseField());
    }

    @Test
    public void processBeanCarriesAppAndInterval() {
        ProcessBean bean = new ProcessBean();
        bean.setApp_name("com.evtator.reader");
        bean.setActivity_name("MainActivity");
        bean.setLog_filepath("/sdcard/idr/log.txt");
        bean.setApp_version("1.0.3");
        // The interval is carried as a plain int; 500 arrives unchanged.
        bean.setInterval(500);

        ProcessBean received = roundTrip(bean, ProcessBean.CREATOR);

        assertEquals("com.evtator.reader", received.getApp_name());
        assertEquals("MainActivity", received.getActivity_name());
        assertEquals("/sdcard/idr/log.txt", received.getLog_filepath());
        assertEquals("1.0.3", received.getApp_version());
        assertEquals(500, received.getInterval());
    }

    @Test
    public void unlistedCodesFallBackToUnknown() {
        // ReadMode code 1 is ONLINE, and 3 and 255 are unlisted; ReadType code 2 is A, and 3 and
        // -1 are unlisted.
        assertEquals(ReadMode.ONLINE, ReadMode.valueOf(1));
        assertEquals(ReadMode.UNKNOWN, ReadMode.valueOf(3));
        assertEquals(ReadMode.UNKNOWN, ReadMode.valueOf(255));
        assertEquals(ReadType.A, ReadType.valueOf(2));
        assertEquals(ReadType.UNKNOWN, ReadType.valueOf(3));
        assertEquals(ReadType.UNKNOWN, ReadType.valueOf(-1));
    }
}
