/*
 * Declares the Retrofit endpoints: books filtered by a language query, and a book's chapter list
 * at a path built from its folder name.
 */
package com.o16i.languagereadingbooks.library.models;

import retrofit2.Call;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BooksService {
    @GET("getbooks")
    Call<ArrayList<AudioBook>> getBooks(@Query("lang") String language);

    @GET("{folder_name}/list.json")
    Call<ArrayList<AudioBookChapter>> getChapters(@Path("folder_name") String foldername);
}
