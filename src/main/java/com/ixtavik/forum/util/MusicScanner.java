/*
 * Collects audio track details into SongEntity objects, either by querying the device media store
 * for MP3 and WMA files or by reading tags from a single URI. scanSongs reads each cursor row by
 * column position, so it depends on the order of audioProjection. readSongMetadata asks
 * MediaMetadataRetriever for each tag and releases it afterwards.
 */
package com.ixtavik.forum.util;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import com.wangjing.dbhelper.model.SongEntity;

import java.net.URISyntaxException;
import java.util.ArrayList;

public class MusicScanner {

    public MusicScanner() {
    }

    /**
     * scanSongs reads columns by index, so these entries must keep their order. Moving or
     * inserting one shifts every later index it reads.
     */
    public static String[] audioProjection = new String[]{
            MediaStore.Audio.Media._ID,//音频id
            MediaStore.Audio.Media.DISPLAY_NAME,//文件显示名称
            MediaStore.Audio.Media.TITLE, //音频标题
            MediaStore.Audio.Media.DURATION, //时长
            MediaStore.Audio.Media.ARTIST, //艺术家
            MediaStore.Audio.Media.ALBUM,//专辑
            MediaStore.Audio.Media.YEAR,//发行年代
            MediaStore.Audio.Media.MIME_TYPE, //mime类型
            MediaStore.Audio.Media.SIZE,//文件大小
            MediaStore.Audio.Media.DATA,//文件路径
    };


    /**
     * 调用ContentProvider读取MediaStore，最后把信息封装成我们需要的格式
     */
    public static ArrayList<SongEntity> scanSongs(Context context) throws URISyntaxException {

        // The two placeholders in the selection are filled in order by the two MIME types in the
        // arguments array.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,//如果想查询内置存储卡上的音频资源，可以修改此处为INTERNAL_CONTENT_URI
                audioProjection,//查询字段
                MediaStore.Audio.Media.MIME_TYPE + "=? or " + MediaStore.Audio.Media.MIME_TYPE + "=?",//查询条件
                new String[]{"audio/mpeg", "audio/x-ms-wma"},//查询条件参数，此处查询mp3和wma音频文件
                null);


        ArrayList<SongEntity> songEntityArrayList = new ArrayList<>();
        // An empty result skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {//先判断指针是否能移动到第一行，确认有数据
                        /* 将一系列的音乐信息存入到ArrayList中 */
            do {
                final SongEntity songEntity = new SongEntity();
                songEntity.setFileName(cursor.getString(1));
                songEntity.setTitle(cursor.getString(2));
                // Duration is stored as text of the millisecond integer, so 215000 becomes
                // "215000".
                songEntity.setDuration(cursor.getInt(3) + "");
                songEntity.setSinger(cursor.getString(4));
                songEntity.setAlbum(cursor.getString(5));
                // A missing year falls back to a fixed placeholder text.
                if (cursor.getString(6) != null) {
                    songEntity.setYear(cursor.getString(6));
                } else {
                    songEntity.setYear("未知");
                }

                // 歌曲的类型
                if ("audio/mpeg".equals(cursor.getString(7).trim())) {
                    songEntity.setType("mp3");
                } else if ("audio/x-ms-wma".equals(cursor.getString(7).trim())) {
                    songEntity.setType("wma");
                }
                // The path is set only when the data column is non-null.
                if (cursor.getString(9) != null) {
                    songEntity.setFilePath(cursor.getString(9));
                }

                // 增加歌曲到列表中
                songEntityArrayList.add(songEntity);

            } while (cursor.moveToNext());//移动到下一行，当最后一行之后，返回false,结束循环

        }
        cursor.close();


        return songEntityArrayList;
    }

    // 获取某歌曲地址下的Meta数据信息
    public static SongEntity readSongMetadata(Context context, Uri uri) throws URISyntaxException {
        // A tag missing from the file comes back as null and is stored as null. The genre tag
        // fills the type field, whereas scanSongs stores a short format name there.
        SongEntity songEntity = new SongEntity();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
        // If setting the source throws, the exception propagates after the finally block releases
        // the retriever.
        retriever.setDataSource(context, uri);


        songEntity.setTitle(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));//歌曲名
        songEntity.setDuration(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));//歌曲时长
        songEntity.setSinger(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST));//歌曲作者
        songEntity.setAlbum(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM));//歌曲专辑
        songEntity.setYear(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR));//歌曲发行年
        songEntity.setType(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE));//歌曲类型
        songEntity.setFilePath(MediaUriResolver.getPath(context, uri));//歌曲路径
        } finally {
            try {
                // Errors from release are ignored so they cannot replace the result or an earlier
                // exception.
                retriever.release();
            } catch (Exception ignored) {
            }
        }


        return songEntity;
    }
}
