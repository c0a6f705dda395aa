package com.o16i.languagereadingbooks.library.models;

import serialization.FieldName;

import java.io.Serializable;

public class AudioBook implements Serializable {

    @FieldName("book_id")
    public Integer bookId;

    @FieldName("language_id")
    public Integer languageId;

    @FieldName("book_name")
    public String title;

    @FieldName("book_cover_image")
    public String coverHref;

    @FieldName("language_short_name")
    public String languageShortName;

    /**
     * Also the path segment for getChapters.
     */
    @FieldName("folder_name")
    public String folderName;

    public AudioBook(Integer bookId, Integer languageId, String title, String coverHref, String languageShortName, String folderName) {
        this.bookId = bookId;
        this.languageId = languageId;
        this.title = title;
        this.coverHref = coverHref;
        this.languageShortName = languageShortName;
        this.folderName = folderName;
    }
}
