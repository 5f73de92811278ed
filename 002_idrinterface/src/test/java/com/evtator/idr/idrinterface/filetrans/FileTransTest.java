/*
 * Sends FileTransBean, TransAckBean and TransProgressBean through a Parcel with Parcels.roundTrip
 * and checks that every field arrives. FileTransBean also goes through Java serialization. The
 * last two tests pin the enum wire form: TransResult, TransType and UpdateSrc write their ordinal,
 * which differs from getValue, and an ordinal out of range decodes as unknown instead of throwing.
 */
package com.evtator.idr.idrinterface.filetrans;

import static com.evtator.idr.idrinterface.Parcels.roundTrip;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileTransTest {

    /**
     * Each call builds a fresh request, so the expected bean is a separate object from the one
     * sent.
     */
    private static FileTransBean request() {
        FileTransBean bean = new FileTransBean();
        bean.setRemote_url_dir("ftp://host/dir");
        bean.setRemote_filename("pack.zip");
        bean.setLocal_filepath("/sdcard/idr/syspacks");
        bean.setLocal_filename("pack_temp.zip");
        bean.setUpdateSrc(UpdateSrc.FTP);
        bean.setTransType(TransType.upload);
        bean.setRetryTimeoutMs(FileTransBean.NOT_RETRY);
        return bean;
    }

    /**
     * Compares the seven fields that request() sets, one by one.
     */
    private static void assertSameRequest(FileTransBean expected, FileTransBean actual) {
        assertEquals(expected.getRemote_url_dir(), actual.getRemote_url_dir());
        assertEquals(expected.getRemote_filename(), actual.getRemote_filename());
        assertEquals(expected.getLocal_filepath(), actual.getLocal_filepath());
        assertEquals(expected.getLocal_filename(), actual.getLocal_filename());
        assertEquals(expected.getUpdateSrc(), actual.getUpdateSrc());
        assertEquals(expected.getTransType(), actual.getTransType());
        assertEquals(expected.getRetryTimeoutMs(), actual.getRetryTimeoutMs());
    }

    @Test
    public void ackCarriesTheWholeRequestAndItsResult() {
        TransAckBean ack = new TransAckBean();
        // The ack nests the whole request, and every field of it must survive the trip.
        ack.setFileTransBean(request());
        ack.setTransResult(TransResult.fail_md5_not_match);

        TransAckBean received = roundTrip(ack, TransAckBean.CREATOR);

        assertSameRequest(request(), received.getFileTransBean());
        assertEquals(TransResult.fail_md5_not_match, received.getTransResult());
    }

    @Test
    public void requestSurvivesJavaSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(request());
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertSameRequest(request(), (FileTransBean) in.readObject());
        }
    }

    @Test
    public void progressCarriesPercentAndFilename() {
        TransProgressBean progress = new TransProgressBean();
        // setProgess is the setter's name as it stands.
        progress.setProgess(42);
        progress.setFilename("pack.zip");

        TransProgressBean received = roundTrip(progress, TransProgressBean.CREATOR);

        assertEquals(42, received.getProgess());
        assertEquals("pack.zip", received.getFilename());
    }

    @Test
    public void resultCodesAreNotTheWireOrdinals() {
        // valueOf works on codes: 13 is fail_partition_readonly and 14 is unlisted. UNKNOWN's own
        // code is 15, and valueOf(15) also gives UNKNOWN.
        assertEquals(TransResult.fail_partition_readonly, TransResult.valueOf(13));
        assertEquals(TransResult.UNKNOWN, TransResult.valueOf(14));
        assertEquals(TransResult.UNKNOWN, TransResult.valueOf(15));
        assertEquals(15, TransResult.UNKNOWN.getValue());

        Parcel parcel = Parcel.obtain();
        TransResult.UNKNOWN.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The parcel carries UNKNOWN's ordinal 14, not its code 15.
        assertEquals(14, parcel.readInt());
        parcel.setDataPosition(0);
        assertEquals(TransResult.UNKNOWN, TransResult.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void unexpectedOrdinalsDecodeAsUnknown() {
        Parcel parcel = Parcel.obtain();
        // The three creators read these ints in turn: 3 is one past TransType's last ordinal, -1
        // is negative, and 15 is one past TransResult's last ordinal.
        parcel.writeInt(3);
        parcel.writeInt(-1);
        parcel.writeInt(15);
        parcel.setDataPosition(0);
        assertEquals(TransType.unknown, TransType.CREATOR.createFromParcel(parcel));
        assertEquals(UpdateSrc.UNKNOWN, UpdateSrc.CREATOR.createFromParcel(parcel));
        assertEquals(TransResult.UNKNOWN, TransResult.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
