/*
 * Shows one book's chapters in a WebView and lets the reader page through them, switch night mode,
 * resize text and act on selected text. onCreate finds the book by the BookId extra, wires the
 * controls, shows the shared progress dialog and starts BookUnzipTask. The dialog's dismiss
 * listener then loads the chapter saved under LastChaper-<bookUid>. Every finished page load
 * reapplies night mode and the body style, and the style script's callback restores the saved
 * scroll position. Settings and progress live in the FamousFiveSharedPref preferences, and the
 * shared handler orders the hiding of the action bar and system UI.
 */
package com.o16i.languagereadingbooks.library.ui;

import app.books.BookExtractor;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.core.BaseApplication;
import app.library.BookUnzipTask;
import com.o16i.languagereadingbooks.R;
import com.o16i.languagereadingbooks.library.models.Book;
import com.o16i.languagereadingbooks.library.models.BookChapter;
import com.zipoapps.premiumhelper.util.q_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import reader.ApplyNightModeTask;
import reader.RestoreScrollPositionTask;
import reader.SaveScrollPositionTask;
import reader.TtsInitListener;
import ads.AdDisplayHelper;

public class ReaderActivity extends AppCompatActivity {

	/**
	 * Holds the reader activity; onCreate gives it to the extractor so the extractor has a
	 * reference to this activity. It has no behavior of its own.
	 */
	public static final class BookLoadedCallback {
		public final ReaderActivity activity;

		public BookLoadedCallback(ReaderActivity activity) {
			this.activity = activity;
		}
	}

	/**
	 * Set when the activity object is created; saveProgressAndExit subtracts it from the current
	 * time to get the reading time.
	 */
	public final long openedAtMillis = System.currentTimeMillis();
	public LinearLayout controlsLayout;
	/**
	 * Whether the control panel and overlay count as shown. A touch-down hides them without
	 * clearing this flag, so the tap that follows sets it false.
	 */
	public boolean controlsVisible;
	public RelativeLayout overlayLayout;
	public WebView webView;
	public RelativeLayout nightModeButton;
	public RelativeLayout fontIncreaseButton;
	public RelativeLayout fontDecreaseButton;
	public RelativeLayout backButton;
	public RelativeLayout nextChapterButton;
	public RelativeLayout previousChapterButton;
	public TextToSpeech tts;

	// Tap variables
	public float touchDownX;
	public float touchDownY;
	public final int touchSlop = 200; // minimum distance in pixels which a touch has to move to be a drag

	// Book preference variables
	public Book currentBook;
	public ArrayList<BookChapter> chapters = new ArrayList<>();
	public TextView titleView;
	public TextView pageIndicator;
	/**
	 * Stays -1 until loadChapter runs, then holds the chapterNumber of the shown chapter. It is
	 * part of the keys that progress is saved under.
	 */
	public int currentChapterNumber = -1;
	public boolean nightMode = false;
	/**
	 * The font buttons keep it between 12 and 32. applyReaderStyle reloads it from the FontSize
	 * preference, default 20.
	 */
	public int fontSize = 20;
	public boolean wasPaused = false; // set in onPause so onResume re-creates
										// the TTS engine

	public final Handler handler = new Handler();

	/**
	 * Puts the window into immersive-sticky fullscreen with hidden navigation through the
	 * WebView's system UI visibility. The layout flags keep content laid out as if the bars were
	 * already hidden.
	 */
	public final Runnable hideSystemUiRunnable = new Runnable() {
		@SuppressLint("InlinedApi")
		@Override
		public void run() {
			int currentUiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN;
			currentUiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			currentUiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			currentUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			currentUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
			webView.setSystemUiVisibility(currentUiOptions);
		}
	};

	public final Runnable showActionBarRunnable = new Runnable() {
		@Override
		public void run() {
			ActionBar bar = getSupportActionBar();
			if (bar != null)
				bar.show();
		}
	};

	/**
	 * Hides the action bar, drops any pending show, and hides the system bars 300 ms later;
	 * onPostCreate and DismissDialogRunnable post it.
	 */
	public final Runnable hideActionBarRunnable = new Runnable() {
		@Override
		public void run() {
			ActionBar bar = getSupportActionBar();
			if (bar != null)
				bar.hide();
			handler.removeCallbacks(showActionBarRunnable);
			handler.postDelayed(hideSystemUiRunnable, 300);
		}
	};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reader);

		// Initialize the OnBackPressedCallback for handling back button
		// Add the callback to the OnBackPressedDispatcher
		getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				// A back press saves progress and finishes the activity in place of the default
				// back handling.
				saveProgressAndExit();
			}
		});

		controlsVisible = true; // as they are visible in default layout

		// Retrieve the selected book and update book
		int selectedBookId = this.getIntent().getIntExtra("BookId", 1);
		// Finds the first book whose bookId equals the BookId extra, which is 1 when the extra is
		// absent. The loop stops at the first match.
		BookExtractor extractor = BaseApplication.bookExtractor;
		Book selectedBook = null;
		for (int i = 0; i < extractor.books.size(); i++) {
			Book book = extractor.books.get(i);
			if (book.bookId == selectedBookId) {
				selectedBook = book;
				break;
			}
		}
		currentBook = selectedBook;

		// Set Typeface
		pageIndicator = findViewById(R.id.page_indicator);
		// The same asset font is used for both the chapter indicator and the title.
		Typeface typeface = Typeface.createFromAsset(BaseApplication.instance.getAssets(), "Fonts/SourceSansPro-Regular.ttf");
		pageIndicator.setTypeface(typeface);
		titleView = findViewById(R.id.ln_lbl_title);
		titleView.setTypeface(typeface);
		// Add title to title label
		titleView.setText(currentBook.bookName);

		controlsLayout = findViewById(R.id.ln_panel_controls);
		overlayLayout = findViewById(R.id.ln_reader_overlay);

		// Buttons
		nightModeButton = findViewById(R.id.ln_button_mode);
		fontIncreaseButton = findViewById(R.id.ln_button_bigger_font);
		fontDecreaseButton = findViewById(R.id.ln_button_smaller_font);
		backButton = findViewById(R.id.ln_button_exit);
		previousChapterButton = findViewById(R.id.ln_button_back);
		nextChapterButton = findViewById(R.id.ln_button_next);

		// Toggles night mode, repaints through ApplyNightModeTask and stores the new value under
		// NightMode, so the next opening starts in the same mode.
		nightModeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				nightMode = !nightMode;
				runOnUiThread(new ApplyNightModeTask(ReaderActivity.this));

				SharedPreferences settings = ReaderActivity.this.getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("NightMode", nightMode);
				editor.commit(); // Apply changes
			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				saveProgressAndExit();
			}
		});
		previousChapterButton.setOnClickListener(new View.OnClickListener() {
			// The save task receives the chapter number and scroll offset at click time. This
			// happens before loadChapter changes currentChapterNumber, even though the task runs
			// 100 ms later.
			public void onClick(View v) {
				// Previous chapter
				BookChapter chapter = getChapterByNumber(currentChapterNumber - 1);

				// Save chapter position and progress chapter
				new Handler().postDelayed(new SaveScrollPositionTask(ReaderActivity.this, currentChapterNumber, webView.getScrollY()), 100);

				// On chapter 0 the lookup of chapter -1 returns null and loadChapter returns
				// early, so at the start the button only saves the position.
				loadChapter(chapter);
			}
		});

		nextChapterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Next chapter
				BookChapter chapter = getChapterByNumber(currentChapterNumber + 1);

				// Save chapter position and progress chapter
				new Handler().postDelayed(new SaveScrollPositionTask(ReaderActivity.this, currentChapterNumber, webView.getScrollY()), 100);

				// On the last chapter the next number has no match, so here too only the position
				// is saved.
				loadChapter(chapter);
			}
		});
		fontIncreaseButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				fontSize++;
				// Capped at 32: a press at 32 gives 33, which is reset to 32.
				if (fontSize > 32)
					fontSize = 32;

				SharedPreferences settings = ReaderActivity.this.getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				// Written before applyReaderStyle because that method reloads fontSize from this
				// preference.
				editor.putInt("FontSize", fontSize);
				editor.commit(); // Apply changes

				applyReaderStyle();
			}
		});
		fontDecreaseButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				fontSize--;
				// Floored at 12: a press at 12 gives 11, which is reset to 12.
				if (fontSize < 12)
					fontSize = 12;

				SharedPreferences settings = ReaderActivity.this.getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putInt("FontSize", fontSize);
				editor.commit(); // Apply changes

				applyReaderStyle();
			}
		});

		webView = findViewById(R.id.ln_web_view);
		// JavaScript must be on because applyReaderStyle and the selection menu both run scripts
		// through evaluateJavascript.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		webView.getSettings().setAllowFileAccess(true);

		// Night mode is read here so the background color below matches the saved mode before any
		// chapter loads.
		nightMode = this.getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE).getBoolean("NightMode", false);
		runOnUiThread(new ApplyNightModeTask(this));

		if (nightMode)
			webView.setBackgroundColor(getResources().getColor(R.color.night_mode_bg));
		else
			webView.setBackgroundColor(getResources().getColor(R.color.day_read_bg));
		webView.setWebViewClient(new WebViewClient() {
			// A load replaces the document, which loses the body style set by script. Once the
			// page finishes, that style and night mode are applied again.
			public void onPageFinished(WebView view, String url) {

				runOnUiThread(new ApplyNightModeTask(ReaderActivity.this));
				applyReaderStyle();
			}
		});
		webView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// detect tap
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					touchDownX = event.getX();
					touchDownY = event.getY();

					// A touch-down while the controls are shown hides them at once but leaves
					// controlsVisible true. The tap on release then sets it false, so the panel
					// stays hidden.
					if (controlsVisible) {
						controlsLayout.setVisibility(View.GONE);
						overlayLayout.setVisibility(View.GONE);
						return false;
					}
				} else {
					if (event.getAction() == MotionEvent.ACTION_UP) {
						float upX = event.getX();
						float upY = event.getY();

						// Movement of more than touchSlop on either axis counts as a drag. Down at
						// (100,100) and up at (150,250) differ by 50 and 150, so that is a tap. Up
						// at (150,350) differs by 250 in y, so it is not a tap.
						float deltaX = Math.abs(touchDownX - upX);
						float deltaY = Math.abs(touchDownY - upY);

						// check tap
						if (!(deltaX > touchSlop || deltaY > touchSlop)) {
							if (controlsVisible) {
								controlsVisible = false;
								controlsLayout.setVisibility(View.GONE);
								overlayLayout.setVisibility(View.GONE);
							} else {
								controlsVisible = true;
								controlsLayout.setVisibility(View.VISIBLE);
								overlayLayout.setVisibility(View.VISIBLE);
							}
							return false;
						}
					}
				}
				// Returning false on every path leaves the event unconsumed, so the WebView can
				// still scroll and select text.
				return false;
			}
		});

		this.getSupportActionBar().setTitle(currentBook.bookName);

		// Show the loading dialog while the book is prepared
		BaseApplication.instance.showProgressDialog(this, q_2.u(R.string.ln_loading_book));

		// Dismissal of the loading dialog is when the first chapter loads. The action bar is
		// hidden, the saved chapter number for this book is read (default 0) and that chapter is
		// shown. The chapters list must be filled by then; otherwise the lookup returns null and
		// nothing loads.
		BaseApplication.instance.progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				ActionBar bar = ReaderActivity.this.getSupportActionBar();
				if (bar != null)
					bar.hide();
				handler.removeCallbacks(showActionBarRunnable);
				handler.postDelayed(hideSystemUiRunnable, 300);

				// Read page from shared preferences
				currentChapterNumber = getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE).getInt("LastChaper-" + currentBook.bookUid, 0);

				BookChapter currentChapter = getChapterByNumber(currentChapterNumber);
				loadChapter(currentChapter);

				nightMode = ReaderActivity.this.getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE).getBoolean("NightMode", false);
				runOnUiThread(new ApplyNightModeTask(ReaderActivity.this));
			}
		});

		// Extract the selected book in the background
		extractor = BaseApplication.bookExtractor;
		// The extractor keeps this callback, and with it a reference to this activity, before
		// BookUnzipTask is started for the book.
		extractor.callback = new BookLoadedCallback(this);
		new BookUnzipTask(extractor, currentBook).start();

		// The engine is shut down in onStop, and shut down if still running and recreated in
		// onResume after a pause.
		tts = new TextToSpeech(BaseApplication.instance, new TtsInitListener(ReaderActivity.this));
	}

	/**
	 * Matches on each chapter's chapterNumber, not its list position. It returns null for any
	 * number with no chapter, such as -1 or one past the last.
	 */
	public final BookChapter getChapterByNumber(int chapterNumber) {
		for (int i = 0; i < chapters.size(); i++) {
			if (chapters.get(i).chapterNumber == chapterNumber)
				return chapters.get(i);
		}
		return null;
	}

	/**
	 * Reloads fontSize from preferences and rewrites the body's inline style by script. After the
	 * script runs, it restores the scroll position stored for the current chapter, so a font
	 * change also returns to that stored position.
	 */
	public final void applyReaderStyle() {
		// Set text size
		SharedPreferences settings = this.getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE);
		fontSize = settings.getInt("FontSize", 20);

		// For fontSize 20 in day mode the result is "padding-top: 30px; padding-bottom: 50px;
		// font-size: 20px; -webkit-text-fill-color: #1e272e". It is assigned as the whole style of
		// the first body element.
		String bodyStyle = "padding-top: 30px; ";
		bodyStyle += "padding-bottom: 50px; ";
		bodyStyle += "font-size: " + fontSize + "px; ";
		String textColor = "#1e272e";
		if (nightMode)
			textColor = "#f3f3f3";
		bodyStyle += "-webkit-text-fill-color: " + textColor;
		webView.evaluateJavascript("document.getElementsByTagName('body')[0].style = '" + bodyStyle + "'", new ValueCallback<String>() {
			@Override
			public void onReceiveValue(String s) {
				// Scroll to last position in chapter
				int lastLocation = ReaderActivity.this.getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE).getInt("LastLocation-" + currentBook.bookUid + "-" + currentChapterNumber, 0);
				// The key joins the book uid and chapter number, for example
				// LastLocation-<bookUid>-3 for chapter 3. With nothing stored, the restore goes to
				// position 0.
				new Handler().postDelayed(new RestoreScrollPositionTask(ReaderActivity.this, lastLocation, currentChapterNumber), 100);
			}
		});
	}

	public final void loadChapter(BookChapter chapter) {
		// A null chapter is ignored, which leaves the page and the chapter number as they were.
		if (chapter == null)
			return;

		// The indicator shows the zero-based chapterNumber plus one: chapter 0 of a 12-chapter
		// book reads "1 / 12".
		currentChapterNumber = chapter.chapterNumber;

		// Load chapter into web view
		webView.loadUrl(chapter.chapterHref);
		// Set label

		pageIndicator.setText((currentChapterNumber + 1) + " / " + chapters.size());
	}

	/**
	 * Saves the scroll position through a task posted 100 ms later with values captured now. It
	 * also saves the chapter number under LastChaper-<bookUid>. Both happen before the
	 * reading-time check and finish.
	 */
	public final void saveProgressAndExit() {
		// Save chapter position and progress chapter
		new Handler().postDelayed(new SaveScrollPositionTask(ReaderActivity.this, currentChapterNumber, webView.getScrollY()), 100);

		SharedPreferences settings = ReaderActivity.this.getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("LastChaper-" + currentBook.bookUid, currentChapterNumber);
		editor.commit(); // Apply changes

		// Compare the reading time with the configured interval
		y6.b_2 config = com.zipoapps.premiumhelper.d_2.a();
		long startIntervalTimeMillis = y6.a_2.a_3.a(config, "happy_reading_time", 60000L);
		long readingTimeMillis = System.currentTimeMillis() - openedAtMillis;
		// Only reading time strictly above the threshold counts as long. With a threshold of 60000
		// ms, 90 s of reading gives 90000 > 60000 and calls onLongReading; exactly 60000 calls
		// onShortReading.
		if (readingTimeMillis > startIntervalTimeMillis) {
			AdDisplayHelper.onLongReading(ReaderActivity.this);
		} else {
			AdDisplayHelper.onShortReading(ReaderActivity.this);
		}

		// Close book
		this.finish();
	}

	@Override
	public final void onResume() {
		super.onResume();

		// Only a resume that follows onPause rebuilds the TTS engine and hides the bars again. The
		// first resume after onCreate skips this because wasPaused starts false.
		if (wasPaused) {
			wasPaused = false;

			// Initialize TTS engine
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// A pause without a stop left the engine running: it is shut down before it
					// is replaced.
					tts.shutdown();
					tts = new TextToSpeech(BaseApplication.instance, new TtsInitListener(ReaderActivity.this));

					ActionBar bar = ReaderActivity.this.getSupportActionBar();
					if (bar != null)
						bar.hide();

					handler.removeCallbacks(showActionBarRunnable);
					handler.postDelayed(hideSystemUiRunnable, 300);
				}
			});
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		this.wasPaused = true;
	}

	@Override
	public final void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Removing first keeps at most one hide pending; the action bar goes away 100 ms after
		// creation finishes.
		handler.removeCallbacks(hideActionBarRunnable);
		handler.postDelayed(hideActionBarRunnable, 100);
	}

	@Override
	public final void onActionModeStarted(ActionMode mode) {
		final Menu menu = mode.getMenu();
		menu.clear();

		// Add menu item
		MenuItem item = menu.add(q_2.u(R.string.ln_copy_label));
		item.setEnabled(true).setVisible(true); // Enable menu item clicks

		item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Copy to clipboard
				if (webView != null) {
					// The callback runs asynchronously and gets the script result JSON-encoded, so
					// the text arrives quoted and escaped; plainText gives back the selection.
					webView.evaluateJavascript("(function(){return window.getSelection().toString()})()", new ValueCallback<String>() {
						@Override
						public void onReceiveValue(String scriptResult) {
							String selectedText = plainText(scriptResult);
							// Save to clipboard
							ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
							ClipData clip = ClipData.newPlainText("Language Reading Books", selectedText);
							clipboard.setPrimaryClip(clip);
						}
					});
				}

				// The mode is finished on a timer that does not wait for the script callback;
				// returning true reports the click as handled.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						mode.finish();
					}
				}, 200);
				return true;
			}
		});

		// Add menu item with name "Translate"
		MenuItem translateItem = menu.add(q_2.u(R.string.translateItem));
		translateItem.setEnabled(true).setVisible(true); // Enable menu item
															// clicks

		translateItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Read the selected text
				if (webView != null) {
					webView.evaluateJavascript("(function(){return window.getSelection().toString()})()", new ValueCallback<String>() {
						@Override
						public void onReceiveValue(String scriptResult) {
							String selectedText = plainText(scriptResult);
							// Open web page to translate
							Context context = ReaderActivity.this;
							String currentLang = Locale.getDefault().getLanguage();
							try {
								// Encode the text for use in URL
								String encodedText = URLEncoder.encode(selectedText, "utf-8");
								// Construct the URL for Google Translate
								String googleTranslateUrl = "https://translate.google.com/?sl=" + q_2.s() + "&tl=" + q_2.v() + "&text=" + encodedText + "&op=translate";
								// Create the URI for viewing the
								// link
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googleTranslateUrl));
								// Start the activity
								context.startActivity(intent);
								com.zipoapps.premiumhelper.e_2.a_2.a().g();
							} catch (UnsupportedEncodingException | ActivityNotFoundException e) {
								// An encoding failure, or no app able to handle the view intent,
								// is only printed and shows the user nothing.
								e.printStackTrace();
							}
						}
					});
				}
				new Handler().postDelayed(new Runnable() {
					public void run() {
						mode.finish();
					}
				}, 200);
				return true;
			}
		});

		// Add menu item with name "Speak"
		MenuItem speakItem = menu.add(q_2.u(R.string.speakItem));
		speakItem.setEnabled(true).setVisible(true); // Enable menu item
														// clicks

		speakItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Read the selected text
				if (webView != null) {
					webView.evaluateJavascript("(function(){return window.getSelection().toString()})()", new ValueCallback<String>() {
						@Override
						public void onReceiveValue(String scriptResult) {
							String selectedText = plainText(scriptResult);
							// Get max speech input length
							int maxSpeechInputLength = TextToSpeech.getMaxSpeechInputLength();
							// Text longer than the engine's limit is not spoken; instead a toast
							// shows the limit.
							if (selectedText.length() > maxSpeechInputLength) {
								Toast.makeText(getApplicationContext(), getString(R.string.ln_max_speaking_length, maxSpeechInputLength), Toast.LENGTH_LONG).show();
								return;
							}

							// QUEUE_FLUSH drops any speech still queued or playing, so a new
							// selection replaces what is being spoken.
							tts.speak(selectedText, TextToSpeech.QUEUE_FLUSH, null, "");
						}
					});
				}

				new Handler().postDelayed(new Runnable() {
					public void run() {
						mode.finish();
					}
				}, 200);

				return true;
			}
		});

		super.onActionModeStarted(mode);
	}

	/** The string that evaluateJavascript hands back JSON-encoded, as plain text. */
	static String plainText(String scriptResult) {
		// Wrapping the result in brackets lets JSONArray parse it as a JSON string literal. For
		// example, the quoted result "Hi\n" with an escaped newline comes back as Hi followed by a
		// real newline. Input that does not parse is returned unchanged.
		try {
			return new JSONArray("[" + scriptResult + "]").optString(0);
		} catch (JSONException e) {
			return scriptResult;
		}
	}

	@Override
	public final void onStop() {
		// Don't forget to shutdown tts!
		tts.shutdown();
		super.onStop();
	}

}
