/*
 * Dismisses the application-wide progress dialog, then cancels any pending hide of the reader's
 * action bar and schedules it again for 300 ms later.
 */
package com.o16i.languagereadingbooks.library.ui;

import app.core.BaseApplication;

public final class DismissDialogRunnable implements Runnable {

	public final ReaderActivity activity;

	public DismissDialogRunnable(ReaderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		BaseApplication.instance.progressDialog.dismiss();
		activity.handler.removeCallbacks(activity.hideActionBarRunnable);
		activity.handler.postDelayed(activity.hideActionBarRunnable, 300);
	}
}
