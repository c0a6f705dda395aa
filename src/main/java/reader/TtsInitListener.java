/*
 * Receives the TextToSpeech engine's init status and sets activity.tts to English only on success.
 * On failure the language is left unset and nothing is reported.
 */
package reader;

import android.speech.tts.TextToSpeech;

import com.o16i.languagereadingbooks.library.ui.ReaderActivity;

import java.util.Locale;

/**
 * Once the speech engine is ready, sets it to the books' language, English.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ReaderActivity activity;

    public TtsInitListener(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            activity.tts.setLanguage(Locale.ENGLISH);
        }
    }
}
