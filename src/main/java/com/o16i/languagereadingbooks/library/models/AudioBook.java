/*
 * Holds one book from the books endpoint. Gson maps the snake_case JSON keys onto these fields
 * through the SerializedName strings, so renaming a field is harmless but editing an annotation
 * breaks parsing.
 */
package com.o16i.languagereadingbooks.library.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so any field added later must also be serializable, as Integer and
 * String are.
 */
public class AudioBook implements Serializable {

    @SerializedName("book_id")
    public Integer bookId;

    @SerializedName("language_id")
    public Integer languageId;

    @SerializedName("book_name")
    public String title;

    @SerializedName("book_cover_image")
    public String coverHref;

    @SerializedName("language_short_name")
    public String languageShortName;

    /**
     * Matches the folder_name path segment that BooksService.getChapters expects.
     */
    @SerializedName("folder_name")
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
