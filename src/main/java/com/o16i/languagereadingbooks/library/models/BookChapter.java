/*
 * Holds a chapter's spine position, counted from 0, and the file URI string of its content.
 */
package com.o16i.languagereadingbooks.library.models;

public class BookChapter {
    public int chapterNumber;
    public String chapterHref;

    public BookChapter(int chapterNumber, String chapterHref) {
        this.chapterNumber = chapterNumber;
        this.chapterHref = chapterHref;
    }
}
