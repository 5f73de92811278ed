/*
 * Holds fixed build identifiers for a reader terminal and joins model, major version and revision
 * into one dash-separated string.
 */
package com.evtator.idr.version;

public class iDRVersion {
	private final String svnUrl = "svn://vcs.example/repo/tags/release-0100";
	private final String TerminalModel = "IDR-READER";
	private String MajorVersion = "0100";
	private final String svnRevision = "1182";
	private final String BuildTime = "20160328155004";
	
	public String getTerminalModel() {
		return TerminalModel;
	}

	public String getMajorVersion() {
		// the last four characters of the tag URL are the major version
		MajorVersion = svnUrl.substring(svnUrl.length()-4);
		return MajorVersion;
	}

	public String getSvnRevision() {
		return svnRevision;
	}

	public String getBuildTime() {
		return BuildTime;
	}

	public String getVersion(){
		// Reads the field directly rather than calling getMajorVersion; with the current values
		// this gives IDR-READER-0100-1182.
		return TerminalModel+"-"+MajorVersion+"-"+svnRevision;
	}
}
