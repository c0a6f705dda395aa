/*
 * Holds one chapter entry that Gson parses from a book folder's list.json, and links back to its
 * book through bookId.
 */
package com.o16i.languagereadingbooks.library.models;

import com.google.gson.annotations.SerializedName;

public class AudioBookChapter {

    @SerializedName("chapter_id")
    public Integer chapterId;

    @SerializedName("book_id")
    public Integer bookId;

    @SerializedName("chapter_name")
    public String title;

    @SerializedName("chapter_url")
    public String href;

    /**
     * A boxed Integer stays null when the JSON omits the key, and unboxing it while sorting would
     * then throw.
     */
    @SerializedName("chapter_order")
    public Integer chapterOrder;

    public AudioBookChapter(Integer chapterId, Integer bookId, String title, String href, Integer chapterOrder) {
        this.chapterId = chapterId;
        this.bookId = bookId;
        this.title = title;
        this.href = href;
        this.chapterOrder = chapterOrder;
    }
}
