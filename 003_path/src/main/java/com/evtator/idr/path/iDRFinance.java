/*
 * Builds path strings for a directory tree under roots taken from iDRPath, creating each directory
 * the first time its getter runs. Each directory getter first calls its parent's getter and then
 * appends one segment, so a deep call such as the per-index image getter creates every missing
 * level from finance down. Per user the layout is
 * item/<username>/openacc/<index>/{image,video,audio}, plus openacc/tmp/{video,audio} without an
 * index. The file-name getters only return constant names, and the filepath getters join a name to
 * a directory, which creates that directory but never the file. The class holds no state beyond
 * these constants.
 */
package com.evtator.idr.path;

import java.io.File;

/**
 * All members are static, so callers use the class without creating an instance.
 */
public class iDRFinance {
    /**
     * Segment appended by three different root getters: getApp_root,
     * getApp_root_ext_or_inner_finance and getApp_root_ext_or_inner_finance_mtk.
     */
    private static final String APP_ROOT = "finance";
    private static final String APP_DATABASE = "database";
    private static final String APP_DATA = "data";
    private static final String OPENACC_ROOT = "openacc";
    private static final String APP_ITEM = "item";

    /**
     * Appends "finance" to iDRPath.get_inner_root() and makes sure the directory exists; the
     * string is returned even when creation fails, because the boolean results of mkdirs and the
     * set calls are ignored.
     */
    public static String getApp_root() {
        String app_root = iDRPath.get_inner_root() + File.separator + iDRFinance.APP_ROOT;

        File app_root_dir = new File(app_root);

        // Permissions are set only on the call that creates the directory; one that already exists
        // keeps whatever permissions it has, and if a plain file already sits at this path nothing
        // is created.
        if( !app_root_dir.exists() ) {
            app_root_dir.mkdirs();
            // ownerOnly is true, so execute, read and write are granted to the owner alone.
            app_root_dir.setExecutable(true, true);
            app_root_dir.setReadable(true, true);
            app_root_dir.setWritable(true, true);
        }

        app_root_dir = null;

        return app_root;
    }

    /**
     * Calling getApp_root first means finance is created and given its permissions before
     * database, so mkdirs here only has to make the last level.
     */
    public static String getApp_db() {
        String app_db = iDRFinance.getApp_root() + File.separator + iDRFinance.APP_DATABASE;

        File app_db_dir = new File(app_db);

        if( !app_db_dir.exists() ) {
            app_db_dir.mkdirs();
            // With ownerOnly true these calls add the owner's bits; they do not remove bits that
            // group or others already received from mkdirs.
            app_db_dir.setExecutable(true, true);
            app_db_dir.setReadable(true, true);
            app_db_dir.setWritable(true, true);
        }

        app_db_dir = null;

        return app_db;
    }

    /**
     * Same pattern as getApp_db, producing <root>/finance/data.
     */
    public static String getApp_data() {
        String app_data = iDRFinance.getApp_root() + File.separator + iDRFinance.APP_DATA;

        File app_data_dir = new File(app_data);

        if( !app_data_dir.exists() ) {
            app_data_dir.mkdirs();
            app_data_dir.setExecutable(true, true);
            app_data_dir.setReadable(true, true);
            app_data_dir.setWritable(true, true);
        }

        app_data_dir = null;

        return app_data;
    }

    /**
     * Three levels are checked in order: finance via getApp_root, data via getApp_data, then
     * openacc here.
     */
    public static String getApp_data_openacc() {
        String app_data_openacc = iDRFinance.getApp_data() + File.separator + iDRFinance.OPENACC_ROOT;

        File app_data_openacc_dir = new File(app_data_openacc);

        if( !app_data_openacc_dir.exists() ) {
            app_data_openacc_dir.mkdirs();
            app_data_openacc_dir.setExecutable(true, true);
            app_data_openacc_dir.setReadable(true, true);
            app_data_openacc_dir.setWritable(true, true);
        }

        app_data_openacc_dir = null;

        return app_data_openacc;
    }

    /**
     * Parent of every per-user directory below; result is <root>/finance/item.
     */
    public static String getApp_item() {
        String app_item = iDRFinance.getApp_root() + File.separator + iDRFinance.APP_ITEM;

        File app_item_dir = new File(app_item);

        if( !app_item_dir.exists() ) {
            app_item_dir.mkdirs();
            app_item_dir.setExecutable(true, true);
            app_item_dir.setReadable(true, true);
            app_item_dir.setWritable(true, true);
        }

        app_item_dir = null;

        return app_item;
    }

    /**
     * A null username returns null and touches nothing on disk; otherwise the username is appended
     * as it stands, giving for example <root>/finance/item/u1 for "u1".
     */
    public static String getApp_item_user(String username) {
        String app_item_user = null;

        if( username != null ) {
            app_item_user = iDRFinance.getApp_item() + File.separator + username;

            File app_item_dir = new File(app_item_user);

            if( !app_item_dir.exists() ) {
                app_item_dir.mkdirs();
                app_item_dir.setExecutable(true, true);
                app_item_dir.setReadable(true, true);
                app_item_dir.setWritable(true, true);
            }

            app_item_dir = null;
        }

        return app_item_user;
    }

    /**
     * The null check is repeated here because getApp_item_user returns null for a null username,
     * and string concatenation would then build the literal text "null/openacc" and create a
     * directory by that name.
     */
    public static String getApp_item_user_openacc(String username) {
        String app_item_user_openacc = null;

        if( username != null ) {
            app_item_user_openacc = iDRFinance.getApp_item_user(username) + File.separator + iDRFinance.OPENACC_ROOT;

            File app_item_openacc_dir = new File(app_item_user_openacc);

            if( !app_item_openacc_dir.exists() ) {
                app_item_openacc_dir.mkdirs();
                app_item_openacc_dir.setExecutable(true, true);
                app_item_openacc_dir.setReadable(true, true);
                app_item_openacc_dir.setWritable(true, true);
            }

            app_item_openacc_dir = null;
        }

        return app_item_user_openacc;
    }

    /**
     * The Long index is turned into text by concatenation, so username "u1" and index 7 give
     * <root>/finance/item/u1/openacc/7; both arguments must be non-null or the result is null.
     */
    public static String getApp_item_user_openacc_index(String username, Long index) {
        String app_item_user_openacc_index = null;

        if( username != null && index != null ) {
            app_item_user_openacc_index = iDRFinance.getApp_item_user_openacc(username) + File.separator + index;

            File app_item_openacc_index_dir = new File(app_item_user_openacc_index);

            if( !app_item_openacc_index_dir.exists() ) {
                app_item_openacc_index_dir.mkdirs();
                app_item_openacc_index_dir.setExecutable(true, true);
                app_item_openacc_index_dir.setReadable(true, true);
                app_item_openacc_index_dir.setWritable(true, true);
            }

            app_item_openacc_index_dir = null;
        }

        return app_item_user_openacc_index;
    }


    /**
     * Name of the single database file kept in the database directory.
     */
    private static final String GLOBAL_DBNAME = "global.db";
    public static String getApp_global_db_filename() {
        return GLOBAL_DBNAME;
    }

    /**
     * Creates finance/database if needed and returns the path of global.db inside it; the database
     * file itself is not created here.
     */
    public static String getApp_global_db_filepath() {
        return iDRFinance.getApp_db() + File.separator + iDRFinance.getApp_global_db_filename();
    }

    /**
     * Extension string only; no other method in this class uses it.
     */
    private static final String DB_EXTNAME = ".db";
    public static String getApp_global_db_extname() {
        return DB_EXTNAME;
    }


    /**
     * File name joined to the data/openacc directory by getApp_data_openacc_pdf_filepath.
     */
    private static final String OPENACC_PDF_FILENAME = "openacc.pdf";
    public static String getApp_data_openacc_pdf_filename() {
        return OPENACC_PDF_FILENAME;
    }

    /**
     * Resolves to <root>/finance/data/openacc/openacc.pdf, creating the three directories but not
     * the PDF.
     */
    public static String getApp_data_openacc_pdf_filepath() {
        return iDRFinance.getApp_data_openacc() + File.separator + iDRFinance.getApp_data_openacc_pdf_filename();
    }

    /**
     * Only the name is offered here; no method in this class joins it to a directory.
     */
    private static final String OPENACC_PDF_FILENAME_SIGNED = "openacc_signed.pdf";
    public static String getOpenaccPdfFilenameSigned() {
        return OPENACC_PDF_FILENAME_SIGNED;
    }


    private static final String OPENACC_HW_FILENAME = "handwriting.png";
    public static String getApp_data_openacc_hw_filename() {
        return OPENACC_HW_FILENAME;
    }

    /**
     * Same as the PDF path but ends in handwriting.png within data/openacc.
     */
    public static String getApp_data_openacc_hw_filepath() {
        return iDRFinance.getApp_data_openacc() + File.separator + iDRFinance.getApp_data_openacc_hw_filename();
    }

    /**
     * Has no getter; getApp_item_user_openacc_index_image reads it directly.
     */
    private static final String OPENACC_ITEM_IMAGE = "image";
    private static final String OPENACC_ITEM_VIDEO = "video";
    public static String getOpenaccItemVideo() {
        return OPENACC_ITEM_VIDEO;
    }

    private static final String OPENACC_ITEM_AUDIO = "audio";
    public static String getOpenaccItemAudio() {
        return OPENACC_ITEM_AUDIO;
    }

    /**
     * One of three photo names stored in the per-index image directory.
     */
    private static final String OPENACC_ITEM_BODY_IMAGE_FILENAME = "body.jpg";
    public static String getApp_openacc_item_photo_body_filename() {
        return OPENACC_ITEM_BODY_IMAGE_FILENAME;
    }

    /**
     * Builds the image directory through getApp_item_user_openacc_index_image, which creates it,
     * then appends body.jpg; the guard matters because that getter returns null for null inputs
     * and concatenation would yield "null/body.jpg".
     */
    public static String getApp_item_user_openacc_index_photo_body_filepath(String username, Long index) {
        String app_item_user_openacc_index_photo_body_filepath = null;

        if( username != null && index != null ) {
            app_item_user_openacc_index_photo_body_filepath =
                    iDRFinance.getApp_item_user_openacc_index_image(username, index)
                            + File.separator
                            + iDRFinance.getApp_openacc_item_photo_body_filename();
        }

        return app_item_user_openacc_index_photo_body_filepath;
    }

    private static final String OPENACC_ITEM_FACE_IMAGE_FILENAME = "face.jpg";
    public static String getApp_openacc_item_photo_face_filename() {
        return OPENACC_ITEM_FACE_IMAGE_FILENAME;
    }

    /**
     * Same construction as the body photo path, ending in face.jpg.
     */
    public static String getApp_item_user_openacc_index_photo_face_filepath(String username, Long index) {
        String app_item_user_openacc_index_photo_face_filepath = null;

        if( username != null && index != null ) {
            app_item_user_openacc_index_photo_face_filepath =
                    iDRFinance.getApp_item_user_openacc_index_image(username, index)
                            + File.separator
                            + iDRFinance.getApp_openacc_item_photo_face_filename();
        }

        return app_item_user_openacc_index_photo_face_filepath;
    }

    private static final String OPENACC_ITEM_FRONT_IMAGE_FILENAME = "front.jpg";
    public static String getApp_openacc_item_photo_front_filename() {
        return OPENACC_ITEM_FRONT_IMAGE_FILENAME;
    }

    /**
     * Same construction again, ending in front.jpg in the same image directory.
     */
    public static String getApp_item_user_openacc_index_photo_front_filepath(String username, Long index) {
        String app_item_user_openacc_index_photo_front_filepath = null;

        if( username != null && index != null ) {
            app_item_user_openacc_index_photo_front_filepath =
                    iDRFinance.getApp_item_user_openacc_index_image(username, index)
                            + File.separator
                            + iDRFinance.getApp_openacc_item_photo_front_filename();
        }

        return app_item_user_openacc_index_photo_front_filepath;
    }


    /**
     * Per-index video directory: username "u1" and index 7 give
     * <root>/finance/item/u1/openacc/7/video.
     */
    public static String getApp_item_user_openacc_index_video(String username, Long index) {
        String app_item_user_openacc_index_video = null;

        if( username != null && index != null ) {
            app_item_user_openacc_index_video = iDRFinance.getApp_item_user_openacc_index(username, index) + File.separator + iDRFinance.getOpenaccItemVideo();

            File app_item_openacc_index_video_dir = new File(app_item_user_openacc_index_video);

            if( !app_item_openacc_index_video_dir.exists() ) {
                app_item_openacc_index_video_dir.mkdirs();
                app_item_openacc_index_video_dir.setExecutable(true, true);
                app_item_openacc_index_video_dir.setReadable(true, true);
                app_item_openacc_index_video_dir.setWritable(true, true);
            }

            app_item_openacc_index_video_dir = null;
        }

        return app_item_user_openacc_index_video;
    }

    /**
     * Segment placed between openacc and the video or audio directory by the username-only
     * overloads.
     */
    private static final String OPENACC_ITEM_TMP = "tmp";
    public static String getOpenacc_item_tmp() {
        return OPENACC_ITEM_TMP;
    }

    /**
     * Despite the name there is no index here: the path is
     * <root>/finance/item/u1/openacc/tmp/video/ for "u1", shared by every index of that user.
     */
    public static String getApp_item_user_openacc_index_video(String username) {
        String app_item_user_openacc_index_video = null;

        if( username != null ) {
            // The returned string ends with a separator, unlike the other getters, so a file name
            // can be appended directly; File drops that trailing separator when checking and
            // creating.
            app_item_user_openacc_index_video = iDRFinance.getApp_item_user_openacc(username) + File.separator + iDRFinance.getOpenacc_item_tmp() + File.separator + iDRFinance.getOpenaccItemVideo() + File.separator;

            File app_item_openacc_index_video_dir = new File(app_item_user_openacc_index_video);

            // mkdirs creates both tmp and video here, but the permission calls apply only to
            // video, so a newly made tmp keeps the default permissions.
            if( !app_item_openacc_index_video_dir.exists() ) {
                app_item_openacc_index_video_dir.mkdirs();
                app_item_openacc_index_video_dir.setExecutable(true, true);
                app_item_openacc_index_video_dir.setReadable(true, true);
                app_item_openacc_index_video_dir.setWritable(true, true);
            }

            app_item_openacc_index_video_dir = null;
        }

        return app_item_user_openacc_index_video;
    }

    /**
     * Audio counterpart of the username-only video getter, returning
     * <root>/finance/item/<username>/openacc/tmp/audio/ with a trailing separator.
     */
    public static String getApp_item_user_openacc_index_audio(String username) {
        String app_item_user_openacc_index_audio = null;

        if( username != null ) {
            app_item_user_openacc_index_audio = iDRFinance.getApp_item_user_openacc(username) + File.separator + iDRFinance.getOpenacc_item_tmp() + File.separator + iDRFinance.getOpenaccItemAudio() + File.separator;

            File app_item_openacc_index_audio_dir = new File(app_item_user_openacc_index_audio);

            if( !app_item_openacc_index_audio_dir.exists() ) {
                app_item_openacc_index_audio_dir.mkdirs();
                app_item_openacc_index_audio_dir.setExecutable(true, true);
                app_item_openacc_index_audio_dir.setReadable(true, true);
                app_item_openacc_index_audio_dir.setWritable(true, true);
            }

            app_item_openacc_index_audio_dir = null;
        }

        return app_item_user_openacc_index_audio;
    }

    /**
     * Per-index audio directory built from the Long overload of getApp_item_user_openacc_index.
     */
    public static String getApp_item_user_openacc_index_audio(String username, Long index) {
        String app_item_user_openacc_index_audio = null;

        if( username != null && index != null ) {
            app_item_user_openacc_index_audio = iDRFinance.getApp_item_user_openacc_index(username, index) + File.separator + iDRFinance.getOpenaccItemAudio();

            File app_item_openacc_index_audio_dir = new File(app_item_user_openacc_index_audio);

            if( !app_item_openacc_index_audio_dir.exists() ) {
                app_item_openacc_index_audio_dir.mkdirs();
                app_item_openacc_index_audio_dir.setExecutable(true, true);
                app_item_openacc_index_audio_dir.setReadable(true, true);
                app_item_openacc_index_audio_dir.setWritable(true, true);
            }

            app_item_openacc_index_audio_dir = null;
        }

        return app_item_user_openacc_index_audio;
    }

    /**
     * String overload of the per-index getter: index "7" yields the same directory as the Long
     * value 7, so both overloads reach the same files.
     */
    public static String getApp_item_user_openacc_index(String username, String index) {
        String app_item_user_openacc_index = null;

        if( username != null && index != null ) {
            app_item_user_openacc_index = iDRFinance.getApp_item_user_openacc(username) + File.separator + index;

            File app_item_openacc_index_dir = new File(app_item_user_openacc_index);

            if( !app_item_openacc_index_dir.exists() ) {
                app_item_openacc_index_dir.mkdirs();
                app_item_openacc_index_dir.setExecutable(true, true);
                app_item_openacc_index_dir.setReadable(true, true);
                app_item_openacc_index_dir.setWritable(true, true);
            }

            app_item_openacc_index_dir = null;
        }

        return app_item_user_openacc_index;
    }

    public static String getApp_item_user_openacc_index_audio(String username, String index) {
        String app_item_user_openacc_index_audio = null;

        if( username != null && index != null ) {
            // Resolves the String-index parent first, so index "7" for "u1" gives
            // <root>/finance/item/u1/openacc/7/audio.
            app_item_user_openacc_index_audio = iDRFinance.getApp_item_user_openacc_index(username, index) + File.separator + iDRFinance.getOpenaccItemAudio();

            File app_item_openacc_index_audio_dir = new File(app_item_user_openacc_index_audio);

            if( !app_item_openacc_index_audio_dir.exists() ) {
                app_item_openacc_index_audio_dir.mkdirs();
                app_item_openacc_index_audio_dir.setExecutable(true, true);
                app_item_openacc_index_audio_dir.setReadable(true, true);
                app_item_openacc_index_audio_dir.setWritable(true, true);
            }

            app_item_openacc_index_audio_dir = null;
        }

        return app_item_user_openacc_index_audio;
    }

    /**
     * String-index counterpart of the Long-index video getter, with the same layout.
     */
    public static String getApp_item_user_openacc_index_video(String username, String index) {
        String app_item_user_openacc_index_video = null;

        if( username != null && index != null ) {
            app_item_user_openacc_index_video = iDRFinance.getApp_item_user_openacc_index(username, index) + File.separator + iDRFinance.getOpenaccItemVideo();

            File app_item_openacc_index_video_dir = new File(app_item_user_openacc_index_video);

            if( !app_item_openacc_index_video_dir.exists() ) {
                app_item_openacc_index_video_dir.mkdirs();
                app_item_openacc_index_video_dir.setExecutable(true, true);
                app_item_openacc_index_video_dir.setReadable(true, true);
                app_item_openacc_index_video_dir.setWritable(true, true);
            }

            app_item_openacc_index_video_dir = null;
        }

        return app_item_user_openacc_index_video;
    }

    /**
     * Shared parent for the body, face and front photo paths; its last segment comes from
     * OPENACC_ITEM_IMAGE.
     */
    public static String getApp_item_user_openacc_index_image(String username, Long index) {
        String app_item_user_openacc_index_image = null;

        if( username != null && index != null ) {
            app_item_user_openacc_index_image = iDRFinance.getApp_item_user_openacc_index(username, index) + File.separator + iDRFinance.OPENACC_ITEM_IMAGE;

            File app_item_openacc_index_image_dir = new File(app_item_user_openacc_index_image);

            if( !app_item_openacc_index_image_dir.exists() ) {
                app_item_openacc_index_image_dir.mkdirs();
                app_item_openacc_index_image_dir.setExecutable(true, true);
                app_item_openacc_index_image_dir.setReadable(true, true);
                app_item_openacc_index_image_dir.setWritable(true, true);
            }

            app_item_openacc_index_image_dir = null;
        }

        return app_item_user_openacc_index_image;
    }

    /**
     * Uses iDRPath.get_root_ext_or_inner_ex() as base instead of get_inner_root(), so this finance
     * directory lies apart from the one getApp_root returns unless both bases are the same path.
     */
    public static String getApp_root_ext_or_inner_finance(){
        String app_root = iDRPath.get_root_ext_or_inner_ex() + File.separator + iDRFinance.APP_ROOT;

        File app_root_dir = new File(app_root);

        if( !app_root_dir.exists() ) {
            app_root_dir.mkdirs();
            app_root_dir.setExecutable(true, true);
            app_root_dir.setReadable(true, true);
            app_root_dir.setWritable(true, true);
        }

        app_root_dir = null;

        return app_root;
    }

    /**
     * Value "images", not the per-index "image" segment, so these photo directories never collide
     * with the per-index ones.
     */
    private static final String FACE_IMAGE_DIRNAME = "images";

    /**
     * Creates and returns the images directory under the finance root from
     * getApp_root_ext_or_inner_finance.
     */
    public static String getPhoto_dir_ext_or_inner_finance() {
        String face_image_root = iDRFinance.getApp_root_ext_or_inner_finance() + File.separator + iDRFinance.FACE_IMAGE_DIRNAME;

        File app_root_dir = new File(face_image_root);

        if( !app_root_dir.exists() ) {
            app_root_dir.mkdirs();
            app_root_dir.setExecutable(true, true);
            app_root_dir.setReadable(true, true);
            app_root_dir.setWritable(true, true);
        }

        app_root_dir = null;

        return face_image_root;
    }

    /**
     * Same as getApp_root_ext_or_inner_finance but based on
     * iDRPath.get_root_ext_or_inner_ex_mtk().
     */
    public static String getApp_root_ext_or_inner_finance_mtk(){
        String app_root = iDRPath.get_root_ext_or_inner_ex_mtk() + File.separator + iDRFinance.APP_ROOT;

        File app_root_dir = new File(app_root);

        if( !app_root_dir.exists() ) {
            app_root_dir.mkdirs();
            app_root_dir.setExecutable(true, true);
            app_root_dir.setReadable(true, true);
            app_root_dir.setWritable(true, true);
        }

        app_root_dir = null;

        return app_root;
    }

    /**
     * Creates and returns the images directory under the finance root from
     * getApp_root_ext_or_inner_finance_mtk.
     */
    public static String getPhoto_dir_ext_or_inner_finance_mtk() {
        String face_image_root = iDRFinance.getApp_root_ext_or_inner_finance_mtk() + File.separator + iDRFinance.FACE_IMAGE_DIRNAME;

        File app_root_dir = new File(face_image_root);

        if( !app_root_dir.exists() ) {
            app_root_dir.mkdirs();
            app_root_dir.setExecutable(true, true);
            app_root_dir.setReadable(true, true);
            app_root_dir.setWritable(true, true);
        }

        app_root_dir = null;

        return face_image_root;
    }
}
