/*
 * Checks CommonSerialPort's open, write, read and close cycle against a named pipe made with
 * mkfifo, so bytes written to the port come back on the next read. Read and write return -2
 * whenever the port is not open. That covers the time before openPort, the time after closePort,
 * and the state left by an open that failed.
 */
package com.evtator.idr.device.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonSerialPortTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void portWorksOnlyWhileOpen() throws Exception {
        CommonSerialPort port = new CommonSerialPort();
        byte[] buf = new byte[8];
        // A new port has nothing open, so both calls report -2 instead of touching the buffer.
        assertEquals(-2, port.readPort(buf, buf.length));
        assertEquals(-2, port.writePort(buf, buf.length));

        File line = new File(folder.getRoot(), "ttyS1");
        // mkfifo must exit with 0, and the FIFO then hands the three written bytes to the
        // following read.
        assertEquals(0, new ProcessBuilder("mkfifo", line.getPath()).start().waitFor());
        assertEquals(0, port.openPort(line.getPath(), 115200));
        assertEquals(3, port.writePort(new byte[] {0x7e, 0x01, (byte) 0xde}, 3));
        // The read asks for up to 8 bytes, but only the 3 just written are waiting, so it returns
        // 3.
        assertEquals(3, port.readPort(buf, buf.length));
        assertArrayEquals(new byte[] {0x7e, 0x01, (byte) 0xde}, Arrays.copyOf(buf, 3));

        port.closePort();
        assertEquals(-2, port.readPort(buf, buf.length));
        assertEquals(-2, port.writePort(buf, buf.length));
    }

    @Test
    public void failedOpenLeavesThePortClosed() {
        CommonSerialPort port = new CommonSerialPort();
        // Nothing exists at this path, so open gives a negative code and the port stays closed.
        assertTrue(port.openPort(new File(folder.getRoot(), "missing").getPath(), 9600) < 0);
        assertEquals(-2, port.readPort(new byte[1], 1));
    }
}
