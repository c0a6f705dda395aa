/*
 * Plays one audiobook's chapters through a shared player kept on the application's library state,
 * and drives the chapter list, the previous, next and play/pause controls, the seek bar and the
 * speed picker. On creation it either reuses the chapters and current chapter already held for the
 * same book, or pauses whatever else is playing and requests this book's chapter list over
 * Retrofit, passing the reply to a ResponseCallback. preparePlayback is the central step: it
 * stores the chosen chapter per book, builds a per-chapter position key, loads the chapter URL
 * only when it differs from the loaded one, and starts the progress timer once. Every path that
 * pauses playback first saves the current position under that key, so a later preparation can seek
 * back to it. Leaving by back or by the home button calls an ad helper chosen by how long the
 * screen was open.
 */
package com.o16i.languagereadingbooks.library.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import com.o16i.languagereadingbooks.R;
import com.o16i.languagereadingbooks.library.models.AudioBook;
import com.o16i.languagereadingbooks.library.models.AudioBookChapter;
import com.o16i.languagereadingbooks.library.models.BooksService;
import com.zipoapps.premiumhelper.util.q_2;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import player.ChapterClickListener;
import player.ProgressCountDownTimer;
import player.SpeedFormatter;
import player.SpeedPickerCancelListener;
import player.SpeedPickerConfirmListener;

import ads.AdDisplayHelper;

import app.adapters.ChapterAdapter;
import app.core.BaseApplication;
import app.library.AudioPlayer;
import app.library.LibraryState;
import network.ResponseCallback;

/**
 * Listens to touches on the seek bar and to MediaPlayer completion, which moves on to the next
 * chapter in the list.
 */
public class PlayerActivity extends AppCompatActivity implements View.OnTouchListener, MediaPlayer.OnCompletionListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Marks that the current chapter was not found in the list; every position check below treats
     * any negative value as no action.
     */
    private static final int NO_INDEX = -1;
    /**
     * Starts as an empty list from the constructor; on the reuse path in onCreate it is pointed at
     * the same list object held by the library state.
     */
    public ArrayList<AudioBookChapter> chapters;
    public ListView chapterListView;
    public TextView speedText;
    public RelativeLayout playPauseLayout;
    public ImageView playPauseIcon;
    public RelativeLayout previousButton, nextButton;
    public AppCompatSeekBar progressSeekBar;
    public TextView timeText;
    /**
     * Created at most once, either in onCreate while audio is already playing or on the first
     * preparePlayback, and cancelled in onDestroy.
     */
    public CountDownTimer progressTimer;
    public AudioBook audioBook;
    /**
     * Stays null until chosen from saved state, restoreLastChapter or playChapter; while null,
     * previous, next and completion do nothing.
     */
    public AudioBookChapter currentChapter;

    public PlayerActivity() {
        chapters = new ArrayList<>();
    }

    /**
     * Set when the activity object is constructed, so the listening time measured on exit counts
     * from then, not from when audio started.
     */
    public final long startTime = System.currentTimeMillis();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                y6.b_2 config = com.zipoapps.premiumhelper.d_2.a();
                // Elapsed milliseconds are compared with a value looked up under
                // happy_listening_time, with 60000 passed alongside the key; if that value is
                // 60000, a screen open for 90 seconds gives 90000 > 60000 and takes the
                // long-listening branch.
                if (System.currentTimeMillis() - startTime > y6.a_2.a_3.a(config, "happy_listening_time", 60000L)) {
                    AdDisplayHelper.onLongListening(PlayerActivity.this);
                } else {
                    AdDisplayHelper.onShortListening(PlayerActivity.this);
                }
                // The ad helper is called before finish, so it still receives a running activity.
                finish();
            }
        });

        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_blue));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_blue));

        // The launching intent must carry this extra; title, bookId and folderName are read later
        // with no null check.
        audioBook = (AudioBook) getIntent().getSerializableExtra("audiobook");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(audioBook.title);
        }
        chapterListView = findViewById(R.id.chaptersListView);
        speedText = findViewById(R.id.speedText);
        playPauseLayout = findViewById(R.id.controlLayout);
        // The play/pause control starts disabled so it cannot be pressed before a chapter is
        // prepared; the reuse path below enables it right away.
        playPauseLayout.setEnabled(false);
        playPauseIcon = findViewById(R.id.controlIcon);
        previousButton = findViewById(R.id.previousLayout);
        nextButton = findViewById(R.id.nextLayout);
        progressSeekBar = findViewById(R.id.playerProgress);
        timeText = findViewById(R.id.timeText);

        // Seek bar touches go to onTouch, which pauses on press, updates the time text on drag and
        // seeks on release.
        progressSeekBar.setOnTouchListener(this);

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Find position of current chapter
                int position = NO_INDEX;
                if (currentChapter != null) {
                    for (int i = 0; i < chapters.size(); i++) {
                        if (chapters.get(i).chapterId == currentChapter.chapterId) {
                            position = i;
                            break;
                        }
                    }
                }

                // Play previous chapter
                if (position >= 0 && (position - 1) < chapters.size() && (position - 1) >= 0) {
                    playChapter(chapters.get(position - 1));
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Find position of current chapter
                int position = NO_INDEX;
                if (currentChapter != null) {
                    for (int i = 0; i < chapters.size(); i++) {
                        if (chapters.get(i).chapterId == currentChapter.chapterId) {
                            position = i;
                            break;
                        }
                    }
                }

                // Play next chapter
                if (position >= 0 && (position + 1) < chapters.size()) {
                    playChapter(chapters.get(position + 1));
                }
            }
        });

        playPauseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePlayback();
            }
        });

        // Show the saved playback speed as normal, faster or slower
        float speed = BaseApplication.instance.getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE)
                .getFloat("PlaybackSpeed", 1.0F);
        // The float is compared exactly with 1.0, and an unset PlaybackSpeed reads as 1.0; a saved
        // 1.25 shows the faster text and 0.75 the slower one.
        speedText.setText(
                speed == 1.0F ? q_2.u(R.string.normal) : speed > 1.0F ? q_2.u(R.string.faster) : q_2.u(R.string.slower)
        );

        speedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pause audio playback
                AudioPlayer player = BaseApplication.libraryState.player;
                // Playback is paused before the picker opens; a position below 1 ms is not
                // written, so an earlier saved value for that chapter is kept.
                if (player.exoPlayer.isPlaying()) {
                    player.exoPlayer.setPlayWhenReady(false);
                    // Remember the position reached in the current chapter
                    String positionKey = player.positionKey;
                    if (positionKey != null && positionKey.length() >= 1) {
                        int position = (int) player.exoPlayer.getCurrentPosition();
                        if (position >= 1) {
                            SharedPreferences.Editor editor = BaseApplication.instance
                                    .getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE).edit();
                            editor.putInt(player.positionKey, position);
                            editor.commit();
                        }
                    }
                }

                // The picker offers three values, 0 to 2, shown through SpeedFormatter, and starts
                // at 0.
                NumberPicker picker = new NumberPicker(PlayerActivity.this);
                picker.setMinValue(0);
                picker.setMaxValue(2);
                picker.setValue(0);
                picker.setFormatter(new SpeedFormatter());
                // Hides the picker's first child view, when it has one, leaving the formatted
                // values visible.
                View child = picker.getChildAt(0);
                if (child != null) {
                    child.setVisibility(View.INVISIBLE);
                }

                RelativeLayout parentLayout = new RelativeLayout(PlayerActivity.this);
                // The wrapper gets fixed 50 by 50 layout params while the picker inside is 300 px
                // wide and centred horizontally.
                RelativeLayout.LayoutParams parentParams = new RelativeLayout.
                        LayoutParams(50, 50);
                RelativeLayout.LayoutParams numberPickerParams = new RelativeLayout.
                        LayoutParams(300, RelativeLayout.LayoutParams.WRAP_CONTENT);
                numberPickerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                parentLayout.setLayoutParams(parentParams);
                parentLayout.addView(picker, numberPickerParams);

                // Show alert dialog
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayerActivity.this);
                alertDialogBuilder.setTitle(R.string.player_speed_title);
                alertDialogBuilder.setView(parentLayout);
                // Applying the chosen value is left to SpeedPickerConfirmListener, which receives
                // this activity and the picker; cancelling goes to SpeedPickerCancelListener.
                alertDialogBuilder.setCancelable(false).setPositiveButton(R.string.yes, new SpeedPickerConfirmListener(PlayerActivity.this, picker)).setNegativeButton(R.string.cancel, new SpeedPickerCancelListener());
                // The dialog is kept on the application instance until this screen is destroyed.
                // The later setCancelable(true) on the built dialog overrides the builder's false.
                BaseApplication.instance.alertDialog = alertDialogBuilder.create();
                BaseApplication.instance.alertDialog.setCancelable(true);
                BaseApplication.instance.alertDialog.show();
            }
        });

        AudioBook savedBook = BaseApplication.libraryState.currentBook;
        // Reopening the book the shared player already holds, matched by bookId, reuses its
        // chapters and current chapter without another network request.
        if (savedBook != null && savedBook.bookId == audioBook.bookId) {
            chapters = BaseApplication.libraryState.chapters;
            currentChapter = BaseApplication.libraryState.currentChapter;

            // While audio is playing, preparePlayback is not called, so the loaded media, the
            // position key and the playback position are left as they are.
            if (BaseApplication.libraryState.player.exoPlayer.isPlaying()) {
                playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
                if (progressTimer == null) {
                    progressTimer = new ProgressCountDownTimer(this).start();
                }

                ChapterAdapter adapter = new ChapterAdapter(chapters);
                chapterListView.setAdapter(adapter);
                chapterListView.setOnItemClickListener(new ChapterClickListener(this));
            } else {
                // Get last played chapter
                restoreLastChapter();

                // Prepare for playback
                preparePlayback();

                playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
            }

            // Reached on both reuse branches, because on each the chapters are already present.
            playPauseLayout.setEnabled(true);

        } else {
            // Pause current audiobook
            AudioPlayer player = BaseApplication.libraryState.player;
            if (player.exoPlayer.isPlaying()) {
                player.exoPlayer.setPlayWhenReady(false);
                // Remember the position reached in the current chapter
                String positionKey = player.positionKey;
                // Before another book's chapters are fetched, the playing book is paused. Its
                // position is saved under its own key, since preparePlayback will later overwrite
                // positionKey.
                if (positionKey != null && positionKey.length() >= 1) {
                    int position = (int) player.exoPlayer.getCurrentPosition();
                    if (position >= 1) {
                        SharedPreferences.Editor editor = BaseApplication.instance
                                .getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE).edit();
                        editor.putInt(player.positionKey, position);
                        editor.commit();
                    }
                }
            }

            // The play/pause control stays disabled on this path until the chapters arrive;
            // ResponseCallback (kind 15) enables it then.
            timeText.setText(q_2.u(R.string.loading));
            BaseApplication.instance.showProgressDialog(this, q_2.u(R.string.fetching_audio_files));

            // Get Audiobook chapters
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(BaseApplication.getBaseUrl());
            builder.addConverterFactory(GsonConverterFactory.create(new Gson()));

            BooksService service = builder
                    .build().create(BooksService.class);
            // The book's folderName selects the chapter list; enqueue runs the call asynchronously
            // and ResponseCallback gets this activity to fill in once the reply arrives.
            service.getChapters(audioBook.folderName)
                    .enqueue(new ResponseCallback(this, ResponseCallback.CHAPTERS));
        }
    }

    /**
     * Picks the chapter to resume from the id saved under LastChapter-<bookId>, with -1 when none
     * is stored. Only ids above 0 are searched, and the loop does not break, so the last matching
     * chapter wins if ids repeat. With no match the existing currentChapter is kept, and if that
     * is null the first chapter is used; an empty list leaves it null.
     */
    public final void restoreLastChapter() {
        // Get last played chapters
        SharedPreferences sharedPreferences = this.getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE);
        int lastChapterId = sharedPreferences.getInt("LastChapter-" + audioBook.bookId, -1);

        // If there is a record of last played chapter
        if (lastChapterId > 0) {
            for (int i = 0; i < chapters.size(); i++) {
                AudioBookChapter chapter = chapters.get(i);

                if (chapter.chapterId == lastChapterId) {
                    currentChapter = chapter;
                }
            }
        }

        // If no last played chapters loaded
        if (currentChapter == null && chapters.size() > 0) {
            currentChapter = chapters.get(0);
        }
    }

    /**
     * Both arguments are whole seconds, and each is split into hours, minutes and seconds.
     * Position 3725 gives seconds 5, then 62 minutes, so minutes 2 and hours 1, which is 01:02:05;
     * duration 5400 gives 01:30:00, so the text reads 01:02:05 / 01:30:00. Hours are not wrapped,
     * so 100 hours or more prints three digits.
     */
    public final void updateTimeText(int duration, int position) {
        int seconds = position % 60;
        position = position / 60;
        int minutes = position % 60;

        // Convert into hour format
        StringBuilder timeString = new StringBuilder(String.format("%02d", position / 60))
                .append(":").append(String.format("%02d", minutes))
                .append(":").append(String.format("%02d", seconds));
        timeString.append(" / ");

        // Convert maximum time into human readable format
        seconds = duration % 60;
        duration = duration / 60;
        minutes = duration % 60;

        // Convert into hour format
        timeString.append(String.format("%02d", duration / 60))
                .append(":").append(String.format("%02d", minutes))
                .append(":").append(String.format("%02d", seconds));

        timeText.setText(timeString.toString());
    }

    /**
     * preparePlayback may already have seeked to the chapter's saved position, so the position the
     * player reports afterwards is passed to seekAndPlay and playback resumes from that spot.
     */
    public final void playChapter(AudioBookChapter chapter) {
        timeText.setText(q_2.u(R.string.loading));
        currentChapter = chapter;
        preparePlayback();
        BaseApplication.libraryState.player.seekAndPlay(
                BaseApplication.libraryState.player.exoPlayer.getCurrentPosition()
        );
        playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
    }

    /**
     * Does nothing while currentChapter is null. Callers set currentChapter first, then rely on
     * this method to persist it, load its audio and publish it to the shared library state.
     */
    public final void preparePlayback() {
        if (currentChapter != null) {
            // Save current chapter ID
            SharedPreferences sharedPreferences = getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Written with commit, so restoreLastChapter sees this id the next time this book is
            // opened.
            editor.putInt("LastChapter-" + audioBook.bookId, currentChapter.chapterId);
            editor.commit();

            // Seek to the last saved position of this chapter
            AudioPlayer player = BaseApplication.libraryState.player;
            // Book 7, chapter 3 gives LastSecond-7-3; despite the name, every pause path stores
            // playback milliseconds under it.
            player.positionKey =
                    "LastSecond-" + audioBook.bookId + "-" + currentChapter.chapterId;
            // This seek acts on whatever item is loaded now; when the chapter URL differs, the
            // same saved position is applied again below after the new item is prepared.
            if (player.positionKey != null && player.positionKey.length() >= 1) {
                int lastPosition = BaseApplication.instance.getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE)
                        .getInt(player.positionKey, 0);
                player.exoPlayer.seekTo(player.exoPlayer.getCurrentMediaItemIndex(), lastPosition);
            }

            // Publishing the book and chapter lets a later visit to the same book take the reuse
            // path in onCreate.
            LibraryState state = BaseApplication.libraryState;
            state.currentBook = audioBook;
            state.currentChapter = currentChapter;

            // Load the chapter audio unless it is already loaded
            String url = BaseApplication.getBaseUrl() + currentChapter.href;
            // URLs are compared ignoring case; an equal URL keeps the loaded item and its position
            // instead of reloading.
            if (player.currentUrl == null || !player.currentUrl.equalsIgnoreCase(url)) {
                // Stop and clear run only when an item was set earlier, so the first load skips
                // them.
                if (player.mediaItem != null) {
                    player.exoPlayer.stop();
                    player.exoPlayer.clearMediaItems();
                }
                player.currentUrl = url;
                player.mediaItem = MediaItem.fromUri(url);
                player.exoPlayer.setMediaItem(player.mediaItem);
                // The item is prepared but not started; playback starts only through seekAndPlay,
                // from playChapter, togglePlayback or a seek bar release.
                player.exoPlayer.setPlayWhenReady(false);
                player.exoPlayer.prepare();
                if (player.positionKey != null && player.positionKey.length() >= 1) {
                    long lastPosition = BaseApplication.instance.getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE)
                            .getInt(player.positionKey, 0);
                    player.exoPlayer.seekTo(player.exoPlayer.getCurrentMediaItemIndex(), lastPosition);
                }
            }

            // Update chapter listview
            ChapterAdapter adapter = new ChapterAdapter(chapters);
            chapterListView.setAdapter(adapter);
            chapterListView.setOnItemClickListener(new ChapterClickListener(this));

            // Created only on the first preparation. Later chapter changes reuse the running
            // timer; onDestroy cancels it.
            if (progressTimer == null) {
                progressTimer = new ProgressCountDownTimer(this).start();
            }
        }
    }

    /**
     * Branches on whether the shared player is playing: when stopped it shows the pause icon and
     * resumes from the current position, otherwise it pauses, saves the position and shows the
     * play icon.
     */
    public final void togglePlayback() {
        try {
            if (!BaseApplication.libraryState.player.exoPlayer.isPlaying()) {
                playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
                BaseApplication.libraryState.player.seekAndPlay(
                        BaseApplication.libraryState.player.exoPlayer.getCurrentPosition());
            } else {
                AudioPlayer player = BaseApplication.libraryState.player;
                // The pause branch checks isPlaying again before pausing and saving, as every
                // other pause path does.
                if (player.exoPlayer.isPlaying()) {
                    player.exoPlayer.setPlayWhenReady(false);
                    // Remember the position reached in the current chapter
                    String positionKey = player.positionKey;
                    if (positionKey != null && positionKey.length() >= 1) {
                        int position = (int) player.exoPlayer.getCurrentPosition();
                        if (position >= 1) {
                            SharedPreferences.Editor editor = BaseApplication.instance
                                    .getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE).edit();
                            editor.putInt(player.positionKey, position);
                            editor.commit();
                        }
                    }
                }
                playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
            }
        } catch (Exception e) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    togglePlayback();
                }
            }, 1000);
        }
    }

    /**
     * Uses the same chapter search as the next button; when the finished chapter is the last one,
     * or is not in the list, nothing further plays.
     */
    @Override
    public final void onCompletion(MediaPlayer m) {
        // Find position of current chapter
        int position = NO_INDEX;
        if (currentChapter != null) {
            for (int i = 0; i < chapters.size(); i++) {
                if (chapters.get(i).chapterId == currentChapter.chapterId) {
                    position = i;
                    break;
                }
            }
        }

        // Play next chapter if exists
        if (position >= 0 && (position + 1) < chapters.size()) {
            playChapter(chapters.get(position + 1));
        }
    }

    /**
     * The toolbar's up arrow gets the same timed ad choice and finish as the back callback; other
     * items go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            y6.b_2 config = com.zipoapps.premiumhelper.d_2.a();
            if (System.currentTimeMillis() - startTime > y6.a_2.a_3.a(config, "happy_listening_time", 60000L)) {
                AdDisplayHelper.onLongListening(this);
            } else {
                AdDisplayHelper.onShortListening(this);
            }

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // The timer and the speed dialog must not keep a left screen alive or touch its views.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        BaseApplication.instance.alertDialog = null;
        super.onDestroy();
    }

    /**
     * The seek bar's progress is in milliseconds, as the division by 1000 for the time text shows.
     * Pressing pauses and saves the position, dragging only updates the text, and releasing seeks
     * and plays. Returning false lets the seek bar handle the same touch and move its thumb.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.playerProgress) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                AudioPlayer player = BaseApplication.libraryState.player;
                if (player.exoPlayer.isPlaying()) {
                    player.exoPlayer.setPlayWhenReady(false);
                    // Remember the position reached in the current chapter
                    String positionKey = player.positionKey;
                    if (positionKey != null && positionKey.length() >= 1) {
                        int position = (int) player.exoPlayer.getCurrentPosition();
                        if (position >= 1) {
                            SharedPreferences.Editor editor = BaseApplication.instance
                                    .getSharedPreferences("FamousFiveSharedPref", MODE_PRIVATE).edit();
                            editor.putInt(player.positionKey, position);
                            editor.commit();
                        }
                    }
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Seeks to the released progress and starts playback, even if the player was
                // paused before the touch began.
                BaseApplication.libraryState.player.seekAndPlay(progressSeekBar.getProgress());
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                // With a maximum of 5400000 and progress 1800000, this shows 00:30:00 / 01:30:00
                // while dragging.
                updateTimeText(progressSeekBar.getMax() / 1000, progressSeekBar.getProgress() / 1000);
            }
        }
        return false;
    }
}
