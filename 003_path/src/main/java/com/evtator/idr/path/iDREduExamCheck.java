/*
 * Builds the paths of the edu/examcheck folder tree under iDRPath.get_inner_root() and creates
 * each folder the first time it is asked for. Every getter goes through getApp_root(), so asking
 * for any folder or file also creates the app root. The database file paths go through
 * getApp_db(), which creates the database folder but never the file. Each call rebuilds its string
 * and checks the disk again, and getApp_temp_photo_dir() alone empties and recreates its folder
 * every time.
 */
package com.evtator.idr.path;

import java.io.File;

public class iDREduExamCheck
{
	private static final String APP_ROOT      = "edu/examcheck";
	private static final String APP_DATABASE  = "database";
	private static final String APP_DATA      = "data";
	private static final String STUDENT_DBNAME = "student.db";
	private static final String STUDENT_TEMP_DBNAME = "student_temp.db";
	private static final String GLOBAL_DBNAME = "global.db";
	private static final String DB_EXTNAME    = ".db";
	public  static String STUDENT_DB_PWD      = "DB_PASSWORD_PLACEHOLDER";
	public  static String GLOBAL_DB_PWD       = "DB_PASSWORD_PLACEHOLDER";
	
	private static final String PHOTOS_DIR    = "ksxx";
	private static final String PHOTOS_TEMP_DIR    = "Temp";
	private static final String APP_FACE_PHOTO= "facephoto";
	
	public static String getApp_root()
	{
		String app_root = null;
		// APP_ROOT holds a '/', so mkdirs may create both edu and examcheck, but only examcheck
		// gets the permission bits set below.
		app_root = iDRPath.get_inner_root() + File.separator + APP_ROOT;
		File app_root_dir = new File(app_root);
		// Bits are set only when this call creates the folder, with ownerOnly false so they apply
		// to all users; no result is checked, so the path is returned even if creation fails.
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
	
	public static String getApp_facephoto()
	{
		String app_facephoto = null;
		app_facephoto = getApp_root() + File.separator + APP_FACE_PHOTO;
		File app_face_dir = new File(app_facephoto);
		if(!app_face_dir.exists())
		{
			app_face_dir.mkdirs();
			app_face_dir.setExecutable(true, false);
			app_face_dir.setReadable(true, false);
			app_face_dir.setWritable(true, false);
		}
		app_face_dir = null;
		return app_facephoto;
	}
	
	public static String getApp_db()
	{
		String app_db = null;
		app_db = getApp_root() + File.separator + APP_DATABASE;
		File app_db_dir = new File(app_db);
		if(!app_db_dir.exists())
		{
			app_db_dir.mkdirs();
			// ownerOnly is true here, so unlike the other folders in this class the database
			// folder gets these rights for its owner only.
			app_db_dir.setExecutable(true, true);
			app_db_dir.setReadable(true, true);
			app_db_dir.setWritable(true, true);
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
	public static String getApp_temp_photo_dir()
	{
		String app_photo = null;
		app_photo = getApp_root() + File.separator + PHOTOS_TEMP_DIR;
		File app_photo_dir = new File(app_photo);
		//delete temp file
		if(app_photo_dir.exists())
		{
			// File.delete removes a directory only when it is empty, so the files go first.
			File[] temp_files = app_photo_dir.listFiles();
			if(temp_files != null)
				for(File temp_file : temp_files)
					temp_file.delete();
			// Only direct children were deleted, so a subfolder that still has content makes this
			// delete fail, and mkdirs below then keeps the old folder with that content.
			app_photo_dir.delete();
		}
		// Runs on every call, so a second call wipes files saved under the path from the first;
		// fetch the path once and reuse the string while files are kept in it.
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
		// With '/' as separator and inner root R this gives R/edu/examcheck/database/student.db.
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
	//-------------------------------------------------------------------
	public static String getApp_db_global_db_filename()
	{
		return GLOBAL_DBNAME;
	}
	public static String getApp_db_global_db_filepath()
	{
		String app_info_db_filepath = null;
		app_info_db_filepath = getApp_db() + File.separator + GLOBAL_DBNAME;
		return app_info_db_filepath;
	}
}
