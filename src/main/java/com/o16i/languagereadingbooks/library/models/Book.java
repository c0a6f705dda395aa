/*
 * Plain data for one book: a numeric id passed between screens, a uid that names its storage
 * folder, and a display name.
 */
package com.o16i.languagereadingbooks.library.models;

public class Book {
    public int bookId;
    public String bookUid;
    public String bookName;

    public Book(int bookId, String bookUid, String bookName) {
        this.bookId = bookId;
        this.bookUid = bookUid;
        this.bookName = bookName;
    }
}
