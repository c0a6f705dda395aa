/*
 * Shows the server's audio books in a list and opens PlayerActivity for the one tapped.
 * onCreateView binds the views that ResponseCallback later fills through getListView and
 * getMessageView. onStart shows the loading text and sends the request. The callback then refills
 * the shared list and sets a fresh adapter.
 */
package com.o16i.languagereadingbooks.library.ui.audiobooks

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.core.AppLanguage
import app.core.BaseApplication
import com.google.gson.Gson
import com.o16i.languagereadingbooks.R
import com.o16i.languagereadingbooks.library.models.BooksService
import com.o16i.languagereadingbooks.library.ui.PlayerActivity
import network.ResponseCallback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The audio books of the books server (destination bookshelf). They are fetched on every start
 * into BaseApplication.libraryState.audioBooks; a tap opens the book in PlayerActivity.
 */
class AudioBooksFragment : Fragment() {

    /**
     * These are valid only after onCreateView. onStart and the callback both read them, so neither
     * may run before it.
     */
    lateinit var listView: ListView
    lateinit var messageView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragment = inflater.inflate(R.layout.fragment_audio_books, container, false)

        listView = fragment.findViewById<ListView>(R.id.audio_books_list_view)
        messageView = fragment.findViewById<TextView>(R.id.audio_books_message)
        listView.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(requireActivity(), PlayerActivity::class.java)
            // The row position indexes the shared list, so it must match the adapter's order. The
            // book goes into the extra under the key audiobook.
            intent.putExtra("audiobook", BaseApplication.libraryState.audioBooks[position])
            startActivity(intent)
        }
        return fragment
    }

    override fun onStart() {
        super.onStart()
        messageView.setText(R.string.loading)
        // A new Retrofit client is built on each start.
        Retrofit.Builder()
            .baseUrl(BaseApplication.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(BooksService::class.java)
            .getBooks(AppLanguage.ENGLISH.value)
            .enqueue(ResponseCallback(this, ResponseCallback.BOOKS))
    }
}
