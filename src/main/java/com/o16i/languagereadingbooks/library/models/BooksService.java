package com.o16i.languagereadingbooks.library.models;

import network.ApiCall;

import java.util.ArrayList;

import api.GetRequest;
import api.PathParam;
import api.QueryParam;

public interface BooksService {
    @GetRequest("getbooks")
    ApiCall<ArrayList<AudioBook>> getBooks(@QueryParam("lang") String language);

    /**
     * The folder name fills the path, so folder "x" requests x/list.json.
     */
    @GetRequest("{folder_name}/list.json")
    ApiCall<ArrayList<AudioBookChapter>> getChapters(@PathParam("folder_name") String foldername);
}
