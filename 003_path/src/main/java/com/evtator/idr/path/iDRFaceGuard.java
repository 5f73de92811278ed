/*
 * Resolves the faceguard folder tree under iDRPath.get_inner_root(): the preview, cardimg,
 * preview_fail, regimg, unproccess, log, database, data and download folders, and the file paths
 * inside them. Folder getters create a missing folder on first use and always go through a
 * getApp_root() overload, so any request also creates the app root. File getters only build
 * strings and create their parent folder. Overloads taking base_dir or sub_dirpath return null
 * when that argument is null and create nothing. Download paths put a caller-given version and an
 * underscore before a fixed file name.
 */
package com.evtator.idr.path;

import java.io.File;

public class iDRFaceGuard
{
	private static final String APP_ROOT      							 = "faceguard";
	private static final String TERM_SN_FILENAME 						 = "termsn.txt";
	private static final String PREVIEW_DIR_PATH 						 = "preview";
	private static final String CARDIMG_DIR_PATH 						 = "cardimg";
	private static final String PREVIEW_FAIL_DIR_PATH 					 = "preview_fail";
	private static final String REG_IMG_PATH							 = "regimg";
	private static final String UNPROCCESS_IMG_PATH	                     = "unproccess";
	private static final String LOG_DIR_PATH                             = "log";
	private static final String APP_DATABASE   							 = "database";
	private static final String APP_DATA       							 = "data";
	private static final String DOWNLOAD_DIR_PATH                        = "download";
	private static final String GLOBAL_DIRNAME 							 = "global";
	private static final String GLOBAL_DBNAME 							 = "global.db";
	private static final String DB_EXTNAME     							 = ".db";
	/**
	 * These public names are joined to folders by callers; no method in this class builds a path
	 * from them.
	 */
	public  static final String LOG_ANALISE_FILENAME                     = "debuglog.txt";
	public  static final String LOG_FACE_COMPARE_FILENAME                = "facecomplog.txt";
	public  static final String LOG_FACE_GUARD_COMPARE_FILENAME          = "faceguardcomplog.txt";
	public  static final String LOG_FACE_RUN_FILENAME                    = "facerunlog.txt";
	public  static final String LOG_FACE_GUARD_RUN_FILENAME              = "faceguardrunlog.txt";
	public  static final String LOG_PCARD_COMPARE_FILENAME               = "pcardcomplog.txt";
	public  static final String IMG_UNKNOWN_COUNT_PATH                   = "unknown";
	private static final String FACE_IMG_AND_FEATURE_DIRPATH			 = "face_info";
	public  static final String TEST_RECORD                              = "test_record.txt";
	
	private static final String INFO_DBNAME                              = "info.db";
	private static final String TERMINAL_DBNAME                          = "terminal.db";
	private static final String LOG_DBNAME                               = "log.db";
	private static final String PHOTO_ZIPNAME                            = "photo.zip";
	private static final String VERSION_TXTNAME                          = "version_common.txt";
	
	/**
	 * Same text as TERMINAL_DBNAME but used only for versioned copies in download, so
	 * download/<version>_terminal.db does not clash with database/terminal.db.
	 */
	private static final String TERMSN_DBNAME                            = "terminal.db";
	private static final String VERSION_TERMSN_TXTNAME                   = "version_special.txt";
	
	
	public static String getApp_root()
	{
		String app_root = null;
		// Bits are set only when this call creates faceguard; mkdirs may also create missing
		// parents, which get no bits from here, and no result is checked.
		app_root = iDRPath.get_inner_root() + File.separator + APP_ROOT;
		File app_root_dir = new File(app_root);
		if(!app_root_dir.exists())
		{
			app_root_dir.mkdirs();
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
		}
		app_root_dir = null;
		return app_root;
	} 
	
	public static String getApp_root(String base_dir)
	{
		String app_root = null;
		// A null base_dir returns null with nothing created; otherwise the root comes from
		// iDRPath.get_inner_root(base_dir) instead of the default one.
		if(null!=base_dir)
		{
			app_root = iDRPath.get_inner_root(base_dir) + File.separator + APP_ROOT;
			File app_root_dir = new File(app_root);
			if(!app_root_dir.exists())
			{
				app_root_dir.mkdirs();
				app_root_dir.setExecutable(true, false);
				app_root_dir.setReadable(true, false);
				app_root_dir.setWritable(true, false);
			}
			app_root_dir = null;
		}
		return app_root;
	} 
	
	public static String getApp_term_sn_filepath()
	{
		String term_sn_filepath = null;
		// Only the path is built; getApp_root() creates the folder, while termsn.txt itself is
		// left to the caller.
		term_sn_filepath = getApp_root() + File.separator + TERM_SN_FILENAME;
		return term_sn_filepath;
	}
	
	/**
	 * Returns a folder path, not a file: regimg is created if missing.
	 */
	public static String getApp_reg_img_filepath()
	{
		String reg_img_path = null;
		reg_img_path = getApp_root() + File.separator + REG_IMG_PATH;
		File reg_img_dir =new File(reg_img_path);
		if(!reg_img_dir.exists())
		{
			reg_img_dir.mkdirs();
			reg_img_dir.setExecutable(true, false);
			reg_img_dir.setReadable(true, false);
			reg_img_dir.setWritable(true, false);
		}
		reg_img_dir = null;
		return reg_img_path;
	}
	
	public static String getApp_unproccess_img_filepath()
	{
		String unproccess_path = null;
		unproccess_path = getApp_root() + File.separator + UNPROCCESS_IMG_PATH;
		File unproccess_dir =new File(unproccess_path);
		if(!unproccess_dir.exists())
		{
			unproccess_dir.mkdirs();
			unproccess_dir.setExecutable(true, false);
			unproccess_dir.setReadable(true, false);
			unproccess_dir.setWritable(true, false);
		}
		unproccess_dir = null;
		return unproccess_path;
	}
	
	public static String getApp_preview_dirpath()
	{
		String preview_dirpath =null;
		preview_dirpath = getApp_root() + File.separator + PREVIEW_DIR_PATH;
		File preview_dir = new File(preview_dirpath);
		if(!preview_dir.exists())
		{
			preview_dir.mkdirs();
			preview_dir.setExecutable(true, false);
			preview_dir.setReadable(true, false);
			preview_dir.setWritable(true, false);
		}
		preview_dir = null;
		return preview_dirpath;
	}
	
	public static String getApp_cardimg_dirpath()
	{
		String cardimg_dirpath =null;
		cardimg_dirpath = getApp_root() + File.separator + CARDIMG_DIR_PATH;
		File cardimg_dir = new File(cardimg_dirpath);
		if(!cardimg_dir.exists())
		{
			cardimg_dir.mkdirs();
			cardimg_dir.setExecutable(true, false);
			cardimg_dir.setReadable(true, false);
			cardimg_dir.setWritable(true, false);
		}
		cardimg_dir = null;
		return cardimg_dirpath;
	}
	
	public static String getApp_preview_fail_dirpath()
	{
		String preview_fail_dirpath = null;
		preview_fail_dirpath = getApp_root() + File.separator + PREVIEW_FAIL_DIR_PATH;
		File preview_fail_dir = new File(preview_fail_dirpath);
		if(!preview_fail_dir.exists())
		{
			preview_fail_dir.mkdirs();
			preview_fail_dir.setExecutable(true, false);
			preview_fail_dir.setReadable(true, false);
			preview_fail_dir.setWritable(true, false);
		}
		preview_fail_dir = null;
		return preview_fail_dirpath;
	}
	
	/**
	 * Nests sub_dirpath under preview, and a null sub_dirpath returns null. A value such as a/b
	 * makes mkdirs create both levels, but only b gets the permission bits, and only when it is
	 * new.
	 */
	public static String getApp_preview_dirpath(String sub_dirpath)
	{
		String preview_dirpath_withsub = null;
		if(null != sub_dirpath)
		{
			String preview_dirpath = getApp_preview_dirpath();
			if(null != preview_dirpath)
			{
				preview_dirpath_withsub = preview_dirpath + File.separator + sub_dirpath;
				File preview_dir_withsub = new File(preview_dirpath_withsub);
				if(!preview_dir_withsub.exists())
				{
					preview_dir_withsub.mkdirs();
					preview_dir_withsub.setExecutable(true, false);
					preview_dir_withsub.setReadable(true, false);
					preview_dir_withsub.setWritable(true, false);
				}
				preview_dir_withsub = null;
			}
		}
		
		return preview_dirpath_withsub;
	}
	//preview_fail/sub_dirpath
	public static String getApp_preview_fail_dirpath(String sub_dirpath)
	{
		// Same rules as the preview overload: null in gives null out, and the parent preview_fail
		// folder is created first through getApp_preview_fail_dirpath().
		String preview_fail_dirpath_withsub = null;
		if(null != sub_dirpath)
		{
			String preview_fail_dirpath = getApp_preview_fail_dirpath();
			if(null != preview_fail_dirpath)
			{
				preview_fail_dirpath_withsub = preview_fail_dirpath + File.separator + sub_dirpath;
				File preview_fail_dir_withsub = new File(preview_fail_dirpath_withsub);
				if(!preview_fail_dir_withsub.exists())
				{
					preview_fail_dir_withsub.mkdirs();
					preview_fail_dir_withsub.setExecutable(true, false);
					preview_fail_dir_withsub.setReadable(true, false);
					preview_fail_dir_withsub.setWritable(true, false);
				}
				preview_fail_dir_withsub = null;
			}
		}
		
		return preview_fail_dirpath_withsub;
	}
	
	//unproccess/sub_dirpath
	public static String getApp_unproccess_img_filepath(String sub_dirpath)
	{
		// The no-argument getApp_unproccess_img_filepath() returns and creates the unproccess
		// folder, whatever its name says, and sub_dirpath is nested inside it.
		String unproccess_img_withsub = null;
		if(null != sub_dirpath)
		{
			String unproccess_img_dirpath = getApp_unproccess_img_filepath();
			if(null != unproccess_img_dirpath)
			{
				unproccess_img_withsub = unproccess_img_dirpath + File.separator + sub_dirpath;
				File unproccess_img_dir_withsub = new File(unproccess_img_withsub);
				if(!unproccess_img_dir_withsub.exists())
				{
					unproccess_img_dir_withsub.mkdirs();
					unproccess_img_dir_withsub.setExecutable(true, false);
					unproccess_img_dir_withsub.setReadable(true, false);
					unproccess_img_dir_withsub.setWritable(true, false);
				}
				unproccess_img_dir_withsub = null;
			}
		}
		return unproccess_img_withsub;
	}
	
	public static String getApp_log_filepath()
	{
		String log_dir_path = null;
		log_dir_path = getApp_root() + File.separator + LOG_DIR_PATH;
		File log_dir =new File(log_dir_path);
		if(!log_dir.exists())
		{
			log_dir.mkdirs();
			log_dir.setExecutable(true, false);
			log_dir.setReadable(true, false);
			log_dir.setWritable(true, false);
		}
		log_dir = null;
		return log_dir_path;
	}
	
	public static String getApp_log_filepath(String base_dir)
	{
		String log_dir_path = null;
		// Null base_dir gives null; otherwise the log folder is made under the faceguard root of
		// that base, so each base has its own log folder.
		if(null!=base_dir)
		{
			log_dir_path = getApp_root(base_dir) + File.separator + LOG_DIR_PATH;
			File log_dir =new File(log_dir_path);
			if(!log_dir.exists())
			{
				log_dir.mkdirs();
				log_dir.setExecutable(true, false);
				log_dir.setReadable(true, false);
				log_dir.setWritable(true, false);
			}
			log_dir = null;
		}
		return log_dir_path;
	}
	
	/**
	 * Parent of every database file path below, so calling any of them creates this folder.
	 */
	public static String getApp_db()
	{
		String app_db = null;
		app_db = getApp_root() + File.separator + APP_DATABASE;
		File app_db_dir = new File(app_db);
		if(!app_db_dir.exists())
		{
			app_db_dir.mkdirs();
			app_db_dir.setExecutable(true, false);
			app_db_dir.setReadable(true, false);
			app_db_dir.setWritable(true, false);
		}
		app_db_dir = null;
		return app_db;
	}
	
	public static String getApp_db_global_db_filename()
	{
		return GLOBAL_DBNAME;
	}
	
	public static String getApp_db_global_db_filepath()
	{
		String app_db_global_db_filepath = null;
		// Gives root/faceguard/database/global.db; the folder is created, the file is not.
		app_db_global_db_filepath = getApp_db() + File.separator + GLOBAL_DBNAME;
		return app_db_global_db_filepath;
	}
	
	public static String getApp_db_global_db_extname()
	{
		return DB_EXTNAME;
	}
	public static String getApp_data()
	{
		String app_data = null;
		app_data = getApp_root() + File.separator + APP_DATA;
		File app_data_dir = new File(app_data);
		if(!app_data_dir.exists())
		{
			app_data_dir.mkdirs();
			app_data_dir.setExecutable(true, false);
			app_data_dir.setReadable(true, false);
			app_data_dir.setWritable(true, false);
		}
		app_data_dir = null;
		return app_data;
	}
	
	public static String getApp_data_face_info_path()
	{
		String face_info = null;
		// getApp_data() runs first, so data exists before face_info is created inside it.
		face_info = getApp_data() + File.separator + FACE_IMG_AND_FEATURE_DIRPATH;
		File face_info_dir = new File(face_info);
		if(!face_info_dir.exists())
		{
			face_info_dir.mkdirs();
			face_info_dir.setExecutable(true, false);
			face_info_dir.setReadable(true, false);
			face_info_dir.setWritable(true, false);
		}
		face_info_dir = null;
		return face_info;
	}
	
	public static String getApp_db_info_db_filename()
	{
		return INFO_DBNAME;
	}
	public static String getApp_db_info_db_filepath()
	{
		String app_db_info_db_filepath = null;
		// info.db, terminal.db and log.db all share the database folder from getApp_db().
		app_db_info_db_filepath = getApp_db() + File.separator + INFO_DBNAME;
		return app_db_info_db_filepath;
	}
	public static String getApp_db_terminal_db_filename()
	{
		return TERMINAL_DBNAME;
	}
	public static String getApp_db_terminal_db_filepath()
	{
		String app_db_terminal_db_filepath = null;
		app_db_terminal_db_filepath = getApp_db() + File.separator + TERMINAL_DBNAME;
		return app_db_terminal_db_filepath;
	}
	public static String getApp_db_log_db_filename()
	{
		return LOG_DBNAME;
	}
	public static String getApp_db_log_db_filepath()
	{
		String app_db_log_db_filepath = null;
		app_db_log_db_filepath = getApp_db() + File.separator + LOG_DBNAME;
		return app_db_log_db_filepath;
	}
	
	public static String getApp_download()
	{
		String app_download = null;
		// Each versioned getter below calls this first, so download exists before any of their
		// paths is returned.
		app_download = getApp_root() + File.separator + DOWNLOAD_DIR_PATH;
		File app_download_dir = new File(app_download);
		if(!app_download_dir.exists())
		{
			app_download_dir.mkdirs();
			app_download_dir.setExecutable(true, false);
			app_download_dir.setReadable(true, false);
			app_download_dir.setWritable(true, false);
		}
		app_download_dir = null;
		return app_download;
	}
	
	public static String getApp_download_version()
	{
		String version = null;
	    // Plain path to version_common.txt in download; the folder is created, but the file is
	    // neither read nor checked.
	    version =getApp_download() + File.separator + VERSION_TXTNAME;
		return version;  
	}
	
	public static String getApp_download_infodb(String version)
	{
		String infodb = null;
		// Example: version "v3" gives .../faceguard/download/v3_info.db, and a null version is
		// concatenated as the text null.
		infodb =getApp_download() + File.separator + version + "_" +INFO_DBNAME;
		return infodb;
	}
	
	public static String getApp_download_photoZip(String version)
	{
		String photoZip = null;
		// Same scheme as the info database: the version and an underscore come before photo.zip in
		// download.
		photoZip =getApp_download() + File.separator + version + "_" +PHOTO_ZIPNAME;
		return photoZip;
	}
	
	public static String getApp_download_version_termsn()
	{
		String version = null;
	    // Second version file in download, kept apart from version_common.txt by its name.
	    version =getApp_download() + File.separator + VERSION_TERMSN_TXTNAME;
		return version;
	}
	
	public static String getApp_download_termsndb(String version)
	{
		String termsndb = null;
		// Uses TERMSN_DBNAME, so v3 gives download/v3_terminal.db.
		termsndb =getApp_download() + File.separator + version + "_" + TERMSN_DBNAME;
		return termsndb;
	}	
	
	public static String getApp_download_globaldb(String version)
	{
		String globaldb = null;
		// Versioned copy of global.db in download, for example v3_global.db, while the file from
		// getApp_db_global_db_filepath() stays at database/global.db.
		globaldb =getApp_download() + File.separator + version + "_" + GLOBAL_DBNAME;
		return globaldb;
	}	
}
