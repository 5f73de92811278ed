/*
 * Lays out the edu/fpcollect folder tree under iDRPath.get_inner_root(): a root with database,
 * data, ksxx and Temp folders, plus the student database file paths. Each getter rebuilds its path
 * string and creates the folder on disk if it is missing. The file getters create the database
 * folder but not the files. getApp_temp_photo_dir() instead empties and recreates Temp on each
 * call.
 */
package com.evtator.idr.path;

import java.io.File;

public class iDREduFpCollect
{
	private static final String APP_ROOT      = "edu/fpcollect";
	private static final String APP_DATABASE  = "database";
	private static final String APP_DATA      = "data";
	private static final String STUDENT_DBNAME = "student.db";
	private static final String STUDENT_TEMP_DBNAME = "student_temp.db";
	private static final String DB_EXTNAME    = ".db";
	public  static String STUDENT_DB_PWD      = "";
	
	private static final String PHOTOS_DIR    = "ksxx";
	private static final String PHOTOS_TEMP_DIR    = "Temp";
	
	public static String getApp_root()
	{
		String app_root = null;
		// mkdirs may create both edu and fpcollect, but only fpcollect gets the permission bits
		// set below.
		app_root = iDRPath.get_inner_root() + File.separator + APP_ROOT;
		File app_root_dir = new File(app_root);
		// Bits are set only when this call creates the folder, with ownerOnly false for all users;
		// results are not checked, and the path is returned either way.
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
	
	public static String getApp_db()
	{
		String app_db = null;
		app_db = getApp_root() + File.separator + APP_DATABASE;
		File app_db_dir = new File(app_db);
		if(!app_db_dir.exists())
		{
			app_db_dir.mkdirs();
			// ownerOnly is false here, so the database folder gets the same all-user rights as the
			// other folders in this class.
			app_db_dir.setExecutable(true, false);
			app_db_dir.setReadable(true, false);
			app_db_dir.setWritable(true, false);
		}
		app_db_dir = null;
		return app_db;
	}

	public static String getApp_photo_dir()
	{
		String app_photo = null;
		app_photo = getApp_root() + File.separator + PHOTOS_DIR;
		File app_photo_dir = new File(app_photo);
		if(!app_photo_dir.exists())
		{
			app_photo_dir.mkdirs();
			app_photo_dir.setExecutable(true, false);
			app_photo_dir.setReadable(true, false);
			app_photo_dir.setWritable(true, false);
		}
		app_photo_dir = null;
		return app_photo;
	}
	/**
	 * Clears Temp on every call: its files are deleted first, since delete succeeds only on an
	 * empty folder.
	 */
	public static String getApp_temp_photo_dir()
	{
		String app_photo = null;
		app_photo = getApp_root() + File.separator + PHOTOS_TEMP_DIR;
		File app_photo_dir = new File(app_photo);
		//delete temp file
		if(app_photo_dir.exists())
		{
			File[] temp_files = app_photo_dir.listFiles();
			if(temp_files != null)
				for(File temp_file : temp_files)
					temp_file.delete();
			// Only direct children were deleted, so a subfolder with content leaves Temp in place,
			// and mkdirs below then keeps it with that content.
			app_photo_dir.delete();
		}
		// Reached on every call, so the bits are reapplied each time and anything a previous
		// caller stored in Temp is already gone.
		app_photo_dir.mkdirs();
		app_photo_dir.setExecutable(true, false);
		app_photo_dir.setReadable(true, false);
		app_photo_dir.setWritable(true, false);
		
		app_photo_dir = null;
		return app_photo;
	}
	
	public static String getApp_db_student_db_filename()
	{
		return STUDENT_DBNAME;
	}
	public static String getApp_db_student_db_filepath()
	{
		String app_student_db_filepath = null;
		// Gives root/edu/fpcollect/database/student.db with the platform separator;
		// student_temp.db sits in the same folder.
		app_student_db_filepath = getApp_db() + File.separator + STUDENT_DBNAME;
		return app_student_db_filepath;
	}
	public static String getApp_db_student_temp_db_filename()
	{
		return STUDENT_TEMP_DBNAME;
	}
	public static String getApp_db_student_temp_db_filepath()
	{
		String app_student_temp_db_filepath = null;
		app_student_temp_db_filepath = getApp_db() + File.separator + STUDENT_TEMP_DBNAME;
		return app_student_temp_db_filepath;
	}
	public static String getApp_db_global_db_extname()
	{
		return DB_EXTNAME;
	}
	
	//-------------------------------------------------------------------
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
}
