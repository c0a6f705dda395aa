package com.o16i.languagereadingbooks.library.models;

import serialization.FieldName;

/**
 * One entry of a book's list.json; bookId refers back to AudioBook.bookId.
 */
public class AudioBookChapter {

    @FieldName("chapter_id")
    public Integer chapterId;

    @FieldName("book_id")
    public Integer bookId;

    @FieldName("chapter_name")
    public String title;

    @FieldName("chapter_url")
    public String href;

    /**
     * Boxed, so it can be null when the key is absent.
     */
    @FieldName("chapter_order")
    public Integer chapterOrder;

    public AudioBookChapter(Integer chapterId, Integer bookId, String title, String href, Integer chapterOrder) {
        this.chapterId = chapterId;
        this.bookId = bookId;
        this.title = title;
        this.href = href;
        this.chapterOrder = chapterOrder;
    }
}
