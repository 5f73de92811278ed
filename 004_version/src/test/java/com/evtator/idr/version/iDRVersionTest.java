/*
 * Checks that iDRVersion reports its fixed version string and major version.
 */
package com.evtator.idr.version;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class iDRVersionTest {

    @Test
    public void versionStringNamesModelMajorVersionAndRevision() {
        iDRVersion version = new iDRVersion();
        assertEquals("IDR-READER-0100-1182", version.getVersion());
        assertEquals("0100", version.getMajorVersion());
        // A second call must return the same string.
        assertEquals("IDR-READER-0100-1182", version.getVersion());
    }
}
