/*
 * Installs a prebuilt SQLite file from the app's assets into the app's databases folder and opens
 * it. The constructor sets the target path, copies the asset only when no file is there yet, then
 * opens the database through the helper so the stored version is checked. When that version is
 * older, onUpgrade sets a flag, and updateDataBase then deletes the file and copies it again.
 * openDataBase opens a second handle in mDataBase, and close shuts it along with the helper's own.
 */
package com.valtalin.two_picture_one_word_rus;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Класс для управления БД
 */
public class DbHelper extends SQLiteOpenHelper {

    private final Context mContext;
    private SQLiteDatabase mDataBase;
    private boolean mNeedUpdate = false;

    private static final String DB_NAME = "words.db";
    private static final int DB_VERSION = 1;
    /**
     * This path is static and every constructor rewrites it. All file checks, copies and opens
     * build their paths from it.
     */
    private static String DB_PATH = "";

    public DbHelper(Context context){
        super(context, DB_NAME, null, DB_VERSION);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        }
        else{
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }
        this.mContext = context;

        copyDataBase();

        // Opening the database here is what runs onUpgrade and sets mNeedUpdate. When the file
        // already existed, copyDataBase opened nothing, so without this call itsNewDB would report
        // false.
        this.getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        /* Do nothing */
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if(newVersion > oldVersion)
            mNeedUpdate = true;
    }

    boolean itsNewDB(){
        return mNeedUpdate;
    }

    /**
     * Если версия БД изменилась - копируем её
     * */
    boolean updateDataBase() throws IOException{
        if(mNeedUpdate){
            File dbFile = new File(DB_PATH + DB_NAME);
            // The old file is deleted first so that copyDataBase finds no file and copies the
            // asset again.
            if (dbFile.exists())
                dbFile.delete();

            copyDataBase();

            mNeedUpdate = false;
            return true;
        }
        return false;
    }

    private boolean checkDataBase(){
        File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }

    /**
    * БД уже есть - ничегоне делаем
    * */
    private void copyDataBase(){

        if(!checkDataBase()){
            // Opening and then closing makes the helper create the databases folder and an empty
            // file, so the FileOutputStream has a folder to write into. The copy then overwrites
            // that empty file.
            this.getReadableDatabase();
            this.close();
            try {
                copyDBFile();
            } catch (IOException mIOException) {
                // The IOException is rethrown as an Error, which catch (Exception) blocks do not
                // catch.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    /**
     * Копируем БД из assets в db
     * */
    private void copyDBFile() throws IOException{
        try (InputStream mInput = mContext.getAssets().open(DB_NAME);
             OutputStream mOutput = new FileOutputStream(DB_PATH + DB_NAME)) {
            byte[] mBuffer = new byte[1024];
            int mLength;
            // read returns -1 at the end of the stream, and the loop also stops on 0.
            while ((mLength = mInput.read(mBuffer)) > 0)
            {
                mOutput.write(mBuffer, 0, mLength);
            }
            mOutput.flush();
        }
    }

    public boolean openDataBase() throws SQLException {
        // With CREATE_IF_NECESSARY, a missing file yields a new empty database instead of an
        // exception.
        mDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

    @Override
    public synchronized void close() {
        // Closes the separately opened mDataBase as well as the helper's own connection.
        if(mDataBase != null)
            mDataBase.close();
        super.close();
    }
}
