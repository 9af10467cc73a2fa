/*
 * Counts down a fixed number of seconds on a background thread while feeding elapsed seconds into
 * a horizontal progress dialog, then hands the outcome to the subclass's onPostExecute. The dialog
 * is configured in onPreExecute with the full duration as its maximum, before the worker starts
 * decrementing the remaining time.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.io;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.orange.liveboxlib.R;

public abstract class WaitTimeAsync extends AsyncTask<Void, Integer, Boolean> {

    public ProgressDialog dialog;

    private Context mContext;
    /**
     * Seconds still to wait; the worker loop decrements it.
     */
    private int time_waiting = 0;

    public WaitTimeAsync(Context mContext, int time) {
        this.mContext = mContext;
        dialog = new ProgressDialog(mContext);
        time_waiting = time;
    }


    @Override
    protected void onPreExecute() {
        showDialog();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        boolean res = false;
        try {
            int time = time_waiting;
            while (!isCancelled() && time_waiting > 0) {
                Thread.sleep(1000);
                time_waiting--;
                // Publishes elapsed seconds: with time 5, the first tick leaves 4 and publishes 1,
                // and the last publishes 5, matching the dialog maximum.
                this.publishProgress(time - time_waiting);
            }
            res = true;
        } catch (Exception e) {
            // Reached if sleep is interrupted, for example by cancel(true); a count of zero or
            // less skips the loop and returns true at once.
            res = false;
        } finally {
            closeDialog();
        }
        return res;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (dialog != null && dialog.isShowing()) {
            dialog.setProgress(values[0]);
        }
    }

    /**
     * Gets true after a full countdown and false after an exception; AsyncTask calls onCancelled
     * instead if the task was cancelled.
     */
    protected abstract void onPostExecute(Boolean aBoolean);

    private void showDialog() {
        dialog.setMessage(mContext.getString(R.string.title_text_wait_seconds));
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(time_waiting);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
    }

    public void closeDialog() {
    }
}
