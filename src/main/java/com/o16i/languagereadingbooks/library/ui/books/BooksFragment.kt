/*
 * Lists the books through BookAdapter and opens ReaderActivity for the tapped one, passing its
 * numeric id.
 */
package com.o16i.languagereadingbooks.library.ui.books

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.adapters.BookAdapter
import app.core.BaseApplication
import com.o16i.languagereadingbooks.R
import com.o16i.languagereadingbooks.library.ui.ReaderActivity

/**
 * The bundled books; a tap opens the book in the reader.
 */
class BooksFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragment = inflater.inflate(R.layout.fragment_books, container, false)

        val listView = fragment.findViewById<ListView>(R.id.books_list_view)
        listView.adapter = BookAdapter()
        // position indexes BaseApplication.bookExtractor.books directly, so the adapter's rows
        // must follow that list's order.
        listView.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(requireActivity(), ReaderActivity::class.java)
            // The extra is the int bookId under the key BookId, not the uid.
            intent.putExtra("BookId", BaseApplication.bookExtractor.books[position].bookId)
            startActivity(intent)
        }

        return fragment
    }
}
