/*
 * Holds one song's metadata in nine String fields (file name, title, duration, singer, album,
 * year, type, local path and remote url) plus a Long id. Every value, including duration and year,
 * is a String, so this class stores whatever text it gets and parses nothing.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the SONG_ENTITY table (greenDAO entity, see com.greendao.SongEntityDao).
 */
public class SongEntity {
    private Long id;
    private String fileName;
    private String title;
    /**
     * Duration is text, not a number. Sorting or adding durations needs a parse by the caller, and
     * empty or non-numeric text is kept as it is.
     */
    private String duration;
    private String singer;
    private String album;
    private String year;
    private String type;
    /**
     * filePath and fileUrl are independent fields. Nothing here requires either to be set or keeps
     * them consistent.
     */
    private String filePath;
    private String fileUrl;

    public SongEntity() {
    }

    /**
     * All nine arguments after id are Strings, so the compiler cannot catch a wrong order; pass
     * them exactly in field order.
     */
    public SongEntity(Long id, String fileName, String title, String duration, String singer, String album, String year, String type, String filePath, String fileUrl) {
        this.id = id;
        this.fileName = fileName;
        this.title = title;
        this.duration = duration;
        this.singer = singer;
        this.album = album;
        this.year = year;
        this.type = type;
        this.filePath = filePath;
        this.fileUrl = fileUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
