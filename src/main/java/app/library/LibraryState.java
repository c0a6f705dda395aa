/*
 * Holds shared library state: the audio books, the selected book and chapter, its chapter list, a
 * BookState, and one AudioPlayer whose timer starts when this object is built.
 */
package app.library;

import com.o16i.languagereadingbooks.library.models.AudioBook;
import com.o16i.languagereadingbooks.library.models.AudioBookChapter;

import java.util.ArrayList;

public final class LibraryState {
    public AudioBook currentBook;
    public AudioBookChapter currentChapter;
    public ArrayList<AudioBookChapter> chapters;

    public BookState bookState;
    public final ArrayList<AudioBook> audioBooks = new ArrayList<>();
    public final AudioPlayer player = new AudioPlayer();
}
